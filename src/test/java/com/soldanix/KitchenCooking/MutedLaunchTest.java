/*
 * With sound saved as false before launch, the menu's switch reads SOUND: OFF and the music is not
 * playing, so the saved flag is applied at start.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MutedLaunchTest {

	@Test
	public void soundSavedOffStartsMuted() {
		RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE)
				.edit().putBoolean("sound", false).commit();
		GameDriver game = GameDriver.launchToMenu();
		assertTrue(game.texts().contains("SOUND: OFF"));
		assertFalse(ResourcesManager.getInstance().music.isPlaying());
	}
}
