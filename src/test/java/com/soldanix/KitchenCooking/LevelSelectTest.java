/*
 * Saves max level 9 and three stars for January's day 1, then opens January. It checks the day
 * tiles' numbers and frames, that locked day 10 does nothing, and that day 9 loads its kitchen
 * with its own goal.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.Arrays;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* A returning player's January: days up to the saved max level open, later ones locked */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	@Test
	public void openDaysLoadTheirGoal() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit()
				.putInt("max_level_0", 9).putInt("level_1_star_0", 3).commit();
		GameDriver game = GameDriver.launchToMenu();
		Career.openMonth(game, "January", 0);

		assertEquals(SceneManager.SceneType.SCENE_LEVEL_SELECTOR, SceneManager.getInstance().getCurrentSceneType());
		// Only the nine open days show a number, and texts() finds no other visible text here.
		assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9"), game.texts());
		// Tile frame follows the day: 3 for day 1's three stars, 0 for open day 2 with none, 5 for
		// locked day 10.
		assertEquals(3, ((TiledSprite) Career.day(1)).getCurrentTileIndex());
		assertEquals(0, ((TiledSprite) Career.day(2)).getCurrentTileIndex());
		assertEquals(5, ((TiledSprite) Career.day(10)).getCurrentTileIndex());

		Career.openDay(game, 10);
		// Tapping a locked day leaves the level selector shown.
		assertEquals(SceneManager.SceneType.SCENE_LEVEL_SELECTOR, SceneManager.getInstance().getCurrentSceneType());

		Career.openDay(game, 9);
		assertTrue(SceneManager.getInstance().getCurrentScene() instanceof GameScene);
		// Day 9's goal is $55, above day 1's $50.
		assertEquals("Day: 9\n\nMake: $55", game.text("Day: ").getText().toString());
	}
}
