/*
 * Stand-in for AndEngine (GLES2 anchor-center): the screen orientation the game asks for.
 */
package org.andengine.engine.options;

public enum ScreenOrientation {
	/**
	 * AndEngine's enum also has sensor and portrait orientations.
	 */
	LANDSCAPE_FIXED
}
