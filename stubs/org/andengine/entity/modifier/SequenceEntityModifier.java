/*
 * Stand-in for AndEngine (GLES2 anchor-center): runs its modifiers one after the other; it
 * finishes with the last one.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class SequenceEntityModifier extends EntityModifier {

	private IEntityModifier[] mEntityModifiers;
	private int mCurrentIndex;

	/**
	 * An empty list finishes on the first update here; AndEngine rejects it.
	 */
	public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
		super(null);
		this.mEntityModifiers = pEntityModifiers;
	}

	/** Seconds left over when one modifier finishes go to the next. */
	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (this.mCurrentIndex < this.mEntityModifiers.length) {
			final IEntityModifier entityModifier = this.mEntityModifiers[this.mCurrentIndex];
			secondsLeft -= entityModifier.onUpdate(secondsLeft, pItem);
			if (!entityModifier.isFinished()) {
				break;
			}
			this.mCurrentIndex++;
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	protected boolean isDone() {
		return this.mCurrentIndex >= this.mEntityModifiers.length;
	}

	@Override
	protected void onReset() {
		this.mCurrentIndex = 0;
		for (final IEntityModifier entityModifier : this.mEntityModifiers) {
			entityModifier.reset();
		}
	}

	@Override
	protected void onDeepCopy() {
		this.mEntityModifiers = this.mEntityModifiers.clone();
		for (int i = 0; i < this.mEntityModifiers.length; i++) {
			this.mEntityModifiers[i] = this.mEntityModifiers[i].deepCopy();
		}
	}
}
