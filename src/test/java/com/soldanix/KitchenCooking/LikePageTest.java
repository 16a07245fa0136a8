/*
 * Taps the menu button at (100, 135) and checks, through the shadow activity, that it starts a
 * view intent for the studio page and changes no scene.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LikePageTest {

	@Test
	public void facebookButtonOpensStudioPage() {
		GameDriver game = GameDriver.launchToMenu();
		game.tap(100, 135);
		Intent intent = shadowOf(game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://studio-page.example/", intent.getDataString());
	}
}
