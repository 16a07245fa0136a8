package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	@Test
	public void playOpensModeSelection() {
		GameDriver game = GameDriver.launchToMenu();
		game.tap(400, 290);
		assertTrue(game.scene() instanceof ModeSelectionScene);
		assertTrue(game.texts().contains("Career Mode"));
		assertTrue(game.texts().contains("Dash Attack"));
	}
}
