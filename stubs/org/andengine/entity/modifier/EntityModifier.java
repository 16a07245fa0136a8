/*
 * Stand-in for AndEngine (GLES2 anchor-center): the base of the entity modifiers. It tells its
 * listeners once when it starts and once when it finishes, does nothing more once finished, and
 * starts over on reset().
 */
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier, Cloneable {

	private ArrayList<IModifierListener<IEntity>> mModifierListeners = new ArrayList<IModifierListener<IEntity>>();
	private boolean mStarted;
	private boolean mFinished;

	protected EntityModifier(final IEntityModifierListener pEntityModifierListener) {
		if (pEntityModifierListener != null) {
			this.mModifierListeners.add(pEntityModifierListener);
		}
	}

	@Override
	public void addModifierListener(final IModifierListener<IEntity> pModifierListener) {
		this.mModifierListeners.add(pModifierListener);
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			for (final IModifierListener<IEntity> modifierListener : this.mModifierListeners) {
				modifierListener.onModifierStarted(this, pItem);
			}
		}
		final float secondsUsed = this.onManagedUpdate(pSecondsElapsed, pItem);
		if (this.isDone()) {
			this.mFinished = true;
			for (final IModifierListener<IEntity> modifierListener : this.mModifierListeners) {
				modifierListener.onModifierFinished(this, pItem);
			}
		}
		return secondsUsed;
	}

	@Override
	public void reset() {
		this.mStarted = false;
		this.mFinished = false;
		this.onReset();
	}

	/** A copy with the same listeners, started over. */
	@Override
	public EntityModifier deepCopy() {
		final EntityModifier copy;
		try {
			copy = (EntityModifier) this.clone();
		} catch (final CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
		copy.mModifierListeners = new ArrayList<IModifierListener<IEntity>>(this.mModifierListeners);
		copy.onDeepCopy();
		copy.reset();
		return copy;
	}

	/** Runs the change for these seconds and returns the seconds used. */
	protected abstract float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem);

	protected abstract boolean isDone();

	protected abstract void onReset();

	/** Called on a fresh copy: replaces what the copy shares with this modifier (child modifiers). */
	protected void onDeepCopy() {
	}
}
