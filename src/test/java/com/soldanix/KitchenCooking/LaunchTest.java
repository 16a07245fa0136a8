/*
 * Builds the activity without GameDriver's menu wait, to check the timing: still the splash at 3.9
 * s, then the menu by 5.1 s, with falling rain sprites and music playing.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashThenMenuWithRainAndMusic() {
		GameDriver game = new GameDriver();
		game.idle(3900);
		assertEquals(SceneManager.SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurrentSceneType());

		game.idle(1200);
		assertEquals(SceneManager.SceneType.SCENE_MENU, SceneManager.getInstance().getCurrentSceneType());
		// The rain layer is the menu's first child's first child; its first drop must move down,
		// to a lower y, within 200 ms.
		IEntity rain = game.scene().getChildByIndex(0).getChildByIndex(0);
		assertTrue(rain.getChildCount() > 0);
		float y = rain.getChildByIndex(0).getY();
		game.idle(200);
		assertTrue(rain.getChildByIndex(0) instanceof Sprite && rain.getChildByIndex(0).getY() < y);
		assertTrue(ResourcesManager.getInstance().music.isPlaying());
	}
}
