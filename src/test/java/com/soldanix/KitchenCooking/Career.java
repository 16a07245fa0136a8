package com.soldanix.KitchenCooking;

import android.content.Context;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.robolectric.RuntimeEnvironment;

/*
 * Career mode as the player reaches it: Play, Career Mode, a month's calendar,
 * a day of it (or Dash Attack), and the kitchen where the orders shown are served.
 */
class Career {

	/* The shown menu item with that id (Play is 0, the goal dialog's Start 6) */
	static IMenuItem item(GameDriver game, int id) {
		for (IEntity e : game.shown()) {
			if (e instanceof IMenuItem && ((IMenuItem) e).getID() == id) {
				return (IMenuItem) e;
			}
		}
		// Null when no shown item has the id; tapping that null throws.
		return null;
	}

	/* Main menu: Play, Career Mode, then the month's calendar, flipping pages to it */
	static void openMonth(GameDriver game, String name, int pages) {
		game.tap(item(game, 0));
		game.tap(game.text("Career Mode"));
		// Each right-arrow flip needs a second of clock for its slide before the next tap.
		for (int i = 0; i < pages; i++) {
			game.tap(750, 200);
			game.idle(1000);
		}
		// The month's text sits on its calendar sprite, which takes the tap; a prefix such as
		// "Feb" is enough.
		game.tap(game.text(name).getParent());
	}

	/* A player whose progress reached day 14 of January launches the game and taps Dash Attack */
	static GameDriver openDashAttack() {
		// Committed before launch so the game reads it at start; day 14 of January unlocks Dash
		// Attack.
		RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
				.edit().putInt("max_level_0", 14).commit();
		GameDriver game = GameDriver.launchToMenu();
		game.tap(item(game, 0));
		game.tap(game.text("Dash Attack"));
		return game;
	}

	/* The level selector's tile of a day */
	static IEntity day(int day) {
		// The level selector's first children are its day tiles in order, so day 1 is index 0.
		return SceneManager.getInstance().getCurrentScene().getChildByIndex(day - 1);
	}

	/* Taps a day; an open one loads its kitchen */
	static void openDay(GameDriver game, int day) throws InterruptedException {
		game.tap(day(day));
		waitForKitchen(game);
	}

	/* The kitchen's graphics load on a background thread: waits until its scene is shown */
	static void waitForKitchen(GameDriver game) throws InterruptedException {
		SceneManager scenes = SceneManager.getInstance();
		// Also stops on the level selector, where a locked day leaves the player; gives up after
		// 300 rounds.
		for (int i = 0; i < 300 && scenes.getCurrentSceneType() != SceneManager.SceneType.SCENE_LEVEL_SELECTOR
				&& scenes.getCurrentScene().getSceneType() != SceneManager.SceneType.SCENE_GAME; i++) {
			// Real time lets the loading thread run, while idle advances the game clock.
			Thread.sleep(20);
			game.idle(100);
		}
	}

	/* The goal dialog's Start, then the ingredients slide in over Ready, Set, GO */
	static void start(GameDriver game) {
		game.tap(item(game, 6));
		game.idle(5500);
	}

	/* The ingredient shown for an order item: on the counter, or cooking on the skillet */
	static IEntity ingredient(Object type, boolean onSkillet) {
		IEntity layer = onSkillet ? ResourcesManager.getInstance().pan.getChildByIndex(0) : ResourcesManager.getInstance().ingredientsLayer;
		// Scans from the last child, so the most recently added match wins; types are compared by
		// identity.
		for (int i = layer.getChildCount() - 1; i >= 0; i--) {
			if (layer.getChildByIndex(i).getUserData() == type) {
				return layer.getChildByIndex(i);
			}
		}
		return null;
	}

	/* The next item the order shows: a side item, else the order's next item */
	static Object next() {
		OrderManager orders = OrderManager.getInstance();
		if (!orders.sideOrderList.isEmpty()) {
			return orders.sideOrderList.get(0);
		}
		return orders.orderGenerator.orderItemsList.isEmpty() ? null : orders.orderGenerator.orderItemsList.get(0).getUserData();
	}

	/* Taps the ingredient for an order item; meat cooks 5 s on the skillet and is then tapped when done */
	static void serve(GameDriver game, Object type) {
		IEntity ingredient = ingredient(type, false);
		// Not yet on the counter: waits and returns so the caller tries again.
		if (ingredient == null) {
			game.idle(500);
			return;
		}
		game.tap(ingredient);
		IEntity cooking = ingredient(type, true);
		if (cooking != null) {
			// 5.2 s outlasts the 5 s cooking time.
			game.idle(5200);
			// tapped only once the skillet shows its check mark
			if (ResourcesManager.getInstance().pan.isDoneCooking && cooking.hasParent()) {
				game.tap(cooking);
			}
		}
	}

	/* Serves the orders shown until the day's time runs out, each once the tray is back */
	static void play(GameDriver game) {
		IEntity order = null;
		// Ends once a child scene, the end-of-day dialog, opens, or after 2000 rounds.
		for (int i = 0; i < 2000 && !game.scene().hasChildScene(); i++) {
			IEntity window = OrderManager.getInstance().orderGenerator.orderLayer.getChildByIndex(0);
			Object next = next();
			if (next == null || window.getChildCount() == 0) {
				game.idle(100);
			} else if (window.getChildByIndex(0) != order) {
				order = window.getChildByIndex(0);
				// A new order waits a second for its tray before anything is served.
				game.idle(1000);
			} else {
				serve(game, next);
			}
		}
	}
}
