/*
 * Plays January's first day through Career's helpers. It copies the order window's items, serves a
 * wrong ingredient and then the whole order, and follows the window as orders are served or time
 * out and get replaced.
 */
package com.soldanix.KitchenCooking;

import static com.soldanix.KitchenCooking.IngredientsManager.IngredientType.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* January's day 1: goal, Start, a wrong ingredient, an order served, an order left to time out */
@RunWith(RobolectricTestRunner.class)
public class CareerDayTest {

	@Test
	public void ordersAreServedScrappedAndReplaced() throws Exception {
		GameDriver game = GameDriver.launchToMenu();
		Career.openMonth(game, "January", 0);
		Career.openDay(game, 1);
		// The goal dialog names the day and its $50 target.
		assertEquals("Day: 1\n\nMake: $50", game.text("Day: ").getText().toString());
		Career.start(game);

		for (Object type : new Object[] { burrito, bowl, burrito_chicken, whiteRice, burrito_cheese, burrito_lettuce }) {
			assertNotNull(type + " on the counter", Career.ingredient(type, false));
		}
		// The burrito's centre sits at scene x 769, within 1 unit.
		assertEquals(769, Career.ingredient(burrito, false).getSceneCenterCoordinates()[0], 1);
		assertNotNull(game.text("0:39"));
		IEntity window = OrderManager.getInstance().orderGenerator.orderLayer.getChildByIndex(0);
		List<Object> order = new ArrayList<Object>();
		// The order is copied now because the window's children are replaced once it is served.
		for (int i = 0; i < window.getChildCount(); i++) {
			order.add(window.getChildByIndex(i).getUserData());
		}
		assertTrue(order.get(0) == burrito || order.get(0) == bowl);
		IEntity first = window.getChildByIndex(0);

		// A wrong ingredient costs $1.5 and leaves the order's first item as the one still wanted.
		Career.serve(game, burrito_cheese);
		game.idle(600);
		assertTrue(game.texts().contains("$-1.5"));
		assertEquals(order.get(0), Career.next());

		for (Object type : order) {
			Career.serve(game, type);
		}
		game.idle(600);
		// Each served item is worth $2.5, so an order of 3 items shows "$" + (-1.5 + 7.5), that is
		// $6.0.
		assertTrue(game.texts().contains("$" + (-1.5 + 2.5 * order.size())));

		// 1.5 s later the served order has left the window and a new one is shown.
		game.idle(1500);
		IEntity next = window.getChildByIndex(0);
		assertNotSame(first, next);
		assertFalse(first.hasParent());
		// Left unserved for 21 s, the new order times out and is removed, yet another order takes
		// its place.
		game.idle(21000);
		assertFalse(next.hasParent());
		assertTrue(window.getChildCount() > 0);
	}
}
