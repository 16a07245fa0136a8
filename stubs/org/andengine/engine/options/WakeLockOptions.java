/*
 * Stand-in for AndEngine (GLES2 anchor-center): how the screen is kept awake.
 */
package org.andengine.engine.options;

public enum WakeLockOptions {
	/**
	 * AndEngine's enum also has bright and dim levels.
	 */
	SCREEN_ON
}
