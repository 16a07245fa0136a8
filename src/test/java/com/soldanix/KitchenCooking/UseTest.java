package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* Job 9: Use on a bought wall saves it, and the next career day's counter comes from its pack */
@RunWith(RobolectricTestRunner.class)
public class UseTest {

	@Test
	public void usedWallIsLoadedNextDay() throws Exception {
		GameDriver game = GameDriver.launchToMenu();
		ResourcesManager rm = ResourcesManager.getInstance();
		game.tap(100, 330);
		game.tap(665, 135);
		game.tap(652, 390);
		game.tap(rm.buyButton);
		game.tap(300, 150);
		game.tap(rm.useButtonSprite);
		assertEquals("yellow", game.activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("wall", null));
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
		assertEquals(expected.getTextureX(), counter.getTextureX(), 0);
		assertEquals(expected.getTextureY(), counter.getTextureY(), 0);
		assertEquals(expected.getWidth(), counter.getWidth(), 0);
	}
}
