/*
 * Plays January's day 1 with Career.play until the day ends. It then reads the saved stars, the
 * day reached and the points TapjoyConnect reports. It replays and wins the day again, then moves
 * on through days 2 and 3 with Next day.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/*
 * January's day 1 served until the clock runs out, restarted and won again (one star rating shown, day 2
 * still next), then Next day: day 2 unlocks chips, and once day 2 is won Next day takes the chips off that dialog
 */
@RunWith(RobolectricTestRunner.class)
public class DayWonTest {

	@Test
	public void wonDaySavesStarsAndOpensNextDay() throws Exception {
		GameDriver game = GameDriver.launchToMenu();
		Career.openMonth(game, "January", 0);
		Career.openDay(game, 1);
		Career.start(game);
		Career.play(game);

		double score = ResourcesManager.getInstance().scoreCount;
		assertTrue(score >= 50);
		assertNotNull(Career.item(game, 2));
		SharedPreferences data = game.activity.getSharedPreferences("data", Context.MODE_PRIVATE);
		// Stars follow the score: 60 or more gives 3, 55 or more gives 2, else 1, so a $57.5 day
		// saves 2.
		assertEquals(score >= 60 ? 3 : score >= 55 ? 2 : 1, data.getInt("level_1_star_0", 0));
		assertEquals(2, data.getInt("max_level_0", 1));
		// The one-slot array lets the anonymous notifier hand its points out; the check below
		// relies on the callback having run by then.
		final int[] cash = new int[1];
		TapjoyConnect.getTapjoyConnectInstance().getTapPoints(new TapjoyNotifier() {
			public void getUpdatePoints(String currency, int points) {
				cash[0] = points;
			}

			public void getUpdatePointsFailed(String error) {
			}
		});
		// Points credited equal the score cut to an int.
		assertEquals((int) score, cash[0]);

		// A replay's menu must hold as many entities as the first, so winning again adds no second
		// star rating.
		int shown = game.scene().getChildScene().getChildCount();
		game.tap(Career.item(game, 1));
		Career.play(game);
		assertNotNull(Career.item(game, 2));
		assertEquals(shown, game.scene().getChildScene().getChildCount());
		// Winning day 1 again leaves max_level_0 at 2 and saves no stars for day 2.
		assertEquals(2, data.getInt("max_level_0", 1));
		assertFalse(data.contains("level_2_star_0"));

		game.tap(Career.item(game, 2));
		assertEquals("Day: 2\n\nMake: $50", game.text("Day: ").getText().toString());
		// Start (item 6) on day 2 shows the Chips text and saves the "15" flag; item 7 closes it,
		// and the 5.5 s lead-in brings chips to the counter.
		game.tap(Career.item(game, 6));
		Text chips = game.text("Chips");
		assertNotNull(chips);
		assertTrue(data.getBoolean("15", false));
		game.tap(Career.item(game, 7));
		game.idle(5500);
		assertNotNull(Career.ingredient(IngredientsManager.IngredientType.chips, false));
		Career.play(game);
		game.tap(Career.item(game, 2));
		assertEquals("Day: 3\n\nMake: $50", game.text("Day: ").getText().toString());
		// Once day 2 is won, day 3's goal dialog no longer holds the Chips text entity.
		assertFalse(chips.hasParent());
	}
}
