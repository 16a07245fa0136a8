/*
 * Stand-in for AndEngine (GLES2 anchor-center): what a timer handler calls when its time
 * has passed.
 */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {

	public void onTimePassed(final TimerHandler pTimerHandler);
}
