/*
 * Stand-in for AndEngine (GLES2 anchor-center): a camera whose centre moves towards the point
 * it is given (by setCenter or its chase entity) at no more than its maximum velocities; a
 * maximum velocity of 0 keeps that axis where it is.
 */
package org.andengine.engine.camera;

public class SmoothCamera extends Camera {

	private float mMaxVelocityX;
	private float mMaxVelocityY;
	private float mTargetCenterX;
	private float mTargetCenterY;

	/**
	 * The zoom limit is ignored; AndEngine's SmoothCamera also eases zoom.
	 */
	public SmoothCamera(final float pX, final float pY, final float pWidth, final float pHeight, final float pMaxVelocityX, final float pMaxVelocityY, final float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		this.mMaxVelocityX = pMaxVelocityX;
		this.mMaxVelocityY = pMaxVelocityY;
		this.mTargetCenterX = this.getCenterX();
		this.mTargetCenterY = this.getCenterY();
	}

	public void setMaxVelocityX(final float pMaxVelocityX) {
		this.mMaxVelocityX = pMaxVelocityX;
	}

	@Override
	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mTargetCenterX = pCenterX;
		this.mTargetCenterY = pCenterY;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		final float stepX = this.mMaxVelocityX * pSecondsElapsed;
		final float stepY = this.mMaxVelocityY * pSecondsElapsed;
		final float dX = Math.max(-stepX, Math.min(stepX, this.mTargetCenterX - this.getCenterX()));
		final float dY = Math.max(-stepY, Math.min(stepY, this.mTargetCenterY - this.getCenterY()));
		super.setCenter(this.getCenterX() + dX, this.getCenterY() + dY);
	}
}
