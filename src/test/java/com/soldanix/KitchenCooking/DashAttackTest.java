package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/* Job 16: with max_level_0 at 14 Dash Attack loads an arcade day that is won */
@RunWith(RobolectricTestRunner.class)
public class DashAttackTest {

	@Test
	public void loadsAnArcadeDayThatIsWon() throws Exception {
		// the player's progress reaches day 14 of January
		RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
				.edit().putInt("max_level_0", 14).commit();
		GameDriver game = GameDriver.launchToMenu();
		ResourcesManager rm = ResourcesManager.getInstance();
		SharedPreferences data = game.activity.getSharedPreferences("data", Context.MODE_PRIVATE);
		game.tap(400, 290);
		game.tap(game.text("Dash Attack"));
		assertEquals(SceneManager.SceneType.SCENE_LOADING, SceneManager.getInstance().getCurrentSceneType());
		assertTrue(game.texts().contains("Loading..."));
		playDay(game);
		serveOrder(game, rm);
		game.idle(62000);
		Text made = game.text("You Made: $");
		assertTrue(made.isVisible());
		assertEquals("You Made: $" + rm.scoreCount, made.getText().toString());
		assertEquals((int) rm.scoreCount, data.getInt("money", -1));
		assertTrue(rm.scoreCount > 0);
	}

	/* Waits for the arcade day, closes its goal dialog and lets Ready/Set/GO pass */
	static void playDay(GameDriver game) throws Exception {
		for (int i = 0; i < 100 && game.scene() != SceneManager.getInstance().arcadeGameScene; i++) {
			Thread.sleep(20);
			game.idle(100);
		}
		assertSame(SceneManager.getInstance().arcadeGameScene, game.scene());
		game.tap(500, 35);
		game.idle(6000);
	}

	/* Taps the ingredient icon of that type */
	static void tapIcon(GameDriver game, Object type) {
		IEntity icons = ResourcesManager.getInstance().ingredientsLayer;
		for (int i = 0; i < icons.getChildCount(); i++) {
			if (icons.getChildByIndex(i).getUserData() == type) {
				game.tap(icons.getChildByIndex(i));
				return;
			}
		}
	}

	/* Taps what the current order asks for, cooking meats and vegetables on the skillet */
	static void serveOrder(GameDriver game, ResourcesManager rm) {
		OrderManager orders = OrderManager.getInstance();
		for (int i = 0; i < 20 && rm.scoreCount <= 0; i++) {
			Object next = orders.currentOrderList.isEmpty() ? orders.sideOrderList.get(0) : orders.currentOrderList.get(0);
			tapIcon(game, next);
			IEntity pan = rm.pan.getChildByIndex(0);
			if (pan.getChildCount() > 0) {
				game.idle(5500);
				game.tap(pan.getChildByIndex(0));
			}
		}
	}
}
