/*
 * Stand-in for AndEngine (GLES2 anchor-center): a change of an item over update time.
 */
package org.andengine.util.modifier;

public interface IModifier<T> {

	public void reset();

	public boolean isFinished();

	/** Returns the seconds it used of those given. */
	public float onUpdate(final float pSecondsElapsed, final T pItem);

	public void addModifierListener(final IModifierListener<T> pModifierListener);

	/** An independent copy, started over. */
	public IModifier<T> deepCopy();

	public interface IModifierListener<T> {

		public void onModifierStarted(final IModifier<T> pModifier, final T pItem);

		public void onModifierFinished(final IModifier<T> pModifier, final T pItem);
	}
}
