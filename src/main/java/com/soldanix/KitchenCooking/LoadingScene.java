/*
 * A loading screen: the menu background with the text "Loading..." centred at 400, 240, and no
 * touch areas.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

/*
 * Shown while the game graphics load
 */
public class LoadingScene extends BaseScene {

	@Override
	public void createScene() {
		Sprite background = new Sprite(400, 240, resourcesManager.mainMenuBackground, vbom);
		setBackground(new SpriteBackground(background));
		attachChild(new Text(400, 240, resourcesManager.calendarFont, "Loading...", vbom));
	}

	/**
	 * The back key does nothing on this scene.
	 */
	@Override
	public void onBackKeyPressed() {

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {

	}
}
