/*
 * Builds the main menu scene and routes its button clicks. createScene adds a sprite background
 * and two empty layers, fills the first with falling pooled items and the second with the icon and
 * title, then installs a MenuScene child holding the buttons and a promo text. onMenuItemClicked
 * dispatches on item ID: play loads the mode selector, one button opens a web page through an
 * Android view intent, store loads the store scene, email grants a one-time cash award, and the
 * sound item toggles the audio setting and saves it.
 */
package com.soldanix.KitchenCooking;

import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;

public class MainMenu_Scene extends BaseScene implements MenuScene.IOnMenuItemClickListener {
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private final int MENU_PLAY = 0;
	private final int MENU_MORE_GAMES = 1;

	private static final int	MENU_FB_LIKE	= 2;

	private static final int	STORE			= 3;

	private static final int	SIGNIN			= 4;

	private static final int	EMAIL			= 6;

	private MenuScene							menuChildScene;

	private Entity rainLayer;

	private Main_Menu_Pool pool;
	private TextMenuItem soundText;

	// ---------------------------------------------
	// METHODS FROM SUPERCLASS
	// ---------------------------------------------

	@Override
	public void createScene() {

		// createBackground must run first, because the next two steps look up its layers by child
		// index 0 and 1.
		createBackground();
		setUpMenuIconsAndButtons();
		setUpItemRain();
		createMenuChildScene();

	}

	private void createBackground() {

		Sprite background = new Sprite(400, 240,
				resourcesManager.mainMenuBackground, vbom);
		SpriteBackground bg = new SpriteBackground(background);

		setBackground(bg);
		// Attachment order sets drawing order, so the rain in layer 0 is drawn beneath the icon
		// and title in layer 1.
		this.attachChild(new Entity()); // Rain Holder Layer
		this.attachChild(new Entity()); // Button Layer
	}
	
	private void setUpItemRain(){
		rainLayer = new Entity();
		this.getChildByIndex(0).attachChild(rainLayer);
		pool = new Main_Menu_Pool(resourcesManager.cactus1, resourcesManager.cactus2, resourcesManager.hat
				, resourcesManager.burrito_bowl, resourcesManager.glass, resourcesManager.chilli1
				, resourcesManager.chilli2, resourcesManager.lemon, resourcesManager.intrument
				);
		
			Main_Menu_ItemRain rain = new Main_Menu_ItemRain(rainLayer, pool);
			rain.setUpRain();
	}

	@Override
	public void onBackKeyPressed() {
		// Back from the menu ends the whole process instead of switching scenes.
		System.exit(0);
	}

	

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	@Override
	public void disposeScene() {
		
	}

	private void setUpMenuIconsAndButtons() {
		Entity ButtonLayer = new Entity();
		Sprite burritoIcon = new Sprite(410, 400, resourcesManager.burritoIcon, vbom);
		// The title has the same position as the icon; because it is attached after it, the title
		// draws on top.
		Sprite title = new Sprite(410, 400, resourcesManager.burritoDashTitle, vbom);
		ButtonLayer.attachChild(burritoIcon);
		ButtonLayer.attachChild(title);
		this.getChildByIndex(1).attachChild(ButtonLayer);
	}

	private void createMenuChildScene() {
		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0, -50);
		if(ResourcesManager.getInstance().sound){
		  // ID 5 has no named constant; onMenuItemClicked matches it as the literal case 5 for the
		  // sound toggle.
		  soundText = new TextMenuItem(5, ResourcesManager.getInstance().CashFont, "SOUND: ON", ResourcesManager.getInstance().vbom);
		}else{
			   soundText =	new TextMenuItem(5, ResourcesManager.getInstance().CashFont, "SOUND: OFF", ResourcesManager.getInstance().vbom);
	            soundText.setColor(Color.RED);		}
		 // Each decorator draws the item at the second scale while selected and at the third
		 // otherwise, so the sound and email items rest at 0.8 and grow to 1.0.
		 IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_PLAY, resourcesManager.playButton, vbom), 1.2f, 1);
		 IMenuItem moreGamesMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(MENU_MORE_GAMES, resourcesManager.moreGamesButton, vbom), 1.2f, 1);
		 IMenuItem facebookLikeMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(	MENU_FB_LIKE, resourcesManager.facebookButton, vbom), 1.2f, 1);
	     IMenuItem storeMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(	STORE, resourcesManager.storeIcon, vbom), 1.2f, 1);
	     IMenuItem soundItem = new ScaleMenuItemDecorator(soundText, 1.0f, .8f);
	     IMenuItem emailItem = new ScaleMenuItemDecorator(new SpriteMenuItem(	EMAIL, resourcesManager.emailIcon, vbom), 1f, 0.8f);
	     menuChildScene.addMenuItem(playMenuItem);
		 menuChildScene.addMenuItem(moreGamesMenuItem);
		 menuChildScene.addMenuItem(facebookLikeMenuItem);
		 menuChildScene.addMenuItem(storeMenuItem);
		 menuChildScene.addMenuItem(soundItem);
		 menuChildScene.addMenuItem(emailItem);
	 	 
		// The explicit positions are set after buildAnimations so they replace whatever layout it
		// applied.
		menuChildScene.buildAnimations();

		playMenuItem.setPosition(400, 340);
		moreGamesMenuItem.setPosition(400, 240);
		facebookLikeMenuItem.setPosition(100, 185);
		storeMenuItem.setPosition(665, 185);
		emailItem.setPosition(100, 380);
		soundItem.setPosition(100, 500);
		 Text text = new Text(130, 300, resourcesManager.font, "Sign up for $500 \n in game cash!", vbom);
		 text.setColor(Color.BLACK);
		 text.setScale(1.2f);
	
		menuChildScene.attachChild(text);
		// Without its own background, the menu scene lets the main scene and the rain show
		// through.
		menuChildScene.setBackgroundEnabled(false);
		
		menuChildScene.setOnMenuItemClickListener(this);
		this.setChildScene(menuChildScene);

	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem,
			float pMenuItemLocalX, float pMenuItemLocalY) {
		// An ID with no matching case does nothing.
		switch (pMenuItem.getID()) {

		case MENU_PLAY:
			resourcesManager.splat2.play(); 
			SceneManager.getInstance().loadModeSelector();
			activity.changeAdPosition(1);
			break;
		case MENU_MORE_GAMES:
			ResourcesManager.getInstance().splat2.play(); 
			
			break;
		case MENU_FB_LIKE:
			ResourcesManager.getInstance().splat2.play(); 
			  
			 String facebookUrl = "https://studio-page.example/";
			 	Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(Uri.parse(facebookUrl));
		        activity.startActivity(intent);
			
			break;
		case STORE:
			//Code for store icon
			ResourcesManager.getInstance().splat2.play(); 

			SceneManager.getInstance().loadStoreScene();
			activity.refreshMoney();

			break;
		case EMAIL:

			ResourcesManager.getInstance().splat2.play();
			// The saved sub flag limits the 500 award to once: it is written before the cash is
			// granted, so any later click finds it set and skips the award.
			if(!MyDatabase.getInstance().getSub()){
				MyDatabase.getInstance().insertItem("sub", true);
		
				
				activity.awardCash(500.0);}

			break;
			
		case 5:
			ResourcesManager.getInstance().splat2.play();
			// Turning sound off zeroes both master volumes and colors the label red. Turning it on
			// restores sound to 0.5 and music to 1, colors the label green and resumes the music.
			// Either way the new value is saved so the choice persists.
			if(ResourcesManager.getInstance().sound){
				soundText.setText("SOUND: OFF");
				soundText.setColor(Color.RED);
				ResourcesManager.getInstance().sound = false;
				ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.0F);
				ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(0.0F);
				MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
			}else{
				soundText.setText("SOUND: ON");
				ResourcesManager.getInstance().sound = true;
				soundText.setColor(Color.GREEN);
				ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(.5f);
				ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(1f);
				MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
				resourcesManager.music.resume();
			}
			break;
		}
		// Returning false reports the click as not consumed; the switch has already done all the
		// handling.
		return false;
	}
}
