/*
 * Stand-in for AndEngine (GLES2 anchor-center): a touch in scene coordinates (y upwards).
 */
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Unlike AndEngine, where touch events are pooled through obtain and also carry a pointer id and
 * the Android motion event, this stub builds one directly with neither.
 */
public class TouchEvent {

	public static final int ACTION_CANCEL = MotionEvent.ACTION_CANCEL;
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_OUTSIDE = MotionEvent.ACTION_OUTSIDE;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;

	private final float mX;
	private final float mY;
	private final int mAction;

	public TouchEvent(final float pX, final float pY, final int pAction) {
		this.mX = pX;
		this.mY = pY;
		this.mAction = pAction;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public int getAction() {
		return this.mAction;
	}

	public boolean isActionDown() {
		return this.mAction == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.mAction == ACTION_UP;
	}

	public boolean isActionMove() {
		return this.mAction == ACTION_MOVE;
	}

	public boolean isActionCancel() {
		return this.mAction == ACTION_CANCEL;
	}

	public boolean isActionOutside() {
		return this.mAction == ACTION_OUTSIDE;
	}
}
