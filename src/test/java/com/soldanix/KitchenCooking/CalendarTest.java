/*
 * Opens the career calendar and picks out its month sprites by their Integer user data. Only
 * January starts open; the arrows at the screen's edges page between months before a tap in the
 * middle tries to open the month shown.
 */
package com.soldanix.KitchenCooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

	@Test
	public void openMonthsOpenAndArrowsFlipPages() {
		GameDriver game = GameDriver.launchToMenu();
		game.tap(400, 290);
		game.tap(game.text("Career Mode"));
		assertTrue(game.scene() instanceof MonthSelector);

		List<IEntity> calendars = new ArrayList<IEntity>();
		for (IEntity e : game.shown()) {
			// Month sprites are told apart from the other shown entities by an Integer in their
			// user data; twelve are expected.
			if (e.getUserData() instanceof Integer && e instanceof Sprite) {
				calendars.add(e);
			}
		}
		assertEquals(12, calendars.size());
		assertEquals(1f, calendars.get(0).getAlpha(), 0f);
		// Full alpha marks an open month, half alpha a locked one.
		assertEquals(0.5f, calendars.get(1).getAlpha(), 0f);

		// February is one page to the right, dimmed and dead
		game.tap(750, 200);
		// Each page flip animates, so the clock runs a second before the centred month is tapped.
		game.idle(1000);
		game.tap(400, 240);
		assertTrue(game.scene() instanceof MonthSelector);

		game.tap(50, 200);
		game.idle(1000);
		game.tap(400, 240);
		// Back on January, the centre tap opens the level selector with chapter 0.
		assertEquals(SceneManager.SceneType.SCENE_LEVEL_SELECTOR, SceneManager.getInstance().getCurrentSceneType());
		assertEquals(0, ResourcesManager.getInstance().currentChapter);
	}
}
