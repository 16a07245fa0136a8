/*
 * Seeds progress so that February's day 15 is open, then wins that day with Career.play. Next day
 * must save maxMonth 2 and raise a toast, and one more page flip must show March centred, open and
 * leading to chapter 2.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/* Winning February's day 15 opens March */
@RunWith(RobolectricTestRunner.class)
public class NextMonthTest {

	@Test
	public void lastDayOfFebruaryOpensMarch() throws Exception {
		SharedPreferences.Editor progress = RuntimeEnvironment.getApplication()
				.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
		// Each listed key is saved as true before launch, alongside the month and level counters
		// below.
		for (String ingredient : "firstTime 1 2 3 4 5 6 7 10 15 17 19".split(" ")) {
			progress.putBoolean(ingredient, true);
		}
		// maxMonth 1 opens February, and max_level_1 at 15 opens its day 15.
		progress.putInt("max_level_0", 16).putInt("maxMonth", 1).putInt("max_level_1", 15).commit();
		GameDriver game = GameDriver.launchToMenu();
		// One page flip takes the calendar from January to February.
		Career.openMonth(game, "Feb", 1);
		Career.openDay(game, 15);
		assertEquals("Day: 15\n\nMake: $65", game.text("Day: ").getText().toString());
		Career.start(game);
		Career.play(game);

		game.tap(Career.item(game, 2));
		game.idle(1000);
		SharedPreferences data = game.activity.getSharedPreferences("data", Context.MODE_PRIVATE);
		assertEquals(2, data.getInt("maxMonth", 0));
		assertEquals("New Month Unlocked!", ShadowToast.getTextOfLatestToast());
		game.tap(750, 200);
		game.idle(1000);
		IEntity march = game.text("March").getParent();
		// After one more flip, March's centre sits within 50 of the screen's middle x of 400,
		// shown at full alpha.
		assertEquals(400, march.getSceneCenterCoordinates()[0] - ResourcesManager.getInstance().camera.getXMin(), 50);
		assertEquals(1f, march.getAlpha(), 0);
		game.tap(march);
		assertEquals(SceneManager.SceneType.SCENE_LEVEL_SELECTOR, SceneManager.getInstance().getCurrentSceneType());
		assertEquals(2, ResourcesManager.getInstance().currentChapter);
	}
}
