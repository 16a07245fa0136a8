/*
 * Stand-in for AndEngine (GLES2 anchor-center): listens to the accelerometer.
 */
package org.andengine.input.sensor.acceleration;

public interface IAccelerationListener {

	public void onAccelerationAccuracyChanged(final AccelerationData pAccelerationData);

	public void onAccelerationChanged(final AccelerationData pAccelerationData);
}
