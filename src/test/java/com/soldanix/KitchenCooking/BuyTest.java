package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.andengine.entity.scene.Scene;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* Job 8: with the sign-up cash a $400 wall is bought (No first, then Yes); then a $600 one opens the no-money dialog */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {

	@Test
	public void buyWithSignUpCash() {
		GameDriver game = GameDriver.launchToMenu();
		ResourcesManager rm = ResourcesManager.getInstance();
		game.tap(100, 330);
		game.tap(665, 135);
		assertTrue(game.texts().contains("Cash: $500"));
		game.tap(652, 390);
		assertTrue(game.texts().contains("Price: $400"));
		game.tap(rm.buyButton);
		Scene confirm = game.scene().getChildScene();
		assertNotNull(confirm);
		game.tap(500, 150);
		assertNull(game.scene().getChildScene());
		game.tap(rm.buyButton);
		game.tap(300, 150);
		assertNull(game.scene().getChildScene());
		assertTrue(game.texts().contains("Cash: $100"));
		assertTrue(game.activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("yellowWall", false));
		assertFalse(rm.buyButton.isVisible());
		assertTrue(rm.useButtonSprite.isVisible());
		game.tap(715, 450);
		game.tap(rm.buyButton);
		Scene noMoney = game.scene().getChildScene();
		assertNotNull(noMoney);
		assertNotSame(confirm, noMoney);
		game.tap(400, 100);
		assertNull(game.scene().getChildScene());
		assertTrue(game.texts().contains("Cash: $100"));
	}
}
