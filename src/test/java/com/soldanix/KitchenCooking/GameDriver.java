package com.soldanix.KitchenCooking;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/*
 * Plays the game as a person would: launches GameActivity, lets the clock run,
 * taps the screen and reads what the scenes show.
 */
public class GameDriver {

	public final ActivityController<GameActivity> controller;
	public final GameActivity activity;

	public GameDriver() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/* Launches and waits past the splash to the main menu */
	public static GameDriver launchToMenu() {
		GameDriver driver = new GameDriver();
		// 4.1 s passes the splash, which still shows at 3.9 s.
		driver.idle(4100);
		return driver;
	}

	public void idle(long millis) {
		// Advances Robolectric's main looper clock, on which the engine's updates and timers run
		// here.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public Scene scene() {
		return activity.getEngine().getScene();
	}

	/**
	 * The engine's view is the first child of the content view's first child; null before content
	 * is set.
	 */
	public View surface() {
		return activity.findViewById(android.R.id.content) == null ? null
				: ((android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	/* Taps the screen at camera coordinates (y upwards) */
	public void tap(float x, float y) {
		View view = surface();
		// Scales the 800 by 480 camera to view pixels and flips y, since the screen's y points
		// down; on a 1600 by 960 view (400, 290) becomes (800, 380).
		float px = x * view.getWidth() / 800f;
		float py = view.getHeight() - y * view.getHeight() / 480f;
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
		// The up follows the down 50 ms later, and the clock idles as long so the scene handles
		// the tap.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
		idle(50);
	}

	/* Taps an entity where it stands on the screen */
	public void tap(IEntity entity) {
		float[] c = entity.getSceneCenterCoordinates();
		// Subtracting the camera's minimum keeps taps right after the camera scrolls, as on
		// calendar pages.
		float cameraX = ResourcesManager.getInstance().camera.getXMin();
		float cameraY = ResourcesManager.getInstance().camera.getYMin();
		tap(c[0] - cameraX, c[1] - cameraY);
	}

	public void back() {
		// Passes no KeyEvent, only the code.
		activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		idle(50);
	}

	/* Every entity shown: the scene's tree, its child scenes' and the camera's HUD */
	public List<IEntity> shown() {
		List<IEntity> all = new ArrayList<IEntity>();
		// Order matters: text() returns the first match, scene before child scenes before the HUD.
		for (Scene s = scene(); s != null; s = s.getChildScene()) {
			collect(s, all);
		}
		if (ResourcesManager.getInstance().camera.getHUD() != null) {
			collect(ResourcesManager.getInstance().camera.getHUD(), all);
		}
		return all;
	}

	private static void collect(IEntity entity, List<IEntity> all) {
		all.add(entity);
		for (int i = 0; i < entity.getChildCount(); i++) {
			collect(entity.getChildByIndex(i), all);
		}
	}

	public List<String> texts() {
		List<String> texts = new ArrayList<String>();
		for (IEntity e : shown()) {
			// Hidden texts are skipped here, but text() matches hidden ones too.
			if (e instanceof Text && e.isVisible()) {
				texts.add(((Text) e).getText().toString());
			}
		}
		return texts;
	}

	public Text text(String prefix) {
		for (IEntity e : shown()) {
			if (e instanceof Text && ((Text) e).getText().toString().startsWith(prefix)) {
				return (Text) e;
			}
		}
		return null;
	}
}
