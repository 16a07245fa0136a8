package com.soldanix.KitchenCooking;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class StoreTrays extends Entity {

	private BaseScene scene;
	public Sprite trayGreen;
	public Sprite trayBlue;
	public Sprite trayOrange;
	public Sprite trayLightOrange;
	public Sprite trayPurple;
	public Sprite trayViolet;
	
    public StoreTrays(BaseScene storeScene) {
        scene = storeScene;
        createIcons();
        createStoves();
}
	private void createStoves() {
		trayBlue = new Sprite(340, 170, scene.resourcesManager.trayLightBlue, scene.resourcesManager.vbom);
		trayGreen = new Sprite(340, 170, scene.resourcesManager.trayGreen, scene.resourcesManager.vbom);
		trayOrange = new Sprite(340, 170, scene.resourcesManager.trayLightOrange, scene.resourcesManager.vbom);
		trayLightOrange = new Sprite(340, 170, scene.resourcesManager.trayOrange, scene.resourcesManager.vbom);
		trayPurple = new Sprite(340, 170, scene.resourcesManager.trayPurple, scene.resourcesManager.vbom);
		trayViolet = new Sprite(340, 170, scene.resourcesManager.trayViolet, scene.resourcesManager.vbom);	
	}
	private void createIcons() {

		ButtonSprite stoveIcon1 = new ButtonSprite(652, 90, ResourcesManager.getInstance().trayLightBlueIcon, ResourcesManager.getInstance().vbom){
			@Override
			public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
				   if(pSceneTouchEvent.isActionDown()){
					ResourcesManager.getInstance().splat2.play();
			    } else if (pSceneTouchEvent.isActionUp()){
			   	attachStove1(); 
			   }
			   return false;
			}};
			
			ButtonSprite stoveIcon2 = new ButtonSprite(715, 90, ResourcesManager.getInstance().trayOrangeIcon, ResourcesManager.getInstance().vbom){
				@Override
				public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
					   if(pSceneTouchEvent.isActionDown()){
						ResourcesManager.getInstance().splat2.play();
				    } else if (pSceneTouchEvent.isActionUp()){
				   	attachStove2();   
				   }
				   return false;
				}};
				
				ButtonSprite stoveIcon3 = new ButtonSprite(775, 90, ResourcesManager.getInstance().trayGreenIcon, ResourcesManager.getInstance().vbom){
					@Override
					public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
						   if(pSceneTouchEvent.isActionDown()){
							ResourcesManager.getInstance().splat2.play();
					    } else if (pSceneTouchEvent.isActionUp()){
					   	attachStove3(); 
					   }
					   return false;
					}};
					
					ButtonSprite stoveIcon4 = new ButtonSprite(652, 30, ResourcesManager.getInstance().trayLightOrangeIcon, ResourcesManager.getInstance().vbom){
						@Override
						public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
							   if(pSceneTouchEvent.isActionDown()){
								ResourcesManager.getInstance().splat2.play();
						    } else if (pSceneTouchEvent.isActionUp()){
						   	attachStove4(); 	
						   }
						   return false;
						}};
						
						ButtonSprite stoveIcon5 = new ButtonSprite(715, 30, ResourcesManager.getInstance().trayPurpleIcon, ResourcesManager.getInstance().vbom){
							@Override
							public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
								   if(pSceneTouchEvent.isActionDown()){
									ResourcesManager.getInstance().splat2.play();
							    } else if (pSceneTouchEvent.isActionUp()){
							   	attachStove5(); 
							   }
							   return false;
							}};
							
						ButtonSprite stoveIcon6 = new ButtonSprite(775, 30, ResourcesManager.getInstance().trayVioletIcon, ResourcesManager.getInstance().vbom){
								@Override
								public boolean onAreaTouched( TouchEvent pSceneTouchEvent, float pTouchAreaLocalX ,float pTouchAreaLocalY){
									   if(pSceneTouchEvent.isActionDown()){
										ResourcesManager.getInstance().splat2.play();
								    } else if (pSceneTouchEvent.isActionUp()){
								   	attachStove6();
								   }
								   return false;
								}};
								
	attachChild(stoveIcon1);
	scene.registerTouchArea(stoveIcon1);
	
	attachChild(stoveIcon2);
	scene.registerTouchArea(stoveIcon2);
	
	attachChild(stoveIcon3);
	scene.registerTouchArea(stoveIcon3);
	
	attachChild(stoveIcon4);
	scene.registerTouchArea(stoveIcon4);
	
	attachChild(stoveIcon5);
	scene.registerTouchArea(stoveIcon5);
	
	attachChild(stoveIcon6);
	scene.registerTouchArea(stoveIcon6);
}

	public void attachStove1() {
    	SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
        SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(trayBlue);
           scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
        if(!MyDatabase.getInstance().isItemBought("trayBlue")) {
               scene.resourcesManager.itemCost.setText("Price: $100");
        	   scene.resourcesManager.buyButton.setVisible(true);
        	   scene.resourcesManager.useButtonSprite.setVisible(false);
        	} else {
        scene.resourcesManager.buyButton.setVisible(false);
        scene.resourcesManager.useButtonSprite.setVisible(true);
        }
        scene.resourcesManager.currentItem = StoreScene.currentStoreItem.trayBlue;
    	
    }
	public void attachStove2() {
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
	public void attachStove3() {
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
	public void attachStove4() {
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
	public void attachStove5() {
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
	public void attachStove6() {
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
