/*
 * Builds the store screen and drives its purchase flow. createBackground stacks five empty
 * entities as draw layers, fills them with art, the item pickers and the shared buy and use
 * buttons, and builds two reusable menu dialogs. Opening the buy dialog and pressing Yes reads
 * ResourcesManager.currentItem, passes its matching name to the store scene held by SceneManager,
 * and then swaps the buy button for the use button. The buy dialog and the no-money dialog share
 * one click listener that tells them apart by menu item ID.
 */
package com.soldanix.KitchenCooking;

import com.tapjoy.TapjoyConnect;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;

public class StoreScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

	private Timer textUpdate;
	private int newMoney;
	private int money;
	private int currentMoney;
	Sprite wallColor;
	private boolean earnedPoints = false;
	private boolean earnedMoney = false;
	/**
	 * Each dialog is built once in createBackground and shown again on every request, so its items
	 * and positions persist between openings.
	 */
	private MenuScene buyMenu;
	private MenuScene noMoneyMenu;

	/**
	 * Each picker group gets this scene in its constructor and is attached to layer 2, above the
	 * window and wall art.
	 */
	StoreWalls storeWalls;
	public StoreStoves storeStoves;
	private StoreSkillets storeSkillets;
	private StoreSkillets traySkillets;
	private StoreTrays storeTrays;

	/**
	 * The Yes handler in onMenuItemClicked has one case per name listed here and passes the same
	 * name as a string to buyItem, so a new constant needs its own case or pressing Yes would buy
	 * nothing for it.
	 */
	enum currentStoreItem {
		blueWall, orangeWall, yellowWall, greenWall, purpleWall, violetWall, stove1, stove2, stove3, stove4, stove5,

		skilletBlue, skilletOrange, skilletLightOrange, skilletGreen, skilletViolet, skilletPurple, trayGreen, trayBlue, trayOrange, trayLightOrange, trayViolet, trayPurple, skilletBlack
	}

	@Override
	public void createScene() {
		createBackground();
	}

	private void createBackground() {
		Sprite background = new Sprite(400.0f, 240.0f,
				resourcesManager.storeSceneBg, vbom);

		Sprite window = new Sprite(340.0f, 320.0f,
				resourcesManager.storeWindow, resourcesManager.vbom);

		wallColor = new Sprite(400.0f, 348.0f,
				resourcesManager.redOrangeWall, resourcesManager.vbom);


		// The description and cost labels are kept on the shared ResourcesManager rather than in
		// this scene, and start empty with room for at most 70 characters.
		resourcesManager.itemDescript = new Text(
				260.0f,
				60.0f, ResourcesManager
						.getInstance().storeFont, "", 70, ResourcesManager
						.getInstance().vbom);

		resourcesManager.itemCost = new Text(260.0f,
				20.0f, ResourcesManager
						.getInstance().storeFont, "", 70, ResourcesManager
						.getInstance().vbom);



		
		
		
		
		
		// These five entities act as z-order layers: children draw in the order they were
		// attached, so layer 0 is drawn first and sits behind everything else. getChildByIndex
		// below relies on these being the scene's first five children, so nothing may be attached
		// before them.
		attachChild(new Entity());
		attachChild(new Entity());
		attachChild(new Entity());
		attachChild(new Entity());
		attachChild(new Entity());
		// Layer 3 draws above the pickers, so the money counter and use button appear on top of
		// layer 2's background and items.
		getChildByIndex(3).attachChild(
				ResourcesManager.getInstance().moneyAmount);
		// The window goes in the lowest layer and the wall color in the next, both drawn before
		// the background sprite in layer 2.
		getChildByIndex(0).attachChild(window);
		getChildByIndex(1).attachChild(wallColor);
		getChildByIndex(2).attachChild(background);
		getChildByIndex(2).attachChild(resourcesManager.itemDescript);
		getChildByIndex(2).attachChild(resourcesManager.itemCost);
		storeWalls = new StoreWalls(this);
		getChildByIndex(2).attachChild(storeWalls);
		storeStoves = new StoreStoves(this);
		getChildByIndex(2).attachChild(storeStoves);
		storeSkillets = new StoreSkillets(this);
		getChildByIndex(2).attachChild(storeSkillets);
		storeTrays = new StoreTrays(this);
		getChildByIndex(2).attachChild(storeTrays);
		
		// The shared buy button is enlarged by 1.5 before it is placed on layer 2.
		resourcesManager.buyButton.setScale(1.5f);
		getChildByIndex(2).attachChild(resourcesManager.buyButton);
		
		getChildByIndex(3).attachChild(resourcesManager.useButtonSprite);

		
		// Only these two buttons are registered with this scene here, so touches reach them while
		// the store is showing.
		registerTouchArea(resourcesManager.buyButton);
		registerTouchArea(resourcesManager.useButtonSprite);
		
		// Dialogs are built after the layers because both use this scene as their click listener.
		createBuyDialog();
		createNoMoneyDialog();

		}
	@Override
	public void onBackKeyPressed() {
		// The ad is requested on every back press, whether a dialog is open or not.
		ResourcesManager.getInstance().activity.showAd();
		// With a dialog open, back only closes the dialog; otherwise it leaves the store for the
		// menu scene.
		if (this.hasChildScene())
			back();
		else
			SceneManager.getInstance().loadMenuScene();

		// This runs in both branches, after the dialog is closed or the menu scene is loaded.
		unregisterUpdateHandler(textUpdate);
	}

	
	
	
	
	
	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_STORE;
	}

	@Override
	public void disposeScene() {

	}

	@Override
	public void buyItem(String item) {

		// The price comes from resourcesManager.currentItem, not from the item argument, so the
		// two must name the same item; the Yes handler keeps them in step by picking the string
		// from currentItem.
		ResourcesManager.getInstance().activity.spendCash(Chapter_Level_Retrieval.getInstance().getItemPrice( resourcesManager.currentItem));

		// The purchase is recorded by name after the cash call, then the money display is
		// refreshed.
		MyDatabase.getInstance().itemBought(item);
		ResourcesManager.getInstance().activity.refreshMoney();

	}

	
	
	
	
	/**
	 * The no-money dialog uses IDs 3 and 4, which onMenuItemClicked maps to showing offers and
	 * closing.
	 */
	private void createNoMoneyDialog() {
		noMoneyMenu = new MenuScene(ResourcesManager.getInstance().camera);

		final IMenuItem getFreeCashItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(3,
						ResourcesManager.getInstance().storeGetFreeCash,
						ResourcesManager.getInstance().vbom), 1.0f, 0.8f);
		final IMenuItem noThanksItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(4,
						ResourcesManager.getInstance().storeNoThanks,
						ResourcesManager.getInstance().vbom), 1.0f, 0.8f);

		Sprite bg = new Sprite(400.0f,
				240.0f,
				ResourcesManager.getInstance().storeNoCashDialog,
				ResourcesManager.getInstance().vbom);

		noMoneyMenu.attachChild(bg);

		noMoneyMenu.addMenuItem(noThanksItem);
		noMoneyMenu.addMenuItem(getFreeCashItem);

		// Positions are set after buildAnimations so these fixed coordinates replace the layout
		// that call applies.
		noMoneyMenu.buildAnimations();

		noThanksItem
				.setPosition(400.0f, 100.0f);
		getFreeCashItem.setPosition(400.0f, 150.0f);

		// With the menu background off, only the dialog sprite covers the store, which stays
		// visible behind it.
		noMoneyMenu.setBackgroundEnabled(false);

		// Both dialogs report to this one listener, so item IDs 1 to 4 must stay unique across
		// them.
		noMoneyMenu.setOnMenuItemClickListener(this);

	}

	/**
	 * The buy dialog uses ID 1 for No and ID 2 for Yes; Yes sits left at x 300 and No right at x
	 * 500, both at y 150.
	 */
	private void createBuyDialog() {
		buyMenu = new MenuScene(ResourcesManager.getInstance().camera);

		final IMenuItem noItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(1, ResourcesManager.getInstance().storeNo,
						ResourcesManager.getInstance().vbom), 1.0f, 0.8f);
		final IMenuItem yesItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(2, ResourcesManager.getInstance().storeYes,
						ResourcesManager.getInstance().vbom), 1.0f, 0.8f);

		Sprite bg = new Sprite(400.0f,
				240.0f,
				ResourcesManager.getInstance().storeBuyDialog,
				ResourcesManager.getInstance().vbom);

		buyMenu.attachChild(bg);

		buyMenu.addMenuItem(yesItem);
		buyMenu.addMenuItem(noItem);

		buyMenu.buildAnimations();

		yesItem
				.setPosition(300.0f, 150.0f);
		noItem.setPosition(500.0f, 150.0f);

		buyMenu.setBackgroundEnabled(false);

		buyMenu.setOnMenuItemClickListener(this);

	}

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene,
			final IMenuItem pMenuItem, final float pMenuItemLocalX,
			final float pMenuItemLocalY) {

		// IDs 1 and 4 only close the dialog, 2 confirms a purchase and 3 opens the offer wall.
		switch (pMenuItem.getID()) {

		case 1:
			back();
			break;
		case 2:

			// The dialog is closed first, so the purchase and button swap run with the store as
			// the current scene.
			back();
			// Every case below follows the same steps: buy by name, hide the buy button and show
			// the use button in its place.
			switch (ResourcesManager.getInstance().currentItem) {
			
			
			/////////////////////////////BUY DIALOG YES BUTTON PRESSED///////////////////
			
			case blueWall:
				// The purchase goes through the store scene held by SceneManager rather than
				// through this instance directly.
				SceneManager.getInstance().storeScene.buyItem("blueWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case orangeWall:
				SceneManager.getInstance().storeScene.buyItem("orangeWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case yellowWall:
				SceneManager.getInstance().storeScene.buyItem("yellowWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case greenWall:
				SceneManager.getInstance().storeScene.buyItem("greenWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case purpleWall:
				SceneManager.getInstance().storeScene.buyItem("purpleWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case violetWall:
				SceneManager.getInstance().storeScene.buyItem("violetWall");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case stove1:
				SceneManager.getInstance().storeScene.buyItem("stove1");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case stove2:
				SceneManager.getInstance().storeScene.buyItem("stove2");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case stove3:
				SceneManager.getInstance().storeScene.buyItem("stove3");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case stove4:
				SceneManager.getInstance().storeScene.buyItem("stove4");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case stove5:
				SceneManager.getInstance().storeScene.buyItem("stove5");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case skilletBlue:
				SceneManager.getInstance().storeScene.buyItem("skilletBlue");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case skilletOrange:
				SceneManager.getInstance().storeScene.buyItem("skilletOrange");
				 resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case skilletLightOrange:
				SceneManager.getInstance().storeScene.buyItem("skilletLightOrange");
				 resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case skilletGreen:
				SceneManager.getInstance().storeScene.buyItem("skilletGreen");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case skilletViolet:
				SceneManager.getInstance().storeScene.buyItem("skilletViolet");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case skilletPurple:
				SceneManager.getInstance().storeScene.buyItem("skilletPurple");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case skilletBlack:
				SceneManager.getInstance().storeScene.buyItem("skilletBlack");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
				
			case trayGreen:
				SceneManager.getInstance().storeScene.buyItem("trayGreen");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case trayBlue:
				SceneManager.getInstance().storeScene.buyItem("trayBlue");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case trayOrange:
				SceneManager.getInstance().storeScene.buyItem("trayOrange");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case trayLightOrange:
				SceneManager.getInstance().storeScene.buyItem("trayLightOrange");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
				
			case trayViolet:
				SceneManager.getInstance().storeScene.buyItem("trayViolet");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
			case trayPurple:
				SceneManager.getInstance().storeScene.buyItem("trayPurple");
				resourcesManager.buyButton.setVisible(false);
				resourcesManager.useButtonSprite.setVisible(true);
				break;
					
			}

			break;
		case 3:
			// The Tapjoy offer wall is opened first, then the dialog is closed behind it.
			TapjoyConnect.getTapjoyConnectInstance().showOffers();
			back();
			break;
			
		case 4:
			back();
			break;
			
		}
		// False is returned for every item ID, including ones not matched by the switch.
		return false;
	}
	
	
	////////////////////////////Interface methods //////////////////////////
	
	
	
	
	@Override
	public void showBuyDialog() {
		// In AndEngine's setChildScene the flags mean the store keeps drawing, its updates pause,
		// and touches are not limited to the dialog while it is open.
		setChildScene(buyMenu, false, true, false);

	}
	
	@Override
	public void showNoMoneyDialog() {
		// Opened with the same flags as the buy dialog, so the store stays drawn behind it and its
		// updates pause.
		setChildScene(noMoneyMenu, false, true, false);

	}

	@Override
	public void refreshMoneyCount() {
		
	}
}
