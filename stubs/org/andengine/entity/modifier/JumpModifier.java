/*
 * Stand-in for AndEngine (GLES2 anchor-center): moves an entity from a start to an end point
 * along an arc: half a sine wave of the jump height is added to the y.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class JumpModifier extends SingleValueSpanEntityModifier {

	private final float mFromY;
	private final float mToY;
	private final float mJumpHeight;

	public JumpModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final float pJumpHeight, final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pFromX, pToX, pEntityModifierListener);
		this.mFromY = pFromY;
		this.mToY = pToY;
		this.mJumpHeight = pJumpHeight;
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentage, final float pValue) {
		final float y = this.mFromY * (1 - pPercentage) + this.mToY * pPercentage;
		pItem.setPosition(pValue, y + (float) (Math.sin(Math.PI * pPercentage) * this.mJumpHeight));
	}
}
