/*
 * Shows the mode choice over the main-menu background as a MenuScene child scene with two text
 * items. Item ID 0 starts Career Mode through the calendar scene. Item ID 1 starts Dash Attack
 * only once the saved max level for chapter 0 has reached 14. The shared gameSceneTrue flag
 * records which of the two modes was picked.
 */
package com.soldanix.KitchenCooking;

import android.util.Log;

import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class ModeSelectionScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	
	private MenuScene menu;
	private static Text careerMode;
	private static Text dashAttack;
	@Override
	public void createScene() {
		Sprite background = new Sprite(400, 240,resourcesManager.mainMenuBackground, vbom);
		SpriteBackground bg = new SpriteBackground(background);
		this.setBackground(bg);
		createModeIcons();
	}

	private void createModeIcons()
	{
		// The text item IDs 0 and 1 are the values that onMenuItemClicked switches on, so they
		// must stay in step with its cases.
		menu = new MenuScene(camera);
		final TextMenuItem careerMode = new TextMenuItem(0,ResourcesManager.getInstance().modeFont,"Career Mode",30,ResourcesManager.getInstance().vbom);
		// The decorator draws the item at scale 1 when it is selected and 0.8 otherwise.
		final IMenuItem careerMenuItem = new ScaleMenuItemDecorator(careerMode,1f,0.8f);
		final TextMenuItem attackMode = new TextMenuItem(1,ResourcesManager.getInstance().modeFont,"Dash Attack",30,ResourcesManager.getInstance().vbom);
		final IMenuItem dashMenuItem = new ScaleMenuItemDecorator(attackMode,1f,0.8f);
	
		
		menu.addMenuItem(careerMenuItem);
		menu.addMenuItem(dashMenuItem);
		
		menu.buildAnimations();
		menu.setBackgroundEnabled(false);
		menu.setOnMenuItemClickListener(this);
		// Below 14 the Dash Attack item is only dimmed to half alpha. It can still be tapped, and
		// the check is repeated in the click handler.
		if (MyDatabase.getInstance().getMaxLevel(0) < 14)
		{
			attackMode.setAlpha(0.5f);
		}
		// The menu is attached as a child scene, so it draws over the background and takes input
		// in this scene's place.
		this.setChildScene(menu, false, true, false);
        
	}
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		switch(pMenuItem.getID()){
			case 0:
				ResourcesManager.getInstance().splat2.play();
				SceneManager.getInstance().loadCalendarScene();
				// gameSceneTrue is true for Career Mode and false for Dash Attack, which is how
				// other code can tell the two modes apart.
				ResourcesManager.getInstance().gameSceneTrue = true;
			break;
			case 1: 
				// A tap on Dash Attack below level 14 plays no sound and loads nothing.
				if (MyDatabase.getInstance().getMaxLevel(0) >= 14)
				{
				ResourcesManager.getInstance().splat2.play();
				ResourcesManager.getInstance().gameSceneTrue = false;
				SceneManager.getInstance().loadArcadeMode();
				}
			break;
		}
		return false;
	}
	@Override
	public void onBackKeyPressed() {
		Log.e("Month","Backpress");
		SceneManager.getInstance().loadMenuScene();
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void disposeScene() {

	}

}
