/*
 * Stand-in for AndEngine (GLES2 anchor-center): the camera, a rectangle of the scene
 * (x, y is its bottom-left corner, y upwards) with an optional HUD and chase entity.
 */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera {

	private final float mInitialCenterX;
	private final float mInitialCenterY;
	private final float mWidth;
	private final float mHeight;
	private float mXMin;
	private float mYMin;
	private HUD mHUD;
	private IEntity mChaseEntity;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mXMin = pX;
		this.mYMin = pY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mInitialCenterX = pX + pWidth / 2;
		this.mInitialCenterY = pY + pHeight / 2;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public float getXMin() {
		return this.mXMin;
	}

	public float getYMin() {
		return this.mYMin;
	}

	public float getCenterX() {
		return this.mXMin + this.mWidth / 2;
	}

	public float getCenterY() {
		return this.mYMin + this.mHeight / 2;
	}

	public void setCenter(final float pCenterX, final float pCenterY) {
		this.mXMin = pCenterX - this.mWidth / 2;
		this.mYMin = pCenterY - this.mHeight / 2;
	}

	/* Back to the centre the camera was created with. */
	public void reset() {
		this.setCenter(this.mInitialCenterX, this.mInitialCenterY);
	}

	public HUD getHUD() {
		return this.mHUD;
	}

	public void setHUD(final HUD pHUD) {
		this.mHUD = pHUD;
	}

	public void setChaseEntity(final IEntity pChaseEntity) {
		this.mChaseEntity = pChaseEntity;
	}

	/* A chase entity moves the camera's centre onto its own centre. */
	public void onUpdate(final float pSecondsElapsed) {
		// Unlike AndEngine's, the HUD is not updated here.
		if (this.mChaseEntity != null) {
			final float[] center = this.mChaseEntity.getSceneCenterCoordinates();
			this.setCenter(center[0], center[1]);
		}
	}
}
