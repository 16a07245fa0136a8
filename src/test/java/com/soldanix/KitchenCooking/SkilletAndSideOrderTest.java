package com.soldanix.KitchenCooking;

import static com.soldanix.KitchenCooking.IngredientsManager.IngredientType.*;
import static org.junit.Assert.*;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/*
 * Job 16 (issue 10): two Dash Attack orders of chicken, green peppers and a drink, each scrapped
 * and then served from its drink on: peppers cook again after a chicken and after the first peppers
 */
@RunWith(RobolectricTestRunner.class)
public class SkilletAndSideOrderTest {

	@Test
	public void scrappedOrdersWithChickenPeppersAndADrinkAreServed() throws Exception {
		GameDriver game = Career.openDashAttack();
		Career.waitForKitchen(game);
		Career.start(game);
		final OrderManager orders = OrderManager.getInstance();
		// the orders after the first draw chicken, then green peppers, then a drink from the 13 ingredients
		orders.orderGenerator.orderGenerator = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound != 13 ? super.nextInt(bound) : !orders.currentOrderList.contains(burrito_chicken) ? 0
						: !orders.currentOrderList.contains(burrito_greenPeppers) ? 8 : 11;
			}
		};
		IEntity window = orders.orderGenerator.orderLayer.getChildByIndex(0);
		IEntity order = window.getChildByIndex(0);
		// the first order is scrapped (only a scrap resets an order's count of skillet items) and left to time out
		Career.serve(game, burrito_cheese);
		for (int served = 0; served < 2; served++) {
			for (int i = 0; i < 250 && window.getChildByIndex(0) == order; i++) {
				game.idle(100);
			}
			order = window.getChildByIndex(0);
			game.idle(1000);
			assertTrue(orders.currentOrderList.contains(burrito_greenPeppers));
			assertTrue(orders.sideOrderList.contains(drink));

			Career.serve(game, burrito_cheese);
			double scrapped = ResourcesManager.getInstance().scoreCount;
			assertEquals(drink, Career.next());
			for (int i = 0; i < 10 && Career.next() != null; i++) {
				Career.serve(game, Career.next());
			}
			assertNull(Career.next());
			assertTrue(ResourcesManager.getInstance().scoreCount > scrapped);
		}
	}
}
