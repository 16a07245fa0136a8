/*
 * Checks that a menu tap at (400, 290) opens a ModeSelectionScene showing Career Mode, and that
 * there the Dash Attack label is drawn at half alpha and a tap on it changes nothing.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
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

		// Dash Attack stays dimmed and dead until day 14 of January
		Text dash = game.text("Dash Attack");
		assertEquals(0.5f, dash.getAlpha(), 0f);
		IEntity modes = game.scene();
		game.tap(dash);
		// assertSame compares identity, so a tap that rebuilt or replaced the scene would fail
		// even if the new one were of the same class.
		assertSame(modes, game.scene());
	}
}
