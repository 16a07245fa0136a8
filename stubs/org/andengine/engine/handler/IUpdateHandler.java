/*
 * Stand-in for AndEngine (GLES2 anchor-center): an update handler, run once a frame with the
 * seconds elapsed since the previous frame.
 */
package org.andengine.engine.handler;

public interface IUpdateHandler {

	public void onUpdate(final float pSecondsElapsed);

	public void reset();
}
