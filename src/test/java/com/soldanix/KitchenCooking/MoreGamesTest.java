/*
 * Taps the menu spot at (400, 190) and checks that it only plays the splat2 sound. The menu stays
 * the current scene and no other activity is started.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreGamesTest {

	@Test
	public void moreGamesOnlyClicks() {
		GameDriver game = GameDriver.launchToMenu();
		game.tap(400, 190);
		assertTrue(ResourcesManager.getInstance().splat2.isPlaying());
		assertTrue(game.scene() instanceof MainMenu_Scene);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		assertNull(shadowOf(game.activity).getNextStartedActivity());
	}
}
