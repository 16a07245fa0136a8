package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * A saved wall outlives a launch; Use on a bought wall saves it, and the next career day's counter comes from
 * its pack; after that day, Use on a bought skillet: the day after reloads the graphics with that skillet
 */
@RunWith(RobolectricTestRunner.class)
public class UseTest {

	@Test
	public void usedWallIsLoadedNextDay() throws Exception {
		SharedPreferences data = RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
		data.edit().putString("wall", "violet").commit();
		GameDriver game = GameDriver.launchToMenu();
		ResourcesManager rm = ResourcesManager.getInstance();
		// Launching keeps the saved wall rather than writing a default over it.
		assertEquals("violet", data.getString("wall", null));
		// The $500 sign-up award covers the $400 yellow wall.
		game.tap(100, 330);
		game.tap(665, 135);
		game.tap(652, 390);
		game.tap(rm.buyButton);
		game.tap(300, 150);
		game.tap(rm.useButtonSprite);
		// Use overwrites the saved wall at once, before any day is played.
		assertEquals("yellow", data.getString("wall", null));
		game.back();
		game.tap(400, 290);
		game.tap(game.text("Career Mode"));
		game.tap(400, 240);
		game.tap(133, 360);
		Career.waitForKitchen(game);
		assertSame(SceneManager.getInstance().gameScene, game.scene());
		// yellow is region 1 of wall_set1 (ResourcesManager.loadGameGraphics)
		TextureRegion expected = (TextureRegion) new TexturePackLoader(null, "gfx/game/")
				.loadFromAsset(game.activity.getAssets(), "wall_set1.xml").getTexturePackTextureRegionLibrary().get(1);
		TextureRegion counter = (TextureRegion) rm.counter;
		// A fresh load gives a new region object, so the region is matched by texture position and
		// width, not identity.
		assertEquals(expected.getTextureX(), counter.getTextureX(), 0);
		assertEquals(expected.getTextureY(), counter.getTextureY(), 0);
		assertEquals(expected.getWidth(), counter.getWidth(), 0);

		// the day is left through the pause menu's Exit, then the store: the green skillet is bought and used
		Career.start(game);
		game.back();
		game.tap(Career.item(game, 10));
		game.back();
		game.back();
		game.tap(665, 135);
		game.tap(775, 210);
		game.tap(rm.buyButton);
		game.tap(300, 150);
		game.tap(rm.useButtonSprite);
		assertEquals("skilletGreen", data.getString("skillet", null));
		// Kept to compare with what the next day loads.
		Sprite chart = rm.chart;
		Skillet pan = rm.pan;
		game.back();
		Career.openMonth(game, "January", 0);
		Career.openDay(game, 1);
		assertSame(SceneManager.getInstance().gameScene, game.scene());
		// the loaded graphics are reused, the skillet is the one in use, on a new pan, and the wall is still yellow
		assertSame(chart, rm.chart);
		assertSame(rm.skilletGreen, rm.skillet);
		assertNotSame(pan, rm.pan);
		assertEquals(expected.getTextureX(), ((TextureRegion) rm.counter).getTextureX(), 0);
	}
}
