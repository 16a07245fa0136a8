package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/*
 * An arcade day ending below $0 is lost: the failed menu, whose Restart starts the day again, where a
 * scrapped order's score popup shows its whole 2.5 s
 */
@RunWith(RobolectricTestRunner.class)
public class DashAttackLostTest {

	@Test
	public void wrongIngredientLosesTheDay() throws Exception {
		GameDriver game = Career.openDashAttack();
		ResourcesManager rm = ResourcesManager.getInstance();
		SharedPreferences data = game.activity.getSharedPreferences("data", Context.MODE_PRIVATE);
		Career.waitForKitchen(game);
		Career.start(game);
		// the order's main items start with a burrito or a bowl; a burrito after that is wrong, whatever the side items
		Career.serve(game, OrderManager.getInstance().orderGenerator.orderItemsList.get(0).getUserData());
		Career.serve(game, IngredientsManager.IngredientType.burrito);
		// The wrong burrito drives the score below zero.
		assertTrue(rm.scoreCount < 0);
		// 62 s outlasts the day's clock.
		game.idle(62000);
		assertNotNull(game.scene().getChildScene());
		// A lost day shows no earnings and saves no money.
		assertNull(game.text("You Made: $"));
		assertFalse(data.contains("money"));
		// Item 4 is the failed menu's Restart.
		game.tap(Career.item(game, 4));
		assertNull(game.scene().getChildScene());
		assertTrue(game.texts().contains("Ready..."));
		game.idle(5500);
		Career.serve(game, OrderManager.getInstance().orderGenerator.orderItemsList.get(0).getUserData());
		Career.serve(game, IngredientsManager.IngredientType.burrito);
		assertTrue(rm.minusScoreHud.isVisible());
		// 1.5 s later the popup is still shown, within its 2.5 s.
		game.idle(1500);
		assertTrue(rm.minusScoreHud.isVisible());
	}
}
