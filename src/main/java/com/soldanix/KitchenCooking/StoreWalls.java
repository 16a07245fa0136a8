/*
 * Handles the wall section of the store: six touchable wall icons on this entity, plus six full
 * wall sprites previewed one at a time in the store scene's child at index 1. Releasing an icon
 * calls its attach method. That method puts the wall in the layer, writes its description, shows
 * its price and the buy button or the use button according to MyDatabase, and records it in
 * resourcesManager.currentItem. Prices depend on the wall: $400 for orange and yellow, $500 for
 * green and purple, $600 for blue and violet.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class StoreWalls extends Entity {
	
	/**
	 * Scene whose resourcesManager holds the shared description, price, buy and use widgets, and
	 * which receives the icons' touch areas.
	 */
	private BaseScene scene;
	/**
	 * Preview sprites, all placed at (400, 348) so each selected wall replaces the last in the
	 * same place.
	 */
	private Sprite orangeWall;
	private Sprite yellowWall;
	private Sprite blueWall;
	private Sprite purpleWall;
	private Sprite violetWall;
	private Sprite greenWall;
	
	 /**
	  * Icons come first and walls second; the wall fields stay null until createWalls runs, but
	  * the icon handlers only read them when touched.
	  */
	 public StoreWalls(BaseScene storeScene) {
		 scene = storeScene;
		 createIcons();
		 createWalls();
	 }
	 /**
	  * Inside this method the local button names shadow the wall fields of the same names, so
	  * every reference here is to an icon, not to a preview sprite. The icons form a 3-by-2 grid
	  * with columns near x 652, 715 and 775 and rows at y 390 and 450.
	  */
	 public void createIcons() {
		 	// Same touch pattern as the other icons: a press plays splat2, a release selects the
		 	// wall, and false is returned so the event is not consumed.
		 	ButtonSprite yellowWall = new ButtonSprite(652, 390, ResourcesManager.getInstance().orangeWallIcon, ResourcesManager.getInstance().vbom){
		 		@Override
		 		public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
		 			   if(pSceneTouchEvent.isActionDown()){
		 				ResourcesManager.getInstance().splat2.play();
		 		    } else if (pSceneTouchEvent.isActionUp()){
		 		   	attachYellowWall();
		 		   }
		 		   return false;
		 		}};
		 		
		 		ButtonSprite orangeWall = new ButtonSprite(715, 450, ResourcesManager.getInstance().redOrangeWallIcon, ResourcesManager.getInstance().vbom){
			 		@Override
			 		public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
			 			   if(pSceneTouchEvent.isActionDown()){
			 				ResourcesManager.getInstance().splat2.play();
			 		    } else if (pSceneTouchEvent.isActionUp()){
			 		   	attachOrangeWall();
			 		   }
			 		   return false;
			 		}};
		 			
			 		ButtonSprite purpleWall = new ButtonSprite(715, 390, ResourcesManager.getInstance().violetWallIcon, ResourcesManager.getInstance().vbom){
				 		@Override
				 		public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
				 			   if(pSceneTouchEvent.isActionDown()){
				 				ResourcesManager.getInstance().splat2.play();
				 		    } else if (pSceneTouchEvent.isActionUp()){
				 		   	attachPurpleWall();
			 		   }
			 		   return false;
			 		}};

			 		ButtonSprite violetWall = new ButtonSprite(775, 390, ResourcesManager.getInstance().purpleWallIcon, ResourcesManager.getInstance().vbom){
				 		@Override
				 		public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
				 			   if(pSceneTouchEvent.isActionDown()){
				 				ResourcesManager.getInstance().splat2.play();
				 		    } else if (pSceneTouchEvent.isActionUp()){
				 		   	attachVioletWall();
				 		   }
				 		   return false;
				 		}};

				 		ButtonSprite blueWall = new ButtonSprite(652, 450, ResourcesManager.getInstance().blueWallIcon, ResourcesManager.getInstance().vbom){
					 		@Override
					 		public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
					 			   if(pSceneTouchEvent.isActionDown()){
					 				ResourcesManager.getInstance().splat2.play();
					 		    } else if (pSceneTouchEvent.isActionUp()){
					 		   	attachBlueWall();
					 		   }
					 		   return false;
					 		}};

					 		ButtonSprite greenWall = new ButtonSprite(774, 450, ResourcesManager.getInstance().greenWallIcon, ResourcesManager.getInstance().vbom){
						 		@Override
						 		public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
						 			   if(pSceneTouchEvent.isActionDown()){
						 				ResourcesManager.getInstance().splat2.play();
						 		    } else if (pSceneTouchEvent.isActionUp()){
						 		   	attachGreenWall();
						 		   }
						 		   return false;
						 		}};
			 		
		 		// Each icon needs both calls below: attachChild draws it within this entity, and
		 		// registerTouchArea lets the scene route touches to it.
		 		attachChild(blueWall);
		 		attachChild(orangeWall);
		 		attachChild(greenWall);
		 		attachChild(yellowWall);
		 		attachChild(purpleWall);
		 		attachChild(violetWall);
		 		
		 		
				scene.registerTouchArea(blueWall);
				scene.registerTouchArea(orangeWall);
				scene.registerTouchArea(greenWall);
				scene.registerTouchArea(yellowWall);
				scene.registerTouchArea(purpleWall);
				scene.registerTouchArea(violetWall);
		 		
	 }
	 
	 /**
	  * Fills the preview fields; this must run before any icon is released, or the attach methods
	  * would hand attachChild a null sprite.
	  */
	 public void createWalls() {
		 orangeWall = new Sprite(400, 348, ResourcesManager.getInstance().redOrangeWall, ResourcesManager.getInstance().vbom);
		 blueWall = new Sprite(400, 348, ResourcesManager.getInstance().blueWall, ResourcesManager.getInstance().vbom);
		 purpleWall = new Sprite(400, 348, ResourcesManager.getInstance().purpleWall, ResourcesManager.getInstance().vbom);
		 violetWall = new Sprite(400, 348, ResourcesManager.getInstance().violetWall, ResourcesManager.getInstance().vbom);
		 yellowWall = new Sprite(400, 348, ResourcesManager.getInstance().orangeStoreWall, ResourcesManager.getInstance().vbom);
		 greenWall = new Sprite(400, 348, ResourcesManager.getInstance().greenWall, ResourcesManager.getInstance().vbom);
	 }
	/**
	 * Shows the orange wall: clears the layer at index 1 of storeScene, attaches orangeWall, sets
	 * its text and price from its "orangeWall" record, and records it as currentItem. The other
	 * five wall methods follow the same steps but are private, while this one is public.
	 */
	public void attachOrangeWall() {
    	// Clearing first leaves one wall preview and lets the same sprite be attached again, since
    	// attachChild rejects an entity that still has a parent.
    	SceneManager.getInstance().storeScene.getChildByIndex(1).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(orangeWall);
    	scene.resourcesManager.itemDescript.setText("Orange - Makes your customers more patient.");
    	// If "orangeWall" is not bought, the store shows "Price: $400" and the buy button; once it
    	// is bought, the use button replaces it and itemCost is not changed.
    	if(!MyDatabase.getInstance().isItemBought("orangeWall")) {
    		   scene.resourcesManager.itemCost.setText("Price: $400");
		       scene.resourcesManager.buyButton.setVisible(true);
    		   scene.resourcesManager.useButtonSprite.setVisible(false);
    		} else {
    	scene.resourcesManager.buyButton.setVisible(false);
    	scene.resourcesManager.useButtonSprite.setVisible(true);
    	}
    	scene.resourcesManager.currentItem = StoreScene.currentStoreItem.orangeWall;
    	
    }

	/**
	 * Blue wall: same steps as attachOrangeWall, with the key "blueWall" and a price of $600.
	 */
	private void attachBlueWall() {
    	SceneManager.getInstance().storeScene.getChildByIndex(1).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(blueWall);
    	scene.resourcesManager.itemDescript.setText("Cool Blue - Makes your customers more patient.");
    	if(!MyDatabase.getInstance().isItemBought("blueWall")) {
 		   scene.resourcesManager.itemCost.setText("Price: $600");
	       scene.resourcesManager.buyButton.setVisible(true);
 		   scene.resourcesManager.useButtonSprite.setVisible(false);
 		} else {
    	scene.resourcesManager.buyButton.setVisible(false);
    	scene.resourcesManager.useButtonSprite.setVisible(true);
    	}
    	scene.resourcesManager.currentItem = StoreScene.currentStoreItem.blueWall;       
    }
	/**
	 * Green wall: same steps, with the key "greenWall" and a price of $500.
	 */
	private void attachGreenWall() {
    	SceneManager.getInstance().storeScene.getChildByIndex(1).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(greenWall);
    	scene.resourcesManager.itemDescript.setText("Green - Makes your customers more patient.");
    	if(!MyDatabase.getInstance().isItemBought("greenWall")) {
 		   scene.resourcesManager.itemCost.setText("Price: $500");
	       scene.resourcesManager.buyButton.setVisible(true);
 		   scene.resourcesManager.useButtonSprite.setVisible(false);
 		} else {
    	scene.resourcesManager.buyButton.setVisible(false);
    	scene.resourcesManager.useButtonSprite.setVisible(true);
    	}
    	scene.resourcesManager.currentItem = StoreScene.currentStoreItem.greenWall;
    	
    }
	/**
	 * Yellow wall: same steps, with the key "yellowWall" and a price of $400.
	 */
	private void attachYellowWall() {
    	SceneManager.getInstance().storeScene.getChildByIndex(1).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(yellowWall);
    	scene.resourcesManager.itemDescript.setText("Yellow - Makes your customers more patient.");
    	if(!MyDatabase.getInstance().isItemBought("yellowWall")) {
 		   scene.resourcesManager.itemCost.setText("Price: $400");
	       scene.resourcesManager.buyButton.setVisible(true);
 		   scene.resourcesManager.useButtonSprite.setVisible(false);
 		} else {
    	scene.resourcesManager.buyButton.setVisible(false);
    	scene.resourcesManager.useButtonSprite.setVisible(true);
    	}
    	scene.resourcesManager.currentItem = StoreScene.currentStoreItem.yellowWall;
    	
    }	
	/**
	 * Purple wall: same steps, with the key "purpleWall" and a price of $500.
	 */
	private void attachPurpleWall() {
    	SceneManager.getInstance().storeScene.getChildByIndex(1).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(purpleWall);
    	scene.resourcesManager.itemDescript.setText("Purple - Makes your customers more patient.");
    	if(!MyDatabase.getInstance().isItemBought("purpleWall")) {
 		   scene.resourcesManager.itemCost.setText("Price: $500");
	       scene.resourcesManager.buyButton.setVisible(true);
 		   scene.resourcesManager.useButtonSprite.setVisible(false);
 		} else {
    	scene.resourcesManager.buyButton.setVisible(false);
    	scene.resourcesManager.useButtonSprite.setVisible(true);
    	}
    	scene.resourcesManager.currentItem = StoreScene.currentStoreItem.purpleWall;
    	
    }
	/**
	 * Violet wall, the last of the six: same steps, with the key "violetWall" and a price of $600.
	 */
	private void attachVioletWall() {
    	SceneManager.getInstance().storeScene.getChildByIndex(1).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(1).attachChild(violetWall);
    	scene.resourcesManager.itemDescript.setText("Violet - Makes your customers more patient.");
    	if(!MyDatabase.getInstance().isItemBought("violetWall")) {
 		   scene.resourcesManager.itemCost.setText("Price: $600");
	       scene.resourcesManager.buyButton.setVisible(true);
 		   scene.resourcesManager.useButtonSprite.setVisible(false);
 		} else {
    	scene.resourcesManager.buyButton.setVisible(false);
    	scene.resourcesManager.useButtonSprite.setVisible(true);
    	}
    	scene.resourcesManager.currentItem = StoreScene.currentStoreItem.violetWall;
    	
    }	
}
