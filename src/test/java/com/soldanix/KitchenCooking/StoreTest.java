/*
 * Opens the store with a menu tap at (665, 135) and checks the scene type, the hidden ad banner
 * and a cash label of $0, then taps one icon of each kind and checks that its description and
 * price texts appear, with Buy shown and Use hidden.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* The store shows the cash and previews a wall, stove, skillet and tray with Buy */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Test
	public void storePreviewsItems() {
		GameDriver game = GameDriver.launchToMenu();
		game.tap(665, 135);
		game.idle(100);
		ResourcesManager rm = ResourcesManager.getInstance();
		assertEquals(SceneManager.SceneType.SCENE_STORE, SceneManager.getInstance().getCurrentSceneType());
		// INVISIBLE, not GONE, is expected: the banner is hidden but keeps its layout space.
		assertEquals(View.INVISIBLE, game.activity.adView.getVisibility());
		assertTrue(game.texts().contains("Cash: $0"));
		// one icon of each kind: x, y, description, price
		Object[][] icons = {
				{ 652, 390, "Yellow - Makes your customers more patient.", "Price: $400" },
				{ 715, 330, "Helps cook your food faster!", "Price: $700" },
				{ 652, 210, "Helps cook your food faster!", "Price: $60" },
				{ 652, 90, "Helps cook your food faster!", "Price: $100" } };
		for (Object[] icon : icons) {
			// Each cell is cast back to Integer before the tap; a cell of another type would throw
			// ClassCastException here.
			game.tap((Integer) icon[0], (Integer) icon[1]);
			assertTrue(game.texts().contains(icon[2]));
			assertTrue(game.texts().contains(icon[3]));
			// Checked inside the loop, so every preview, not only the first, must leave Buy
			// visible and Use hidden.
			assertTrue(rm.buyButton.isVisible());
			assertFalse(rm.useButtonSprite.isVisible());
		}
	}
}
