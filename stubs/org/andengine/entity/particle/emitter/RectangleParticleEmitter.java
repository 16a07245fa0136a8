/*
 * Stand-in for AndEngine (GLES2 anchor-center): the rectangle particles would be emitted from.
 */
package org.andengine.entity.particle.emitter;

public class RectangleParticleEmitter {

	private final float mCenterX;
	private final float mCenterY;
	private final float mWidth;
	private final float mHeight;

	public RectangleParticleEmitter(final float pCenterX, final float pCenterY, final float pWidth, final float pHeight) {
		this.mCenterX = pCenterX;
		this.mCenterY = pCenterY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}
}
