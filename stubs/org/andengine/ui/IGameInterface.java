/*
 * Stand-in for AndEngine (GLES2 anchor-center): the steps a game activity goes through to
 * start, each one reporting to a callback when it has finished.
 */
package org.andengine.ui;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public interface IGameInterface {

	public EngineOptions onCreateEngineOptions();

	public Engine onCreateEngine(final EngineOptions pEngineOptions);

	public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException;

	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) throws IOException;

	public void onPopulateScene(final Scene pScene, final OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException;

	public void onResumeGame();

	public void onPauseGame();

	public interface OnCreateResourcesCallback {
		public void onCreateResourcesFinished();
	}

	public interface OnCreateSceneCallback {
		public void onCreateSceneFinished(final Scene pScene);
	}

	public interface OnPopulateSceneCallback {
		public void onPopulateSceneFinished();
	}
}
