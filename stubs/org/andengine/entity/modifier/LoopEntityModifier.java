/*
 * Stand-in for AndEngine (GLES2 anchor-center): runs its modifier over and over, for ever.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {

	private IEntityModifier mEntityModifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		super(null);
		this.mEntityModifier = pEntityModifier;
	}

	/** Seconds left over when a round finishes start the next round. */
	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsLeft = pSecondsElapsed;
		while (secondsLeft > 0) {
			final float secondsUsed = this.mEntityModifier.onUpdate(secondsLeft, pItem);
			secondsLeft -= secondsUsed;
			if (!this.mEntityModifier.isFinished()) {
				break;
			}
			this.mEntityModifier.reset();
			if (secondsUsed == 0) {
				break;
			}
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	protected boolean isDone() {
		return false;
	}

	@Override
	protected void onReset() {
		this.mEntityModifier.reset();
	}

	@Override
	protected void onDeepCopy() {
		this.mEntityModifier = this.mEntityModifier.deepCopy();
	}
}
