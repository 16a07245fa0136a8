/*
 * Stand-in for AndEngine (GLES2 anchor-center): the engine. While running it runs a frame
 * every 1/fps seconds on the main looper (so Robolectric's clock drives the game), and it
 * turns the surface view's touches into scene touches.
 */
package org.andengine.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {

	private final Camera mCamera;
	private final int mFPS;
	private Scene mScene;
	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();

	private boolean mRunning;
	private Handler mHandler;
	private long mStartUptimeMillis;
	private long mFrameCount;
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			// Every frame passes exactly 1/fps seconds (1/60 with the public constructor),
			// whatever time really passed; AndEngine passes the measured time since the last
			// frame.
			Engine.this.onUpdate(1f / Engine.this.mFPS);
			if (Engine.this.mRunning) {
				Engine.this.postNextFrame();
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		this(pEngineOptions, 60);
	}

	Engine(final EngineOptions pEngineOptions, final int pFPS) {
		this.mCamera = pEngineOptions.getCamera();
		this.mFPS = pFPS;
	}

	public synchronized void start() {
		if (!this.mRunning) {
			this.mRunning = true;
			if (this.mHandler == null) {
				this.mHandler = new Handler(Looper.getMainLooper());
			}
			this.mStartUptimeMillis = SystemClock.uptimeMillis();
			this.mFrameCount = 0;
			this.postNextFrame();
		}
	}

	public synchronized void stop() {
		if (this.mRunning) {
			this.mRunning = false;
			this.mHandler.removeCallbacks(this.mFrame);
		}
	}

	public boolean isRunning() {
		return this.mRunning;
	}

	/* Frame n is due n/fps seconds after start, so frames keep the clock's pace exactly. */
	private void postNextFrame() {
		this.mHandler.removeCallbacks(this.mFrame);
		this.mFrameCount++;
		this.mHandler.postAtTime(this.mFrame, this.mStartUptimeMillis + this.mFrameCount * 1000 / this.mFPS);
	}

	public void onUpdate(final float pSecondsElapsed) {
		final ArrayList<Runnable> runnables;
		synchronized (this.mUpdateThreadRunnables) {
			runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
			this.mUpdateThreadRunnables.clear();
		}
		for (final Runnable runnable : runnables) {
			runnable.run();
		}
		for (final IUpdateHandler updateHandler : new ArrayList<IUpdateHandler>(this.mUpdateHandlers)) {
			if (this.mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
		final HUD hud = this.mCamera.getHUD();
		if (hud != null) {
			hud.onUpdate(pSecondsElapsed);
		}
		this.mCamera.onUpdate(pSecondsElapsed);
	}

	public void runOnUpdateThread(final Runnable pRunnable) {
		synchronized (this.mUpdateThreadRunnables) {
			this.mUpdateThreadRunnables.add(pRunnable);
		}
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	/* View pixels to camera coordinates (y upwards); the HUD gets the touch first, then the scene. */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		final Camera camera = this.mCamera;
		float viewWidth = pView.getWidth();
		float viewHeight = pView.getHeight();
		if (viewWidth <= 0 || viewHeight <= 0) {
			viewWidth = camera.getWidth();
			viewHeight = camera.getHeight();
		}
		final float cameraX = pMotionEvent.getX() * camera.getWidth() / viewWidth;
		final float cameraY = (viewHeight - pMotionEvent.getY()) * camera.getHeight() / viewHeight;
		final int action = pMotionEvent.getActionMasked();
		final HUD hud = camera.getHUD();
		if ((hud == null || !hud.onSceneTouchEvent(new TouchEvent(cameraX, cameraY, action))) && this.mScene != null) {
			this.mScene.onSceneTouchEvent(new TouchEvent(camera.getXMin() + cameraX, camera.getYMin() + cameraY, action));
		}
		/* Like AndEngine, the engine keeps the whole gesture: later moves and the up come here too. */
		return true;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	/**
	 * Always returns true and looks up nothing; AndEngine fetches the vibrator service and returns
	 * whether it got one.
	 */
	public boolean enableVibrator(final Context pContext) {
		return true;
	}

	/* Nothing vibrates here. */
	public void vibrate(final long pMilliseconds) {
	}
}
