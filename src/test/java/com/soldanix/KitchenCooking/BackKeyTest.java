/*
 * Walks from the main menu through mode selection, the month calendar, the level selector and the
 * store. Each back key press must go exactly one scene back up that chain, ending at the main menu
 * each time.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {

	@Test
	public void backKeyLeadsBackThroughTheScenes() {
		GameDriver game = GameDriver.launchToMenu();
		// The tap at (400, 290) opens mode selection, so one back press from there lands straight
		// on the main menu.
		game.tap(400, 290);
		game.back();
		assertTrue(game.scene() instanceof MainMenu_Scene);

		game.tap(400, 290);
		game.tap(game.text("Career Mode"));
		game.tap(400, 240);
		assertTrue(game.scene() instanceof LevelSelector);
		game.back();
		assertTrue(game.scene() instanceof MonthSelector);
		game.back();
		assertTrue(game.scene() instanceof ModeSelectionScene);
		game.back();
		assertTrue(game.scene() instanceof MainMenu_Scene);

		game.tap(665, 135);
		assertTrue(game.scene() instanceof StoreScene);
		game.back();
		assertTrue(game.scene() instanceof MainMenu_Scene);
	}
}
