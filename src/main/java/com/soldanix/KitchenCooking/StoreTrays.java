/*
 * Builds the tray section of the store screen: six touchable icons on this entity, and six large
 * tray sprites that are shown one at a time as a preview. Pressing an icon plays a sound, and
 * releasing it calls the matching attachTrayN method. That method swaps the tray into the store
 * scene's child at index 4, sets the description and price text, and chooses between the buy and
 * use buttons from the purchase record in MyDatabase. Each attach method also stores its tray in
 * resourcesManager.currentItem, so the shared store text, buttons and current item follow the last
 * tray picked.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class StoreTrays extends Entity {

	/**
	 * Scene whose resourcesManager supplies the tray textures and store widgets, and which
	 * receives the icons' touch areas.
	 */
	private BaseScene scene;
	/**
	 * Preview sprites, all placed at (340, 170) so each one takes the same spot; the attach
	 * methods reuse these instances on every selection rather than building new ones.
	 */
	public Sprite trayGreen;
	public Sprite trayBlue;
	public Sprite trayOrange;
	public Sprite trayLightOrange;
	public Sprite trayPurple;
	public Sprite trayViolet;
	
    /**
     * Icons are built before the tray sprites, so the tray fields are still null at that point;
     * the icon handlers only read them when touched, which is after the constructor returns.
     */
    public StoreTrays(BaseScene storeScene) {
        scene = storeScene;
        createIcons();
        createTrays();
}
	private void createTrays() {
		trayBlue = new Sprite(340, 170, scene.resourcesManager.trayLightBlue, scene.resourcesManager.vbom);
		trayGreen = new Sprite(340, 170, scene.resourcesManager.trayGreen, scene.resourcesManager.vbom);
		trayOrange = new Sprite(340, 170, scene.resourcesManager.trayLightOrange, scene.resourcesManager.vbom);
		trayLightOrange = new Sprite(340, 170, scene.resourcesManager.trayOrange, scene.resourcesManager.vbom);
		trayPurple = new Sprite(340, 170, scene.resourcesManager.trayPurple, scene.resourcesManager.vbom);
		trayViolet = new Sprite(340, 170, scene.resourcesManager.trayViolet, scene.resourcesManager.vbom);	
	}
	/**
	 * Lays the icons out as a 3-by-2 grid, with columns at x 652, 715 and 775 and rows at y 90 and
	 * 30.
	 */
	private void createIcons() {

		// A press plays splat2 and a release selects the tray; any other action is ignored.
		// Returning false leaves the event unconsumed, so the scene may still offer it to other
		// touch areas.
		ButtonSprite trayIcon1 = new ButtonSprite(652, 90, ResourcesManager.getInstance().trayLightBlueIcon, ResourcesManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
				   if(pSceneTouchEvent.isActionDown()){
					ResourcesManager.getInstance().splat2.play();
			    } else if (pSceneTouchEvent.isActionUp()){
			   	// Selection happens on release, so a press alone gives only the sound.
			   	attachTray1(); 
			   }
			   return false;
			}};
			
			ButtonSprite trayIcon2 = new ButtonSprite(715, 90, ResourcesManager.getInstance().trayOrangeIcon, ResourcesManager.getInstance().vbom){
				@Override
				public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
					   if(pSceneTouchEvent.isActionDown()){
						ResourcesManager.getInstance().splat2.play();
				    } else if (pSceneTouchEvent.isActionUp()){
				   	attachTray2();   
				   }
				   return false;
				}};
				
				ButtonSprite trayIcon3 = new ButtonSprite(775, 90, ResourcesManager.getInstance().trayGreenIcon, ResourcesManager.getInstance().vbom){
					@Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
						   if(pSceneTouchEvent.isActionDown()){
							ResourcesManager.getInstance().splat2.play();
					    } else if (pSceneTouchEvent.isActionUp()){
					   	attachTray3(); 
					   }
					   return false;
					}};
					
					ButtonSprite trayIcon4 = new ButtonSprite(652, 30, ResourcesManager.getInstance().trayLightOrangeIcon, ResourcesManager.getInstance().vbom){
						@Override
						public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
							   if(pSceneTouchEvent.isActionDown()){
								ResourcesManager.getInstance().splat2.play();
						    } else if (pSceneTouchEvent.isActionUp()){
						   	attachTray4(); 	
						   }
						   return false;
						}};
						
						ButtonSprite trayIcon5 = new ButtonSprite(715, 30, ResourcesManager.getInstance().trayPurpleIcon, ResourcesManager.getInstance().vbom){
							@Override
							public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
								   if(pSceneTouchEvent.isActionDown()){
									ResourcesManager.getInstance().splat2.play();
							    } else if (pSceneTouchEvent.isActionUp()){
							   	attachTray5(); 
							   }
							   return false;
							}};
							
						ButtonSprite trayIcon6 = new ButtonSprite(775, 30, ResourcesManager.getInstance().trayVioletIcon, ResourcesManager.getInstance().vbom){
								@Override
								public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
									   if(pSceneTouchEvent.isActionDown()){
										ResourcesManager.getInstance().splat2.play();
								    } else if (pSceneTouchEvent.isActionUp()){
								   	attachTray6();
								   }
								   return false;
								}};
								
	// Each icon needs both calls: attachChild makes it drawn as part of this entity, and
	// registerTouchArea makes the scene route touches to its onAreaTouched.
	attachChild(trayIcon1);
	scene.registerTouchArea(trayIcon1);
	
	attachChild(trayIcon2);
	scene.registerTouchArea(trayIcon2);
	
	attachChild(trayIcon3);
	scene.registerTouchArea(trayIcon3);
	
	attachChild(trayIcon4);
	scene.registerTouchArea(trayIcon4);
	
	attachChild(trayIcon5);
	scene.registerTouchArea(trayIcon5);
	
	attachChild(trayIcon6);
	scene.registerTouchArea(trayIcon6);
}

	/**
	 * Shows the blue tray by clearing the preview layer at index 4 of SceneManager's storeScene,
	 * attaching trayBlue and updating the shared store text and buttons. The other five attach
	 * methods repeat these steps with their own sprite, database key and currentItem value.
	 */
	public void attachTray1() {
    	// Detaching first keeps one preview in the layer and frees the sprite from any earlier
    	// parent, since AndEngine's attachChild rejects an entity that already has one; selecting
    	// the same tray twice relies on this.
    	SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayBlue);
           scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
        // If "trayBlue" is not bought, the store shows "Price: $100" with the buy button; if it is
        // bought, buy is hidden, use is shown, and the price text is left as it was.
        if(!MyDatabase.getInstance().isItemBought("trayBlue")) {
               scene.resourcesManager.itemCost.setText("Price: $100");
        	   scene.resourcesManager.buyButton.setVisible(true);
        	   scene.resourcesManager.useButtonSprite.setVisible(false);
        	} else {
        scene.resourcesManager.buyButton.setVisible(false);
        scene.resourcesManager.useButtonSprite.setVisible(true);
        }
        // Set after the buttons, so it names the tray now in the preview.
        scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayBlue;
    	
    }
	/**
	 * Orange tray: same steps as attachTray1, with trayOrange and the key "trayOrange".
	 */
	public void attachTray2() {
    	SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayOrange);
           scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
        if(!MyDatabase.getInstance().isItemBought("trayOrange")) {
               scene.resourcesManager.itemCost.setText("Price: $100");
        	   scene.resourcesManager.buyButton.setVisible(true);
        	   scene.resourcesManager.useButtonSprite.setVisible(false);
        	} else {
        scene.resourcesManager.buyButton.setVisible(false);
        scene.resourcesManager.useButtonSprite.setVisible(true);
        }
        scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayOrange;
    }
	/**
	 * Green tray: same steps, with trayGreen and the key "trayGreen".
	 */
	public void attachTray3() {
    	SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayGreen);
           scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
           if(!MyDatabase.getInstance().isItemBought("trayGreen")) {
               scene.resourcesManager.itemCost.setText("Price: $100");
        	   scene.resourcesManager.buyButton.setVisible(true);
        	   scene.resourcesManager.useButtonSprite.setVisible(false);
        	} else {
        scene.resourcesManager.buyButton.setVisible(false);
        scene.resourcesManager.useButtonSprite.setVisible(true);
        }
        scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayGreen;
    }
	/**
	 * Light-orange tray: same steps, with trayLightOrange and the key "trayLightOrange".
	 */
	public void attachTray4() {
    	SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayLightOrange);
           scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
           if(!MyDatabase.getInstance().isItemBought("trayLightOrange")) {
               scene.resourcesManager.itemCost.setText("Price: $100");
        	   scene.resourcesManager.buyButton.setVisible(true);
        	   scene.resourcesManager.useButtonSprite.setVisible(false);
        	} else {
        scene.resourcesManager.buyButton.setVisible(false);
        scene.resourcesManager.useButtonSprite.setVisible(true);
        }
        scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayLightOrange;
    }
	/**
	 * Purple tray: same steps, with trayPurple and the key "trayPurple".
	 */
	public void attachTray5() {
    	SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayPurple);
           scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
           if(!MyDatabase.getInstance().isItemBought("trayPurple")) {
               scene.resourcesManager.itemCost.setText("Price: $100");
        	   scene.resourcesManager.buyButton.setVisible(true);
        	   scene.resourcesManager.useButtonSprite.setVisible(false);
        	} else {
        scene.resourcesManager.buyButton.setVisible(false);
        scene.resourcesManager.useButtonSprite.setVisible(true);
        }
        scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayPurple;
    }
	/**
	 * Violet tray, the last of the six; like every tray it is priced at $100 while unbought.
	 */
	public void attachTray6() {
    	SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayViolet);
           scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
           if(!MyDatabase.getInstance().isItemBought("trayViolet")) {
               scene.resourcesManager.itemCost.setText("Price: $100");
        	   scene.resourcesManager.buyButton.setVisible(true);
        	   scene.resourcesManager.useButtonSprite.setVisible(false);
        	} else {
        scene.resourcesManager.buyButton.setVisible(false);
        scene.resourcesManager.useButtonSprite.setVisible(true);
        }
        scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayViolet;
    }

}
