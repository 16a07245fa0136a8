/*
 * Runs a store purchase end to end: saved preferences, the buy button, the confirmation dialog and
 * the cash text. It then checks the saved flags and which of the buy and use buttons is visible.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * With the sign-up cash the orange wall, shown $400, is bought for $400 (No first, then Yes); then the
 * yellow one, shown $400, opens the no-money dialog; the black skillet is bought for $0 and used again
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

	@Test
	public void buyWithSignUpCash() {
		// Preferences committed before launch are what the game reads at start, so the skillet
		// begins as skilletBlue and the later use tap is seen to change it.
		SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
		data.edit().putString("skillet", "skilletBlue").commit();
		GameDriver game = GameDriver.launchToMenu();
		ResourcesManager rm = ResourcesManager.getInstance();
		game.tap(100, 330);
		game.tap(665, 135);
		// After the two taps above, the store shows the $500 sign-up cash.
		assertTrue(game.texts().contains("Cash: $500"));
		game.tap(715, 450);
		assertTrue(game.texts().contains("Price: $400"));
		game.tap(rm.buyButton);
		Scene confirm = game.scene().getChildScene();
		assertNotNull(confirm);
		// (500, 150) is No: the dialog closes and nothing is bought yet.
		game.tap(500, 150);
		assertNull(game.scene().getChildScene());
		game.tap(rm.buyButton);
		// (300, 150) is Yes: $500 - $400 leaves $100, orangeWall is saved and the buy button gives
		// way to the use button.
		game.tap(300, 150);
		assertNull(game.scene().getChildScene());
		assertTrue(game.texts().contains("Cash: $100"));
		assertTrue(data.getBoolean("orangeWall", false));
		assertFalse(rm.buyButton.isVisible());
		assertTrue(rm.useButtonSprite.isVisible());
		game.tap(652, 390);
		game.tap(rm.buyButton);
		Scene noMoney = game.scene().getChildScene();
		assertNotNull(noMoney);
		// The no-money dialog is its own child scene, not the confirmation reused; closing it at
		// (400, 100) leaves cash at $100.
		assertNotSame(confirm, noMoney);
		game.tap(400, 100);
		assertNull(game.scene().getChildScene());
		assertTrue(game.texts().contains("Cash: $100"));
		game.tap(780, 270);
		// The $0 price text ends in a space; buying it leaves $100 - $0 = $100.
		assertTrue(game.texts().contains("Price: $0 "));
		game.tap(rm.buyButton);
		game.tap(300, 150);
		assertTrue(game.texts().contains("Cash: $100"));
		assertTrue(data.getBoolean("skilletBlack", false));
		// Using the bought skillet overwrites the saved skillet key.
		game.tap(rm.useButtonSprite);
		assertEquals("skilletBlack", data.getString("skillet", null));
	}
}
