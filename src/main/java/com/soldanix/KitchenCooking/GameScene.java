/*
 * Main game scene. createScene builds a GameSceneManager and stores it on SceneManager, where the
 * back key and disposeScene look it up. disposeScene detaches ingredient icons, pan contents, tray
 * items and loose chips and drink sprites. It then resets the score, orders, ingredient lists, pan
 * timer, smoke and the chicken cooking flag.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public class GameScene extends BaseScene{
	public Sprite ChoppingBoard;
	
	private Sprite wall;
	private Sprite counter;
	private int mLevel;
	private int mGoal;
	private int mChapter;
	public GameScene(int level,int goal, int chapter){
		
		mGoal = goal;
		mChapter = chapter;
	}
	
	@Override
	public void createScene(){
		
		// Level and chapter are read from resourcesManager, and of the constructor arguments only
		// goal is used. Menu scenes are created before the background.
		SceneManager.getInstance().manager = new GameSceneManager(this, resourcesManager.currentLevel, resourcesManager.currentChapter, mGoal);
		SceneManager.getInstance().manager.createMenuScenes();
		SceneManager.getInstance().manager.createBackground();
	}
	
	@Override
	public void onBackKeyPressed(){

		// Back does nothing once the game is over.
		if (!SceneManager.getInstance().manager.gameOver){
			
			SceneManager.getInstance().manager.showPauseMenu();
		}
	}

	@Override
	public SceneManager.SceneType getSceneType(){
		return SceneManager.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene(){
		// Icons are detached and disposed in place. The list itself is cleared further down.
		for (int i = 0; SceneManager.getInstance().manager.ingredientsIconList.size() > i; i++){
			SceneManager.getInstance().manager.ingredientsIconList.get(i).detachSelf();
			SceneManager.getInstance().manager.ingredientsIconList.get(i).dispose();
		}
		
		// Walk backwards so detaching a child does not skip the next one
		for(int i = ResourcesManager.getInstance().pan.getChildByIndex(0).getChildCount() - 1; i >= 0; i--){
			ResourcesManager.getInstance().pan.getChildByIndex(0).getChildByIndex(i).detachSelf();
		}
		
		for(int i = resourcesManager.itemsLayer.rect.getChildCount() - 1; i >= 0; i--){
			Entity sprite  = (Entity) resourcesManager.itemsLayer.rect.getChildByIndex(i);
			sprite.detachSelf();
			
		}
		// This walk also runs backwards, and only chips and drink sprites on the layer itself are
		// removed.
		for(int i = resourcesManager.itemsLayer.getChildCount() - 1; i >= 0; i--){
			Entity sprite  = (Entity) resourcesManager.itemsLayer.getChildByIndex(i);
			if(sprite.getUserData() == IngredientsManager.IngredientType.chips || sprite.getUserData() == IngredientsManager.IngredientType.drink){
				sprite.detachSelf();
			}
		}
		resourcesManager.scoreCount = 0;
		resourcesManager.scoreHud.reset();
		OrderManager.getInstance().stopOrders();
		IngredientsManager.getInstance().ingredientSprites.clear();
		IngredientsManager.getInstance().burritoSprite.clear();
		SceneManager.getInstance().manager.ingredientsIconList.clear();
		resourcesManager.itemsLayer.rect.detachChildren();
		ResourcesManager.getInstance().pan.stopTimer();
		ResourcesManager.getInstance().stopSmoke();
		// Resets the cooking flag for the next round.
		ResourcesManager.getInstance().chickenAlreadCooking = false;
		clearTouchAreas();

	


	}

}
