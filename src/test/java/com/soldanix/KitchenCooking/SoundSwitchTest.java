/*
 * Checks the sound switch reached by a menu tap at (100, 450): the first tap gives a red "SOUND:
 * OFF" label, zero master volume for sound and music, and a stored false; a second tap at the same
 * point gives "SOUND: ON", a music volume above zero and a stored true.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundSwitchTest {

	@Test
	public void soundTurnsOffAndOnAndIsSaved() {
		GameDriver game = GameDriver.launchToMenu();
		SharedPreferences data = game.activity.getSharedPreferences("data", Context.MODE_PRIVATE);
		game.tap(100, 450);

		Text sound = game.text("SOUND:");
		assertEquals("SOUND: OFF", sound.getText().toString());
		assertEquals(1f, sound.getRed(), 0.01f);
		assertEquals(0f, sound.getGreen(), 0.01f);
		assertEquals(0f, game.activity.getEngine().getSoundManager().getMasterVolume(), 0f);
		assertEquals(0f, game.activity.getEngine().getMusicManager().getMasterVolume(), 0f);
		// The default passed is true, so a missing key would fail here; only a written false
		// passes.
		assertFalse(data.getBoolean("sound", true));

		game.tap(100, 450);
		assertEquals("SOUND: ON", sound.getText().toString());
		assertTrue(game.activity.getEngine().getMusicManager().getMasterVolume() > 0);
		// Here the default is false, so a true can only come from the value just saved.
		assertTrue(data.getBoolean("sound", false));
	}
}
