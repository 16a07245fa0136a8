/*
 * Stand-in for AndEngine (GLES2 anchor-center): the game activity. onCreate builds the engine
 * and the content view, then runs the resources, scene and populate steps one after the
 * other; the engine runs frames while the activity is resumed.
 */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {

	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private IAccelerationListener mAccelerationListener;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = this.onCreateEngine(this.onCreateEngineOptions());
		this.onSetContentView();
		// The resources, scene and populate steps all finish inside onCreate; AndEngine starts
		// them only once the render surface has been created, on the GL thread.
		try {
			this.onCreateResources(new Steps());
		} catch (final IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {
		return new Engine(pEngineOptions);
	}

	protected void onSetContentView() {
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		this.setContentView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
	}

	@Override
	protected void onResume() {
		super.onResume();
		this.mEngine.start();
		this.onResumeGame();
	}

	@Override
	protected void onPause() {
		super.onPause();
		this.mEngine.stop();
		this.onPauseGame();
	}

	@Override
	public void onResumeGame() {
	}

	@Override
	public void onPauseGame() {
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return this.mEngine.getFontManager();
	}

	/**
	 * Only stores the listener and returns true, so no reading is ever delivered; AndEngine
	 * registers a sensor listener and returns whether an accelerometer was found.
	 */
	public boolean enableAccelerationSensor(final IAccelerationListener pAccelerationListener) {
		this.mAccelerationListener = pAccelerationListener;
		return true;
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		this.mEngine.runOnUpdateThread(pRunnable);
	}

	public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}

	/* Each step's callback starts the next step; the created scene becomes the engine's scene. */
	private class Steps implements OnCreateResourcesCallback, OnCreateSceneCallback, OnPopulateSceneCallback {

		@Override
		public void onCreateResourcesFinished() {
			try {
				BaseGameActivity.this.onCreateScene(this);
			} catch (final IOException e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public void onCreateSceneFinished(final Scene pScene) {
			BaseGameActivity.this.mEngine.setScene(pScene);
			try {
				BaseGameActivity.this.onPopulateScene(pScene, this);
			} catch (final IOException e) {
				throw new RuntimeException(e);
			}
		}

		@Override
		public void onPopulateSceneFinished() {
		}
	}
}
