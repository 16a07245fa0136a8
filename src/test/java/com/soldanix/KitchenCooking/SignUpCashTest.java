/*
 * Checks that a menu tap at (100, 330) brings the cash to 500 and stores the boolean "sub" as
 * true, and that repeating the tap does not pay again.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpCashTest {

	@Test
	public void signUpAwardsFiveHundredOnce() {
		GameDriver game = GameDriver.launchToMenu();
		game.tap(100, 330);
		game.activity.refreshMoney();
		game.idle(50);
		assertEquals(500, ResourcesManager.getInstance().money);
		// The default passed here is false, so only a stored true can pass this check.
		assertTrue(game.activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("sub", false));

		// Same tap, refresh and wait as above: an unchanged 500 shows the award is not paid a
		// second time.
		game.tap(100, 330);
		game.activity.refreshMoney();
		game.idle(50);
		assertEquals(500, ResourcesManager.getInstance().money);
	}
}
