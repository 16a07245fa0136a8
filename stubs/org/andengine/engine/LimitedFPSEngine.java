/*
 * Stand-in for AndEngine (GLES2 anchor-center): an engine that runs the given number of
 * frames per second.
 */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {

	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions, pFramesPerSecond);
	}
}
