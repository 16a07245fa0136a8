/*
 * Shows fifteen day tiles for the current chapter; lifting a finger on an open one stores the day
 * and its goal in the resources manager, then loads the game scene. Each createTiles call adds
 * fifteen new tiles, so call clearTiles before rebuilding.
 */
package com.soldanix.KitchenCooking;

import java.util.ArrayList;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/*
 * Lets the user choose a day of the month the calendar opened.
 * Days up to the max level are open and show their stars, later days are locked.
 */
public class LevelSelector extends BaseScene {

	private static final int DAYS = 15;
	private static final int COLUMNS = 5;

	private ArrayList<TiledSprite> tiles = new ArrayList<TiledSprite>();
	private float mWidth;
	private float mHeight;

	public LevelSelector(int chapter, float width, float height, MonthSelector monthSelector, int chapterNum) {
		mWidth = width;
		mHeight = height;
	}

	/*
	 * One tile per day: the tile shows the saved stars (0-3), the last tile is the lock
	 */
	public void createTiles(int maxLevel, ITiledTextureRegion levelIcon, Font font) {
		// The chapter is read once, so every tile keeps this chapter even if currentChapter
		// changes later.
		final int month = resourcesManager.currentChapter;
		for (int i = 0; i < DAYS; i++) {
			final int day = i + 1;
			final boolean isLocked = day > maxLevel;
			// The columns split the width into six equal gaps, and the rows are a quarter of the
			// height apart. With 800 by 480, day 8 (i = 7) lands at x = 800/6*3 = 400 and y = 480
			// - 120*2 = 240, and the three rows sit at y = 360, 240 and 120.
			float x = mWidth / (COLUMNS + 1) * (i % COLUMNS + 1);
			float y = mHeight - mHeight / 4 * (i / COLUMNS + 1);

			TiledSprite tile = new TiledSprite(x, y, levelIcon, vbom) {
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float X, float Y) {
					// Only the lift of the finger acts. Locked tiles still return true, so they
					// take the touch without doing anything.
					if (pSceneTouchEvent.isActionUp() && !isLocked) {
						resourcesManager.splat2.play();
						resourcesManager.currentLevel = day;
						resourcesManager.currentGoal = Chapter_Level_Retrieval.getInstance().getLevelGoal(month, day);
						SceneManager.getInstance().loadGameScene(day, resourcesManager.currentGoal, month);
					}
					return true;
				}
			};
			if (isLocked) {
				tile.setCurrentTileIndex(levelIcon.getTileCount() - 1);
			} else {
				tile.setCurrentTileIndex(MyDatabase.getInstance().getLevelStar(month, day));
				tile.attachChild(new Text(tile.getWidth() / 2, tile.getHeight() / 2, font, String.valueOf(day), vbom));
			}
			tiles.add(tile);
			attachChild(tile);
			registerTouchArea(tile);
		}
	}

	public void clearTiles() {
		for (TiledSprite tile : tiles) {
			// The tile is unregistered before it is disposed, so the scene keeps no touch area for
			// a disposed sprite.
			unregisterTouchArea(tile);
			tile.detachSelf();
			tile.dispose();
		}
		tiles.clear();
	}

	@Override
	public void createScene() {
		Sprite background = new Sprite(400, 240, resourcesManager.mainMenuBackground, vbom);
		setBackground(new SpriteBackground(background));
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().loadCalendarScene();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LEVEL_SELECTOR;
	}

	@Override
	public void disposeScene() {

	}
}
