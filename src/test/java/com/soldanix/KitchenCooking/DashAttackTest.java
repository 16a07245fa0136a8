/*
 * Starts Dash Attack with day 14 of January saved and waits through the loading scene into the
 * arcade kitchen. It serves orders until the score turns positive, lets the day run out, and then
 * checks the result text and the saved money.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.TimeZone;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/* With max_level_0 at 14 Dash Attack loads an arcade day that is won; its clock reads alike in every time zone */
@RunWith(RobolectricTestRunner.class)
public class DashAttackTest {

	@Test
	public void loadsAnArcadeDayThatIsWon() throws Exception {
		// A zone with a half-hour offset from UTC is set before launch, so the 0:39 check below
		// runs outside the machine's own zone.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		GameDriver game = Career.openDashAttack();
		ResourcesManager rm = ResourcesManager.getInstance();
		SharedPreferences data = game.activity.getSharedPreferences("data", Context.MODE_PRIVATE);
		assertEquals(SceneManager.SceneType.SCENE_LOADING, SceneManager.getInstance().getCurrentSceneType());
		assertTrue(game.texts().contains("Loading..."));

		Career.waitForKitchen(game);
		assertSame(SceneManager.getInstance().arcadeGameScene, game.scene());
		Career.start(game);
		assertNotNull(game.text("0:39"));
		// serves orders until one is paid, then lets the day run out
		for (int i = 0; i < 300 && rm.scoreCount <= 0; i++) {
			Object next = Career.next();
			if (next == null) {
				game.idle(100);
			} else {
				Career.serve(game, next);
			}
		}
		// 62 s covers whatever is left of the day's clock.
		game.idle(62000);
		Text made = game.text("You Made: $");
		assertTrue(made.isVisible());
		assertEquals("You Made: $" + rm.scoreCount, made.getText().toString());
		// The saved money is the score cut to an int, so a score of 7.5 saves 7.
		assertEquals((int) rm.scoreCount, data.getInt("money", -1));
		assertTrue(rm.scoreCount > 0);
	}
}
