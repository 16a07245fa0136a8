package com.soldanix.KitchenCooking;

import org.andengine.engine.handler.IUpdateHandler;

/*
 * The game's clock: while registered as an update handler it calls
 * its callback once every given number of seconds of update time.
 */
public class Timer implements IUpdateHandler {

	private float mSeconds;
	private float mElapsed;
	private boolean mPaused;
	private ITimerCallback mCallback;

	public Timer(float seconds, ITimerCallback callback) {
		mSeconds = seconds;
		mCallback = callback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mPaused) {
			return;
		}
		mElapsed += pSecondsElapsed;
		if (mElapsed >= mSeconds) {
			mElapsed -= mSeconds;
			mCallback.onTick();
		}
	}

	/*
	 * Stops the ticks until the timer is reset
	 */
	public void pause() {
		mPaused = true;
	}

	/*
	 * Starts the count over
	 */
	@Override
	public void reset() {
		mElapsed = 0;
		mPaused = false;
	}

	public interface ITimerCallback {
		void onTick();
	}
}
