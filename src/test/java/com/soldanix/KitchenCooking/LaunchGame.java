package com.soldanix.KitchenCooking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/*
 * Starts the game (mvn test -Dtest=LaunchGame): GameActivity under Robolectric,
 * past the splash to the main menu, printing the scene shown and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchGame {

	@Test
	public void start() {
		// No assertions: it passes whenever the launch reaches the menu without throwing.
		GameDriver game = GameDriver.launchToMenu();
		System.out.println("Scene: " + SceneManager.getInstance().getCurrentSceneType());
		for (String text : game.texts()) {
			System.out.println("Text: " + text);
		}
	}
}
