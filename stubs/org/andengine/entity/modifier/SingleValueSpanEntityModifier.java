/*
 * Stand-in for AndEngine (GLES2 anchor-center): a modifier moving one value linearly from a start
 * to an end over its duration.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Moves one value by linear interpolation in time; AndEngine passes the percentage through an ease
 * function first, while here the value is always linear.
 */
public abstract class SingleValueSpanEntityModifier extends EntityModifier {

	private final float mDuration;
	private final float mFromValue;
	private final float mToValue;
	private float mSecondsElapsed;

	protected SingleValueSpanEntityModifier(final float pDuration, final float pFromValue, final float pToValue, final IEntityModifierListener pEntityModifierListener) {
		super(pEntityModifierListener);
		this.mDuration = pDuration;
		this.mFromValue = pFromValue;
		this.mToValue = pToValue;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		final float secondsLeft = this.mDuration - this.mSecondsElapsed;
		final float secondsUsed = Math.min(pSecondsElapsed, secondsLeft);
		this.mSecondsElapsed = pSecondsElapsed >= secondsLeft ? this.mDuration : this.mSecondsElapsed + pSecondsElapsed;
		final float percentage = this.mDuration > 0 ? this.mSecondsElapsed / this.mDuration : 1;
		this.onSetValue(pItem, percentage, this.mFromValue * (1 - percentage) + this.mToValue * percentage);
		return secondsUsed;
	}

	@Override
	protected boolean isDone() {
		return this.mSecondsElapsed >= this.mDuration;
	}

	@Override
	protected void onReset() {
		this.mSecondsElapsed = 0;
	}

	protected abstract void onSetValue(final IEntity pItem, final float pPercentage, final float pValue);
}
