/*
 * Builds the skillet section of the in-game store: a grid of seven tappable icons plus seven
 * full-size preview sprites, all kept in this entity. Tapping an icon plays a sound on press and,
 * on release, calls the matching attachSkillet method. That method swaps the preview into a slot
 * of the store scene and updates the shared description, price, buy and use widgets held by the
 * resources manager. It then records the chosen item in currentItem, which the scene's buy and use
 * controls read. The constructor must run createIcons and createSkillets before any icon can be
 * tapped.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class StoreSkillets extends Entity{
private BaseScene scene;
/**
 * Each preview is built once, never added to this entity, and moved in and out of the scene's
 * preview slot by the attach methods.
 */
public Sprite skilletBlue, skilletGreen, skilletOrange, skilletLightOrange, skilletPurple, skilletViolet, skilletBlack;

	public StoreSkillets(BaseScene storeScene)
	{
		// The scene must be stored first, because createIcons registers every icon's touch area on
		// it.
		scene = storeScene;
		// Icons are made before the previews, but their handlers read the sprite fields only when
		// tapped, after the constructor has finished.
		createIcons();
		createSkillets();
	}

	private void createSkillets() {
		// All seven previews share the point (360, 215), so swapping one for another keeps the
		// picture in place; skilletBlue is drawn with the skilletLightBlue texture.
		skilletBlue = new Sprite(360, 215, scene.resourcesManager.skilletLightBlue, scene.resourcesManager.vbom);
		skilletGreen = new Sprite(360, 215, scene.resourcesManager.skilletGreen, scene.resourcesManager.vbom);
		skilletLightOrange = new Sprite(360, 215, scene.resourcesManager.skilletLightOrange, scene.resourcesManager.vbom);
		skilletOrange = new Sprite(360, 215, scene.resourcesManager.skilletOrange, scene.resourcesManager.vbom);
		skilletPurple = new Sprite(360, 215, scene.resourcesManager.skilletPurple, scene.resourcesManager.vbom);
		skilletViolet = new Sprite(360, 215, scene.resourcesManager.skilletViolet, scene.resourcesManager.vbom);
		skilletBlack = new Sprite(360, 215, scene.resourcesManager.skilletBlack, scene.resourcesManager.vbom);

	}

	private void createIcons() {
		// The seven icon handlers follow one pattern: press plays the splat2 sound, release
		// selects the skillet, and other actions such as moves are ignored.
		ButtonSprite skilletIcon1 = new ButtonSprite(652, 210, ResourcesManager.getInstance().skilletLightBlueIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachSkillet1();
		        }
		    // Returning false reports the touch as not consumed, so the scene may pass it on to
		    // other touch areas under the same point.
		    return false;
		    }
		};

		ButtonSprite skilletIcon2 = new ButtonSprite(715, 210, ResourcesManager.getInstance().skilletOrangeIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachSkillet2();
		        }
		    return false;
		    }
		};

		ButtonSprite skilletIcon3 = new ButtonSprite(775, 210, ResourcesManager.getInstance().skilletGreenIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachSkillet3();
		        }
		    return false;
		    }
		};

		ButtonSprite skilletIcon4 = new ButtonSprite(652, 160, ResourcesManager.getInstance().skilletLightOrangeIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachSkillet4();
		        }
		    return false;
		    }
		};

		ButtonSprite skilletIcon5 = new ButtonSprite(715, 160, ResourcesManager.getInstance().skilletPurpleIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachSkillet5();
		        }
		    return false;
		    }
		};

		ButtonSprite skilletIcon6 = new ButtonSprite(780, 160, ResourcesManager.getInstance().skilletVioletIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachSkillet6();
		        }
		    return false;
		    }
		};

		// Six icons sit in two rows, at y 210 and y 160 with x near 652, 715 and 775; this seventh
		// one sits alone at (780, 270).
		ButtonSprite skilletIcon7 = new ButtonSprite(780, 270, ResourcesManager.getInstance().skilletBlackIcon, ResourcesManager.getInstance().vbom)
		{
		    @Override
		    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
		    {
		        if (pSceneTouchEvent.isActionDown()){
		        	ResourcesManager.getInstance().splat2.play();
		        } else if (pSceneTouchEvent.isActionUp()){
		        	StoreSkillets.this.attachSkillet7();
		        }
		    return false;
		    }
		};

		// Attaching only draws an icon. It gets touch events only after registerTouchArea adds it
		// to the scene, so each icon needs both calls.
		this.attachChild(skilletIcon1);
		scene.registerTouchArea(skilletIcon1);

		this.attachChild(skilletIcon2);
		scene.registerTouchArea(skilletIcon2);

		this.attachChild(skilletIcon3);
		scene.registerTouchArea(skilletIcon3);

		this.attachChild(skilletIcon4);
		scene.registerTouchArea(skilletIcon4);

		this.attachChild(skilletIcon5);
		scene.registerTouchArea(skilletIcon5);

		this.attachChild(skilletIcon6);
		scene.registerTouchArea(skilletIcon6);

		this.attachChild(skilletIcon7);
		scene.registerTouchArea(skilletIcon7);
		}
	/**
	 * Each attachSkillet method follows the same order: clear the preview slot, show its sprite,
	 * set the text, pick buy or use from the database, then set currentItem.
	 */
	public void attachSkillet1() {
		// Child index 4 of the store scene is the preview slot. Clearing it first leaves at most
		// one preview shown, and lets the same sprite be attached again when its icon is tapped
		// twice.
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletBlue);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		// The database key is the same string as the sprite field name. If the item is not bought,
		// buy is shown; if it is, use is shown instead.
		if (MyDatabase.getInstance().isItemBought("skilletBlue") == false)
		{
			// Only the unbought branch writes itemCost. On an owned item, the price text stays as
			// the previously selected item left it.
			scene.resourcesManager.itemCost.setText("Price: $" + 60);
		scene.resourcesManager.buyButton.setVisible(true);
		scene.resourcesManager.useButtonSprite.setVisible(false);
		} else 
		{
		scene.resourcesManager.buyButton.setVisible(false);
		scene.resourcesManager.useButtonSprite.setVisible(true);
		}
			// currentItem is set whichever branch ran, so the buy or use button acts on the
			// skillet just shown.
			scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletBlue;

		}

		public void attachSkillet2() {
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

		public void attachSkillet3() {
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

		public void attachSkillet4() {
		SceneManager.getInstance().storeScene.getChildByIndex(4).detachChildren();
		SceneManager.getInstance().storeScene.getChildByIndex(4).attachChild(skilletLightOrange);
		scene.resourcesManager.itemDescript.setText("Helps cook your food faster!");
		if (MyDatabase.getInstance().isItemBought("skilletLightOrange") == false)
		{
			// This price is 70, against 60 for the blue, orange, green and purple skillets; the
			// violet one is also 70.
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

		public void attachSkillet5() {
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

		/**
		 * Violet follows the same steps as the others, with its own sprite, key, price 70 and
		 * currentItem value.
		 */
		public void attachSkillet6() {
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
		
		/**
		 * Same steps as the other skillets, except the price is written as one fixed string rather
		 * than built from a number.
		 */
		public void attachSkillet7() {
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
				// As in the other methods, currentItem is written last and outside the bought
				// check.
				scene.resourcesManager.currentItem = StoreScene.currentStoreItem.skilletBlack;
		}

		
		
}
