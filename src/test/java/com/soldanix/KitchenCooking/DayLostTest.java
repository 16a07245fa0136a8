/*
 * Starts January's day 1 and serves nothing until the clock runs out. It checks the lost-day menu
 * and that no progress is saved, then that Restart begins the day again and Back after a second
 * loss returns to the month calendar.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* January's day 1 left unserved until the clock runs out: Restart, then Back */
@RunWith(RobolectricTestRunner.class)
public class DayLostTest {

	@Test
	public void lostDayOffersRestartAndBack() throws Exception {
		GameDriver game = GameDriver.launchToMenu();
		Career.openMonth(game, "January", 0);
		Career.openDay(game, 1);
		Career.start(game);
		game.idle(61000);

		assertNotNull(game.text("0:00"));
		// Restart (item 4) is shown, while item 2, Next day on a won day, is not.
		assertNotNull(Career.item(game, 4));
		assertNull(Career.item(game, 2));
		SharedPreferences data = game.activity.getSharedPreferences("data", Context.MODE_PRIVATE);
		assertFalse(data.contains("max_level_0"));
		assertFalse(data.contains("level_1_star_0"));

		game.tap(Career.item(game, 4));
		assertNull(Career.item(game, 4));
		assertNotNull(game.text("Ready..."));
		// 66 s covers the restarted day's 5.5 s lead-in and its whole clock, so the day is lost a
		// second time.
		game.idle(66000);

		game.tap(Career.item(game, 3));
		assertEquals(SceneManager.SceneType.SCENE_MONTH_SELECTION, SceneManager.getInstance().getCurrentSceneType());
		assertNotNull(game.text("January"));
	}
}
