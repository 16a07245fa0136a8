/*
 * Pauses and resumes the activity along with window focus changes. Music stops while the game is
 * away and plays again on return, but not once the tap at (100, 450) has switched sound off before
 * leaving.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.audio.music.Music;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeaveAndReturnTest {

	@Test
	public void musicPausesAndPlaysAgainWhenSoundIsOn() {
		GameDriver game = GameDriver.launchToMenu();
		Music music = ResourcesManager.getInstance().music;
		game.controller.pause().windowFocusChanged(false);
		assertFalse(music.isPlaying());
		game.controller.windowFocusChanged(true).resume();
		assertTrue(music.isPlaying());

		game.tap(100, 450);
		game.controller.pause().windowFocusChanged(false).windowFocusChanged(true).resume();
		assertFalse(music.isPlaying());
	}
}
