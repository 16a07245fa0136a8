/*
 * Builds the stove section of the store in the same way as the skillet section. Five tappable
 * icons each lead to an attachStove method, and five preview sprites are swapped into the store
 * scene's preview slot at child index 4. Each attach method sets the shared description, price,
 * buy and use widgets, and currentItem, on the resources manager. Here the icon texture, the
 * preview sprite, the database key and the currentItem constant are chosen separately in each
 * place, so the numbers in their names do not line up one to one.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class StoreStoves extends Entity{
private BaseScene scene;
/**
 * stove1 is placed at (360, 215) and the other four at (360, 170); like the skillet previews, they
 * are swapped into the scene slot rather than added to this entity.
 */
public Sprite stove1, stove2, stove3, stove4, stove5;
	public StoreStoves(BaseScene storeScene)
	{
		scene = storeScene;
		// The icon handlers read these sprite fields only when tapped, which is after createStoves
		// has run.
		createIcons();
		createStoves();
	}

	private void createStoves() {
		stove1 = new Sprite(360, 215, scene.resourcesManager.stove1, scene.resourcesManager.vbom);
		stove2 = new Sprite(360, 170, scene.resourcesManager.stove2, scene.resourcesManager.vbom);
		stove3 = new Sprite(360, 170, scene.resourcesManager.stove3, scene.resourcesManager.vbom);
		stove4 = new Sprite(360, 170, scene.resourcesManager.stove4, scene.resourcesManager.vbom);
		stove5 = new Sprite(360, 170, scene.resourcesManager.stove5, scene.resourcesManager.vbom);
		
	}

	private void createIcons() {
		// Icon textures are mapped out of order: icon 1 uses stoveIcon3, 2 uses stoveIcon4, 3 uses
		// stoveIcon5, 4 uses stoveIcon2 and 5 uses stoveIcon1. Press plays splat2 and release
		// calls the attach method of the same number.
		ButtonSprite stoveIcon1 = new ButtonSprite(652, 330, ResourcesManager.getInstance().stoveIcon3, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreStoves.this.attachStove1();
		        }
		    // Returning false leaves the touch unconsumed for other touch areas in the scene.
		    return false;
		    }
		};
		
		ButtonSprite stoveIcon2 = new ButtonSprite(715, 330, ResourcesManager.getInstance().stoveIcon4, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreStoves.this.attachStove2();
		        }
		    return false;
		    }
		};
		
		ButtonSprite stoveIcon3 = new ButtonSprite(775, 330, ResourcesManager.getInstance().stoveIcon5, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreStoves.this.attachStove3();
		        }
		    return false;
		    }
		};
		
		ButtonSprite stoveIcon4 = new ButtonSprite(652, 270, ResourcesManager.getInstance().stoveIcon2, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreStoves.this.attachStove4();
		        }
		    return false;
		    }
		};
		
		ButtonSprite stoveIcon5 = new ButtonSprite(715, 270, ResourcesManager.getInstance().stoveIcon1, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreStoves.this.attachStove5();
		        }
		    return false;
		    }
		};
		
		// Each icon is attached so it is drawn, and registered on the scene so it receives
		// touches.
		this.attachChild(stoveIcon1);
		scene.registerTouchArea(stoveIcon1);
		
		this.attachChild(stoveIcon2);
		scene.registerTouchArea(stoveIcon2);
		
		this.attachChild(stoveIcon3);
		scene.registerTouchArea(stoveIcon3);
		
		this.attachChild(stoveIcon4);
		scene.registerTouchArea(stoveIcon4);
		
		this.attachChild(stoveIcon5);
		scene.registerTouchArea(stoveIcon5);
	}
	
	/**
	 * stove1 lines up throughout: sprite stove1, key "stove1" and constant stove1, with price 800
	 * when not bought.
	 */
	public void attachStove1() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(stove1);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		// An owned item shows use instead of buy and leaves itemCost untouched, so the last price
		// text stays on screen.
		if (MyDatabase.getInstance().isItemBought("stove1") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 800);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.stove1;
	}

	/**
	 * Shows the stove4 sprite, while the database key and currentItem both use stove2; the price
	 * when not bought is 700.
	 */
	public void attachStove2() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(stove4);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("stove2") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 700);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.stove2;

		}

		/**
		 * Shows the stove2 sprite under key and constant stove3, priced at 1000.
		 */
		public void attachStove3() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(stove2);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("stove3") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 1000);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.stove3;

		}

		/**
		 * Shows the stove3 sprite under key and constant stove4, priced at 900.
		 */
		public void attachStove4() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(stove3);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("stove4") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 900);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.stove4;

		}

		/**
		 * stove5 lines up again across sprite, key and constant, and costs 800 like stove1.
		 */
		public void attachStove5() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(stove5);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("stove5") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 800);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			// currentItem is written after the bought check, so the buy and use controls act on
			// this stove either way.
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.stove5;
		}

		
		
}
