/*
 * Pauses January's day 1 with the back key and checks the pause menu. The clock holds still, the
 * sound switch saves its state and mutes the music manager, and Continue restarts the clock.
 * Restart recounts the ingredients, and Exit appears once the app has been paused and resumed.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* The back key pauses a day; Continue, the sound switch, Restart (its ingredients counted afresh), the app paused, Exit */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Test
	public void pauseMenuStopsTheDay() throws Exception {
		GameDriver game = GameDriver.launchToMenu();
		Career.openMonth(game, "January", 0);
		Career.openDay(game, 1);
		Career.start(game);

		game.back();
		assertNotNull(Career.item(game, 8));
		// The clock text is read again after 5 s to prove time is held while paused.
		String clock = game.text("0:").getText().toString();
		game.idle(5000);
		assertEquals(clock, game.text("0:").getText().toString());

		game.tap(game.text("SOUND: ON"));
		assertNotNull(game.text("SOUND: OFF"));
		assertFalse(game.activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("sound", true));
		// A master volume of 0 is how the muted state shows in the music manager.
		assertEquals(0, ResourcesManager.getInstance().engine.getMusicManager().getMasterVolume(), 0);

		game.tap(Career.item(game, 8));
		assertNull(Career.item(game, 8));
		game.idle(3000);
		assertNotEquals(clock, game.text("0:").getText().toString());

		game.back();
		game.tap(Career.item(game, 9));
		assertNotNull(game.text("Ready..."));
		GameSceneManager manager = SceneManager.getInstance().manager;
		// After Restart the ingredient count must equal the icon list's size, so counts do not
		// pile up across restarts.
		assertEquals(manager.ingredientsIconList.size(), manager.ingredientsNum);
		// Item 10 is absent right after Restart and shows only once the activity is paused and
		// resumed.
		assertNull(Career.item(game, 10));
		game.controller.pause();
		game.controller.resume();
		assertNotNull(Career.item(game, 10));

		game.tap(Career.item(game, 10));
		assertEquals(SceneManager.SceneType.SCENE_MONTH_SELECTION, SceneManager.getInstance().getCurrentSceneType());
	}
}
