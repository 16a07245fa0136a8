/*
 * Stand-in for AndEngine (GLES2 anchor-center): one accelerometer reading.
 */
package org.andengine.input.sensor.acceleration;

public class AccelerationData {

	private final float mX;
	private final float mY;

	public AccelerationData(final float pX, final float pY, final float pZ) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}
}
