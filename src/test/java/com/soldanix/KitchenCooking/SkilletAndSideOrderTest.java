package com.soldanix.KitchenCooking;

import static com.soldanix.KitchenCooking.IngredientsManager.IngredientType.*;
import static org.junit.Assert.*;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * On stove4, a Dash Attack order of two chickens is served, both cooked and tossed
 * at once; then two orders of chicken, green peppers and a drink, each scrapped (the first by its cooked peppers
 * tapped out of turn, which cook their whole 5 s) and then served from its drink on: peppers cook again after a
 * chicken and after the first peppers, and served peppers leave the skillet
 */
@RunWith(RobolectricTestRunner.class)
public class SkilletAndSideOrderTest {

	@Test
	public void twoChickensThenScrappedOrdersWithPeppersAndADrinkAreServed() throws Exception {
		// Saved before the game opens, so the kitchen is built with stove4.
		RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
				.edit().putString("stove", "stove4").commit();
		GameDriver game = Career.openDashAttack();
		Career.waitForKitchen(game);
		Career.start(game);
		final OrderManager orders = OrderManager.getInstance();
		// the next orders draw these of the 13 ingredients (0 chicken, 8 green peppers, 11 drink), then cheese
		final List<Integer> draws = new ArrayList<Integer>(Arrays.asList(0, 1, 0));
		// Only picks among the 13 ingredients follow the list; draws of any other bound stay
		// random.
		orders.orderGenerator.orderGenerator = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound != 13 ? super.nextInt(bound) : draws.isEmpty() ? 1 : draws.remove(0);
			}
		};
		IEntity window = orders.orderGenerator.orderLayer.getChildByIndex(0);
		IEntity order = window.getChildByIndex(0);
		// the first, random order times out; the next ones are served
		for (int served = 0; served < 3; served++) {
			// Waits at most 250 × 100 ms = 25 s for the first order in the window to change.
			for (int i = 0; i < 250 && window.getChildByIndex(0) == order; i++) {
				game.idle(100);
			}
			order = window.getChildByIndex(0);
			game.idle(1000);
			// Each pass queues another chicken, green peppers and drink for the orders still to
			// come.
			draws.addAll(Arrays.asList(0, 8, 11));
			ResourcesManager rm = ResourcesManager.getInstance();
			IEntity skillet = rm.pan.getChildByIndex(0);
			if (served == 0) {
				assertEquals(2, Collections.frequency(orders.currentOrderList, burrito_chicken));
				game.tap(Career.ingredient(burrito_chicken, false));
				game.tap(Career.ingredient(burrito_chicken, false));
				assertEquals(2, skillet.getChildCount());
				// each chicken turns half way in half of the 1.5 s toss
				game.tap(rm.pan.handle);
				game.idle(750);
				assertEquals(180, skillet.getChildByIndex(0).getRotation(), 30);
				assertEquals(180, skillet.getChildByIndex(1).getRotation(), 30);
				game.idle(5000);
			} else {
				assertTrue(orders.currentOrderList.contains(burrito_greenPeppers));
				assertTrue(orders.sideOrderList.contains(drink));
				if (served == 1) {
					// The score before the scrap, to show that tapping out of turn costs points.
					double before = rm.scoreCount;
					game.tap(Career.ingredient(burrito_greenPeppers, false));
					game.idle(3000);
					assertTrue(rm.somethingCooking);
					// 3 s plus 2.2 s is 5.2 s, past the 5 s the peppers cook, so they are done
					// when tapped.
					game.idle(2200);
					game.tap(Career.ingredient(burrito_greenPeppers, true));
					game.idle(500);
					assertTrue(rm.scoreCount < before);
					assertNull(Career.ingredient(burrito_greenPeppers, true));
				} else {
					Career.serve(game, burrito_cheese);
				}
				assertEquals(drink, Career.next());
			}
			double paid = ResourcesManager.getInstance().scoreCount;
			// At most 10 servings, so a stuck order fails the asserts below instead of looping
			// forever.
			for (int i = 0; i < 10 && Career.next() != null; i++) {
				// A chicken already in the skillet is served from there rather than started again.
				if (Career.next() == burrito_chicken && skillet.getChildCount() > 0) {
					game.tap(Career.ingredient(burrito_chicken, true));
				} else {
					Career.serve(game, Career.next());
				}
				// served peppers leave the skillet at once, not only when the order is done
				assertNull(Career.ingredient(burrito_greenPeppers, true));
			}
			assertNull(Career.next());
			assertTrue(ResourcesManager.getInstance().scoreCount > paid);
		}
	}
}
