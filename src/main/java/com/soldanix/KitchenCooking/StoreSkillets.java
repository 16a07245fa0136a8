package com.soldanix.KitchenCooking;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class StoreSkillets extends Entity{
private BaseScene scene;
public Sprite skilletBlue, skilletGreen, skilletOrange, skilletLightOrange, skilletPurple, skilletViolet, skilletBlack;

	public StoreSkillets(BaseScene storeScene)
	{
		scene = storeScene;
		createIcons();
		createStoves();
	}

	private void createStoves() {
		skilletBlue = new Sprite(360, 215, scene.resourcesManager.skilletLightBlue, scene.resourcesManager.vbom);
		skilletGreen = new Sprite(360, 215, scene.resourcesManager.skilletGreen, scene.resourcesManager.vbom);
		skilletLightOrange = new Sprite(360, 215, scene.resourcesManager.skilletLightOrange, scene.resourcesManager.vbom);
		skilletOrange = new Sprite(360, 215, scene.resourcesManager.skilletOrange, scene.resourcesManager.vbom);
		skilletPurple = new Sprite(360, 215, scene.resourcesManager.skilletPurple, scene.resourcesManager.vbom);
		skilletViolet = new Sprite(360, 215, scene.resourcesManager.skilletViolet, scene.resourcesManager.vbom);
		skilletBlack = new Sprite(360, 215, scene.resourcesManager.skilletBlack, scene.resourcesManager.vbom);

	}

	private void createIcons() {
		ButtonSprite stoveIcon1 = new ButtonSprite(652, 210, ResourcesManager.getInstance().skilletLightBlueIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachStove1();
		        }
		    return false;
		    }
		};

		ButtonSprite stoveIcon2 = new ButtonSprite(715, 210, ResourcesManager.getInstance().skilletOrangeIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachStove2();
		        }
		    return false;
		    }
		};

		ButtonSprite stoveIcon3 = new ButtonSprite(775, 210, ResourcesManager.getInstance().skilletGreenIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachStove3();
		        }
		    return false;
		    }
		};

		ButtonSprite stoveIcon4 = new ButtonSprite(652, 160, ResourcesManager.getInstance().skilletLightOrangeIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachStove4();
		        }
		    return false;
		    }
		};

		ButtonSprite stoveIcon5 = new ButtonSprite(715, 160, ResourcesManager.getInstance().skilletPurpleIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachStove5();
		        }
		    return false;
		    }
		};

		ButtonSprite stoveIcon6 = new ButtonSprite(780, 160, ResourcesManager.getInstance().skilletVioletIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachStove6();
		        }
		    return false;
		    }
		};

		ButtonSprite stoveIcon7 = new ButtonSprite(780, 270, ResourcesManager.getInstance().skilletBlackIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachStove7();
		        }
		    return false;
		    }
		};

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

		this.attachChild(stoveIcon6);
		scene.registerTouchArea(stoveIcon6);

		this.attachChild(stoveIcon7);
		scene.registerTouchArea(stoveIcon7);
		}
	public void attachStove1() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletBlue);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("skilletBlue") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 60);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletBlue;

		}

		public void attachStove2() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletOrange);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("skilletOrange") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 60);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletOrange;

		}

		public void attachStove3() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletGreen);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("skilletGreen") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 60);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletGreen;

		}

		public void attachStove4() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletLightOrange);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("skilletLightOrange") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 70);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletLightOrange;

		}

		public void attachStove5() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletPurple);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("skilletPurple") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 60);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletPurple;
		}

		public void attachStove6() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletViolet);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("skilletViolet") == false)
		{
			scene.resourcesManager.itemCost.setText("Price: $" + 70);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletViolet;

		}
		
		public void attachStove7() {
			SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
			SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletBlack);
			scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
			if (MyDatabase.getInstance().isItemBought("skilletBlack") == false)
			{
				scene.resourcesManager.itemCost.setText("Price: $0 ");
			scene.resourcesManager.buyButton.setVisible(true);
			scene.resourcesManager.useButtonSprite.setVisible(false);
			} else 
			{
			scene.resourcesManager.buyButton.setVisible(false);
			scene.resourcesManager.useButtonSprite.setVisible(true);
			}
				scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletBlack;
		}

		
		
}
