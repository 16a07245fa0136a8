/*
 * Central store for the game's textures, fonts, sounds and a few shared sprites, plus loose
 * game-state flags that scenes read and write directly. prepareManager must run first, because
 * each loader reaches the engine, activity and vertex buffer manager through getInstance().
 * loadMenuResources loads sounds, fonts, the menu, store, stove, skillet and tray sheets, and the
 * store buttons. loadGameResources then picks wall, stove, skillet and tray art from the database
 * choices in background work, and opens a GameScene or GameArcadeMode when that work finishes. One
 * shared texturePackLibrary field is re-pointed after each sheet loads, so each region lookup must
 * follow the load of the sheet it reads.
 */
package com.soldanix.KitchenCooking;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.SmoothCamera;
import org.andengine.entity.Entity;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.ScaleParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Singleton with public fields: the load methods fill them and other classes read them directly,
 * so a field is usable only after the loader that sets it has run.
 */
public class ResourcesManager

{
    /**
     * Built eagerly when the class loads; getInstance returns this object, and its engine,
     * activity, camera and vbom stay null until prepareManager fills them.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();
	
	/**game textures*/
	// splash scene
	public ITextureRegion splashRegion;
    /**
     * Kept in a field so unloadSplashScreen can free the same texture later.
     */
    private TexturePack splashTexturePack;
    
    
    
    //Dialogs (goal, pause, gameover)
    private TexturePack dialogTexture;
    /**
     * Filled during game loading: goalDialog and unlockedDialog come from dialogs_texture.xml, and
     * continueBg, exitBg and restartBG from pause_scene.xml.
     */
    public ITextureRegion goalDialog;
    public ITextureRegion continueBg;
    public ITextureRegion exitBg;
    public ITextureRegion unlockedDialog;
    public ITextureRegion restartBG;
    
    //chapter -> level select scene
    private TexturePack levelIconSheet;
    /**
     * The arrows and the calendar icon are read from the main menu background sheet, not from the
     * level icon sheet.
     */
    public ITextureRegion rightArrow;
    public ITextureRegion leftArrow;
    public ITextureRegion calendarIcon;
    /**
     * Tiled region cut as 3 columns by 2 rows, which gives six frames.
     */
    public ITiledTextureRegion levelIcon;
    
    
    //main menu
	public ITextureRegion mainMenuBackground;
	/**
	 * Unloaded and reloaded by unloadMainMenuTextures/loadMainMenuTextures and by
	 * unloadGameGraphics/reloadGameGraphics. The region fields keep pointing into it across those
	 * calls.
	 */
	private TexturePack mainMenuBgSheet;
	
	/**
	 * Title and button regions, all read from main_menu_items.xml in loadMenuGraphics.
	 */
	public ITextureRegion burritoDashTitle;
	public ITextureRegion playButton;
	public ITextureRegion moreGamesButton;
	public ITextureRegion facebookButton;
	public ITextureRegion signIn;
    
    
    /**
     * Sheet behind the title, buttons and decorative menu items; it is freed and reloaded
     * alongside mainMenuBgSheet.
     */
    private TexturePack mainMenuItemsSheet;
    
    /**
     * Decorative menu regions read from the same items sheet as the buttons.
     */
    public ITextureRegion burrito_bowl;
    public ITextureRegion cactus1;
    public ITextureRegion cactus2;
    public ITextureRegion chilli1;
    public ITextureRegion chilli2;
    public ITextureRegion glass;
    public ITextureRegion hat;
    public ITextureRegion intrument;
    public ITextureRegion lemon;
    
    /**
     * Also read from main_menu_items.xml.
     */
    public ITextureRegion burritoIcon;
    public ITextureRegion storeIcon;
    
    
    /**store textures*/
    
    public ITextureRegion emailIcon;
    
    /**
     * Read from rest_of_walls.xml together with three of the store walls.
     */
    public ITextureRegion storeWindow;
    
    /**
     * Filled from kitchen_ingredient_icons.xml during game loading, not by the store loader.
     */
    public ITextureRegion tomatoIcon;
    
    /**
     * Region behind buyButton, read from threeWalls_store_icons.xml.
     */
    public ITextureRegion buyNowButton;
    
    /**
     * Private because it is only used to build useButtonSprite.
     */
    private ITextureRegion useButton;
    
    //overall icons
    public ITextureRegion checkMark;
    
    /**ingredient icons*/
    
    public ITextureRegion bowl;
    /**
     * The ingredient icons from here to white_rice are read from kitchen_ingredient_icons.xml in
     * the background game load.
     */
    public ITextureRegion black_beans;
    public ITextureRegion brown_rice;
    public ITextureRegion cheese;
    public ITextureRegion chicken_icon;
    public ITextureRegion chips;
    public ITextureRegion cola;
    public ITextureRegion corn;
    public ITextureRegion green_peppers;
    /**
     * The raw meat and vegetable icons come from the same kitchen sheet as the ready ingredient
     * icons.
     */
    public ITextureRegion rawChickenIcon;
    public ITextureRegion rawGreenpepperIcon;
    public ITextureRegion rawOnionIcon;
    public ITextureRegion rawSteakIcon;
    public ITextureRegion onions;
    public ITextureRegion guacamole;
    public ITextureRegion lettuce;
    public ITextureRegion pinto_beans;
    public ITextureRegion sourCream;
    public ITextureRegion steak_icon;
    public ITextureRegion tabasco;
    public ITextureRegion white_rice;
    
    /**
     * Read from the TORTILLA region of the kitchen icon sheet. The burrito_* fields that follow
     * come from ingredients.xml.
     */
    public ITextureRegion burrito;
    public ITextureRegion burrito_brown_rice_graphic;
    public ITextureRegion burrito_cheese_graphic;
    public ITextureRegion chart_graphic;
    public ITextureRegion burrito_guacomole_graphic;
    public ITextureRegion burrito_white_rice_graphic;
    public ITextureRegion burrito_onion_graphic;
    public ITextureRegion drink_graphic;
    /**
     * Cut as 2 columns by 1 row, which gives two frames.
     */
    public ITiledTextureRegion burrito_graphic;
    public ITextureRegion Burrito_black_beans_graphics;
    public ITextureRegion burrito_greenpeppers;
    public ITextureRegion tomatoBurrito;
    public ITextureRegion chipsBag;
    public ITextureRegion burrito_pinto_bean_graphic;
    public ITextureRegion burrito_lettuce_graphic;
    public ITextureRegion burrito_chicken_graphic;
    public ITextureRegion burrito_steak_graphic;
    public ITextureRegion burrito_corn_graphic;
    public ITextureRegion burrito_sour_cream;
    public ITextureRegion burrito_suace;
    public ITextureRegion burrito_tomato;
    /**
     * Package-private tiled region of 2 columns by 1 row, read from ingredients.xml.
     */
    ITiledTextureRegion bowl_graphic;
    
    /**
     * Bowl topping regions from ingredients.xml, filled in the same background pass as the burrito
     * toppings.
     */
    public ITextureRegion bowl_blackBeans;
    public ITextureRegion bowl_brownRice;
    public ITextureRegion bowl_cheese;
    public ITextureRegion bowl_chicken;
    public ITextureRegion bowl_corn;
    public ITextureRegion bowl_greenPeppers;
    public ITextureRegion bowl_guacomole;
    public ITextureRegion bowl_lettuce;
    public ITextureRegion bowl_onion;
    public ITextureRegion bowl_pintoBeans;
    public ITextureRegion bowl_sourCream;
    public ITextureRegion bowl_steak;
    public ITextureRegion bowl_suace;
    public ITextureRegion bowl_whiteRice;
    
    public ITextureRegion tomatoBowl;
    
    /**
     * These three, and the order icons declared further down, come from order_icons.xml.
     */
    public ITextureRegion cheeseOrder;
    public ITextureRegion lettuceOrder;
    public ITextureRegion cornOrder;
    //submenu textures

    private TexturePack subMenuTexture;
    
    public int currentLevel;
    public int currentChapter;
    public int currentGoal;
    
    /**
     * BG_ID of game_submenu_textures.xml; gameWonBg is that sheet's LEVEL_CLEARED region.
     */
    public ITextureRegion gameOverBg;
    public ITextureRegion gameWonBg;
    
    /**
     * Read by both onComplete handlers: true builds a GameScene, false builds a GameArcadeMode.
     */
    public boolean gameSceneTrue;
    
    /**
     * Submenu buttons: back is BTN_1, restartLevel BTN_2 and nextLevel BTN_3 of the submenu sheet.
     */
    public ITextureRegion back;
    public ITextureRegion nextLevel;
    public ITextureRegion restartLevel;
    
       
    //Game Background Graphics
    public ITextureRegion wall;
    
    /**
     * Picked from one of three wall_set sheets according to the saved wall colour. counterSprite
     * is then built from it.
     */
    public ITextureRegion counter;
    /**
     * Created during game loading at (680, 360) with two empty child entities.
     */
    public Sprite chart;

    
    //skillets and stoves and trays
    private TexturePack stoveSkilletTexture;
    /**
     * Region for the stove in play, picked from the stove sheet by the saved stove name. stove1 to
     * stove5 below are the store previews.
     */
    public ITextureRegion stove;
    public ITextureRegion stove1;
    public ITextureRegion stove2;
    public ITextureRegion stove3;
    public ITextureRegion stove4;
    public ITextureRegion stove5;
    /**
     * Skillet in play, picked by the saved skillet name and handed to the Skillet that becomes
     * pan.
     */
    public ITextureRegion skillet;
    public ITextureRegion skilletGreen;
    public ITextureRegion skilletLightBlue;
    public ITextureRegion skilletLightOrange;
    public ITextureRegion skilletOrange;
    public ITextureRegion skilletPurple;
    public ITextureRegion skilletViolet;
    public ITextureRegion skilletBlack;
    /**
     * Loaded in loadMenuGraphics and re-read by both game loaders when they pick orderTray, so the
     * menu load must come first.
     */
    private TexturePack trayTexture;
    public ITextureRegion trayGold;
    public ITextureRegion trayGreen;
    public ITextureRegion trayLightBlue;
    public ITextureRegion trayLightOrange;
    public ITextureRegion trayOrange;
    public ITextureRegion trayPurple;
    public ITextureRegion trayViolet;
    //Ingredients Data
    public int ingredientsCount;
    /**
     * Kitchen icon sheet: it holds ingredient icons, cooking animations, the smoke particle and
     * the timer bar.
     */
    private TexturePack gameSceneTexture;
    /**
     * Sheet with the burrito and bowl topping graphics, the order chart, the check mark and the
     * arrow.
     */
    private TexturePack ingredientsTexture;
    /**
     * Sheet for the small order icons.
     */
    private TexturePack orderIconsTexture;
    
    //Game Shop Textures
    private TexturePack storeTexture;
    private TexturePack wallTexture;
    /**
     * Holds three store walls and the store window.
     */
    private TexturePack restOfWalls;
    /**
     * Wall sheet for the saved wall colour. It is replaced rather than reused when the colour maps
     * to a different sheet.
     */
    private TexturePack wallSetTexture;
    /**
     * Store wall regions: redOrangeWall, greenWall and blueWall come from rest_of_walls.xml, the
     * others from threeWalls_store_icons.xml.
     */
    public ITextureRegion orangeWall;
    public ITextureRegion orangeStoreWall;
    public ITextureRegion redOrangeWall;
    public ITextureRegion greenWall;
    public ITextureRegion violetWall;
    public ITextureRegion purpleWall;
    public ITextureRegion blueWall;
    /**
     * Sheet with the buy, no-cash and free-cash dialogs and the yes/no buttons.
     */
    private TexturePack storeDialogTexture;
	private TexturePack storeTrays;
    
	/**
	 * Order icon regions from order_icons.xml, filled in the background game load.
	 */
	public ITextureRegion drinkOrder;
	public ITextureRegion brownRiceOrder;
	public ITextureRegion whiteRiceOrder;
	public ITextureRegion sauceOrder;
	public ITextureRegion bowlOrder;
	public ITextureRegion onionOrder;
	public ITextureRegion pintoOrder;
	public ITextureRegion guacomoleOrder;
	public ITextureRegion sourCreamOrder;
	public ITextureRegion steakOrder;
	public ITextureRegion tortillaOrder;
	public ITextureRegion greenPepperOrder;
	public ITextureRegion blackOrder;
	public ITextureRegion chipsOrder;
	public ITextureRegion chickenOrder;
    /**store background*/
    public ITextureRegion storeSceneBg;

    /**store dialog box*/
    public ITextureRegion storeBuyDialog;
    /**
     * Filled from storeDialogs.xml: storeNoCashDialog is its STOREDIALOG region and storeBuyDialog
     * its BUYNOWDIALOG region.
     */
    public ITextureRegion storeNoCashDialog;
    public ITextureRegion storeGetFreeCash;
    public ITextureRegion storeNo;
    public ITextureRegion storeNoThanks;
    public ITextureRegion storeYes;
    
    /**
     * Icon ids do not follow field names: redOrangeWallIcon reads WALL_ORANGE, orangeWallIcon
     * WALL_YELLOW and violetWallIcon WALL_PINK.
     */
    public ITextureRegion redOrangeWallIcon;
    public ITextureRegion greenWallIcon;
    public ITextureRegion violetWallIcon;
    public ITextureRegion purpleWallIcon;
    public ITextureRegion blueWallIcon;
    public ITextureRegion orangeWallIcon;
    
    /**
     * Store icons for the five stoves, read from threeWalls_store_icons.xml.
     */
    public ITextureRegion stoveIcon1;
    public ITextureRegion stoveIcon2;
    public ITextureRegion stoveIcon3;
    public ITextureRegion stoveIcon4;
    public ITextureRegion stoveIcon5;

    /**
     * Skillet icons from the same store icon sheet. Their SKILLET_n numbers differ from the
     * in-game SKILLETn ids.
     */
    public ITextureRegion skilletLightBlueIcon;
    public ITextureRegion skilletLightOrangeIcon;
    public ITextureRegion skilletOrangeIcon;
    public ITextureRegion skilletPurpleIcon;
    public ITextureRegion skilletVioletIcon;
    public ITextureRegion skilletGreenIcon;
    public ITextureRegion skilletBlackIcon;
    
    /**
     * Tray icons: gold TRAY_4, green TRAY_6, light blue TRAY_7, light orange TRAY_1, orange
     * TRAY_2, violet TRAY_3, purple TRAY_5.
     */
    public ITextureRegion trayGoldIcon;
    public ITextureRegion trayGreenIcon;
    public ITextureRegion trayLightBlueIcon;
    public ITextureRegion trayLightOrangeIcon;
    public ITextureRegion trayOrangeIcon;
    public ITextureRegion trayPurpleIcon;
    public ITextureRegion trayVioletIcon;
    
    //Customers
    
    private TexturePack customersTexture;
    
    /**
     * Customer portraits from customers.xml. guy1 is overwritten later in the same load by the
     * GUY_1 region of the dialog sheet.
     */
    public ITextureRegion girl1;
    public ITextureRegion girl2;
    public ITextureRegion girl3;
    public ITextureRegion girl4;
    public ITextureRegion girl5;
    public ITextureRegion girl6;
    public ITextureRegion guy1;
    public ITextureRegion guy2;
    public ITextureRegion guy3;  
    public ITextureRegion guy4;  
    public ITextureRegion guy5;
    public ITextureRegion guy6;
    public ITextureRegion guy7;
    public ITextureRegion guy8;
  
	//pause dialog
    protected TexturePack pauseTexture;
    /**
     * Pause screen background, read from pause_scene.xml near the end of the background load.
     */
    public ITextureRegion pauseBg;
    
    //stars
    public ITextureRegion oneStar;
    /**
     * oneStar, twoStar and threeStar come from stars.xml.
     */
    public ITextureRegion twoStar;
    public ITextureRegion threeStar;
    public ITiledTextureRegion gameStars;
    
    //Particle Data
    public SpriteParticleSystem particleSystem;
    /**
     * Smoke sprite from the kitchen sheet. The particle system needs it, so it must be read before
     * the system is built.
     */
    public ITextureRegion smokeParticle;
    /**
     * Width of the smoke emitter's rectangle.
     */
    final float particleEmitterWidth = 50;
    final float particleEmitterHeight = 100;
    /**
     * Spawn rates in particles per second. With the 10-second lifetime set below, 20 per second
     * gives at most 200 live particles, which is exactly maxParticleCount.
     */
    final float minSpawnRate = 6;
    final float maxSpawnRate = 20;
    final int maxParticleCount = 200;
    /**
     * Rectangle that spawn positions are drawn from; it is created with the particle system in the
     * background load.
     */
    private RectangleParticleEmitter particleEmitter;
    /**
     * Cooking and order flags that scenes share through the singleton. This class only sets their
     * starting values.
     */
    public boolean chickenAlreadCooking = false;
    public boolean burritoOnScreen = false;
    public boolean greenPeppersIsCooking;
    public boolean onionIsCooking;
    /**
     * These four are set by prepareManager. Each loader dereferences them, so a load before
     * prepareManager fails on null.
     */
    public GameActivity activity;
    public SmoothCamera camera;
    public Engine engine;
    public VertexBufferObjectManager vbom; 
    public boolean somethingCooking = false; 
    /**
     * Tray region picked from the tray sheet by the saved tray name. itemsLayer is built from it.
     */
    public ITextureRegion orderTray;
    /**
     * Cooking animation strips: steak and chicken are 1x4 tiles, peppers and onions 1x5.
     */
    public ITiledTextureRegion steakCooking;
    public ITiledTextureRegion greenPeppersCooking;
    public ITiledTextureRegion OnionsCooking;
    public ITiledTextureRegion chickenCooking;
    public ITiledTextureRegion chicken;
    /**
     * Ten frames laid out as 10 columns by 1 row.
     */
    public ITiledTextureRegion timerBar;    
    /**
     * Rebuilt by both game loaders from the current orderTray region.
     */
    public orderTray  itemsLayer;
    /**
     * Created last in the game load, with its position depending on the saved stove.
     */
    public Skillet   pan;
    public Sprite  counterSprite;
    public Entity ingredientsLayer;
    /**
     * Pointer sprite at (548, 300); it stays hidden until a scene shows it.
     */
    public Sprite	   arrow;
    public ITextureRegion arrowPointer;
    public Sprite background;
    public ITextureRegion choppingBoard;
    /**
     * Stove sprite, distinct from the stove region field. Its scale and position are changed for
     * some stove choices.
     */
    public Sprite Stove;
    /**
     * Sound effects loaded from sfx/ in loadMenuGraphics. If an earlier file fails to load, these
     * stay null.
     */
    public Sound splat1;
    public Sound splat3;
    public Sound swoosh;
    public Sound thump;
    public Sound orderCompeteSound;
    public Sound  meatDone;
    /**
     * Store item being viewed. The use button switches on it and the buy button prices it.
     */
    public StoreScene.currentStoreItem currentItem;
    public Sound ingredientUnlocked;
    public Sound endofDay;
    public Sound meatCooking;
    
    /**
     * Store button sprites. loadMenuGraphics creates both hidden and gives them touch handlers.
     */
    public Sprite buyButton;
    public Sprite useButtonSprite;

    
    public Sound splat2;
    public Knife		     mKnife;
    /**
     * Shared scoring flag. This class only gives it its starting value.
     */
    public boolean			  earnedPoints= false;
	private TexturePack storeIcons_stoves;
	private TexturePack threeWallsTexture;
	private TexturePackerTextureRegion knife;
	/**
	 * Fonts created and uploaded in loadMenuGraphics. Each one has its own texture atlas.
	 */
	public Font font;
	public Font calendarFont;
	public Font timerFont;
	public Font goalFont;
	public Font unlockedFont;
	public Font modeFont;
	public Font CashFont;
	/**
	 * Bold stroke fonts with black fill and a 2-pixel outline, green for mStrokeFont and red for
	 * mStrokeFont2. They back the two score texts.
	 */
	private StrokeFont mStrokeFont;
	private StrokeFont mStrokeFont2;
	/**
	 * Score texts built during game loading at (640, 90), both hidden at first.
	 */
	public Text scoreHud;
	public Text minusScoreHud;
	/**
	 * Cash label at (95, 460) with room for 30 characters.
	 */
	public Text moneyAmount;
	public Text soundOn;
	public Text itemCost;
	public Text itemDescript;
	/**
	 * Set to true partway through the background load, before the pause and star sheets and the
	 * stove, pan and smoke objects are made.
	 */
	public  boolean   gameGraphicsLoaded= false;
	public boolean isGameStarted;
	/**
	 * Shared counter. This class only gives it its starting value.
	 */
	public int ingredientQueInOrder = 0;
	/**
	 * Overwritten from the database in loadMenuAudio. It decides whether the menu music is left
	 * playing.
	 */
	public boolean sound = true;
	/**
	 * Created and its createDB called in loadMenuResources, after the menu graphics load.
	 */
	public MyDatabase database;
	/**
	 * Compared with the selected item's price when the buy button is released.
	 */
	public int money;
	public Font storeFont;
	public double scoreCount = 0;
	public	boolean isGameRunning = false;

	/**
	 * Single lookup cursor. Each sheet load re-points it, so every get call reads from the last
	 * sheet loaded before it, and a failed load leaves it on the previous sheet.
	 */
	private TexturePackTextureRegionLibrary texturePackLibrary;
	

	/**
	 * Looping menu track, chosen at random between two files.
	 */
	public Music music;
	/**
	 * Held in fields so the posted Runnable can hand them to a new AsyncTaskLoader.
	 */
	private IAsyncCallback callback;
	private IAsyncCallback callback2;
    
	/**
	 * Order matters: loadMenuGraphics uses the engine and activity set by prepareManager, and
	 * loadMenuAudio reads the sound setting through MyDatabase.getInstance(), after the database
	 * has been created.
	 */
	public void loadMenuResources()
    {
        loadMenuGraphics();
        database = new MyDatabase();
        database.createDB();
        loadMenuAudio();
    }
     
    /**
     * Only loadGameGraphics does work: it posts a background load and returns at once, and the
     * scene opens when that load finishes.
     */
    public void loadGameResources()
    {
        loadGameGraphics();
        loadGameFonts();
        loadGameAudio();
    }
   
    
    /**
     * Loads the sound effects and fonts first, then the menu, level icon, store, wall, dialog,
     * stove/skillet and tray sheets, and builds the store buttons. Each sheet follows the same
     * pattern: parse its XML under gfx/game/, upload the texture, then point texturePackLibrary at
     * it.
     */
    private void loadMenuGraphics()
    {
    	// Asset base path for SoundFactory, so the names below resolve under sfx/ in the assets.
    	SoundFactory.setAssetBasePath("sfx/");
        // Every sound shares one try block: an IOException on one file skips the rest, leaving
        // those fields null, and only prints the stack trace.
        try
        {
        	splat1 = SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "added.ogg");
        	splat2 = SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "added2.ogg");
        	splat3 = SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "splat.ogg");
        	swoosh = SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "swoosh.ogg");
        	thump = SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "thump.ogg");
        	orderCompeteSound= SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "order_complete.ogg");
        	meatDone= SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "meatDone.ogg");
        	ingredientUnlocked= SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "ingredient_unlocked.ogg");
        	endofDay = SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "endOfLevelBell.ogg");
        	meatCooking = SoundFactory.createSoundFromAsset(getInstance().engine.getSoundManager(), getInstance().activity, "meatCooking.ogg");
        	// Per-sound volumes: the sizzling loop plays at half volume and the meat-done cue at
        	// one fifth.
        	meatCooking.setVolume(0.5f);
        	meatDone.setVolume(0.2f);
        }
        catch (IOException e1)
        {
                e1.printStackTrace();
        }
        
        // Asset base path for FontFactory, so the font file names resolve under font/.
        FontFactory.setAssetBasePath("font/");
        // Each font gets its own bilinear, premultiplied-alpha atlas, so glyphs of one font never
        // compete for space with another. Sizes are in pixels.
        final ITexture LevelfontTexture = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),254,254, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture CalendarfontTexture = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),1024,1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        
        final ITexture timeFontTexture = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),254,254, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture scoreFontTexture = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),254,254, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture unlockedFontTexture = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),254,254, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
      
        final ITexture  modeFontTexture =  new BitmapTextureAtlas(getInstance().activity.getTextureManager(),512,512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
       
        final ITexture storeFontTexture = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture CashFontTexture = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mStrokeFontTexture = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        final ITexture mStrokeFontTexture2 = new BitmapTextureAtlas(getInstance().activity.getTextureManager(),256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
       
       
        // Arguments are font manager, atlas, asset manager, file, size 12, antialiasing on and
        // white. load() must follow before the font can render text.
        font = FontFactory.createFromAsset(getInstance().activity.getFontManager(), LevelfontTexture, getInstance().activity.getAssets(),"Tequilla_Sunrise.ttf",12, true, Color.WHITE);
        font.load();
        
        // The calendar font is larger (40) and black, and gets the 1024x1024 atlas.
        calendarFont = FontFactory.createFromAsset(getInstance().activity.getFontManager(), CalendarfontTexture, getInstance().activity.getAssets(),"Tequilla_Sunrise.ttf",40, true, Color.BLACK);
        calendarFont.load();
        
        // Timer digits are drawn with a separate font file at size 42.
        timerFont = FontFactory.createFromAsset(getInstance().activity.getFontManager(), timeFontTexture, getInstance().activity.getAssets(),"digital-7.ttf",42, true, Color.WHITE);
        
        goalFont = FontFactory.createFromAsset(getInstance().activity.getFontManager(), scoreFontTexture, getInstance().activity.getAssets(),"Tequilla_Sunrise.ttf",20, true, Color.WHITE);
       
        unlockedFont =  FontFactory.createFromAsset(getInstance().activity.getFontManager(),unlockedFontTexture, getInstance().activity.getAssets(),"Tequilla_Sunrise.ttf",20, true, Color.WHITE);
       
        
        // Largest font (size 60, black), on a 512x512 atlas.
        modeFont = FontFactory.createFromAsset(getInstance().activity.getFontManager(), modeFontTexture, getInstance().activity.getAssets(),"Tequilla_Sunrise.ttf",60, true, Color.BLACK);
        
 
        // The two stroke fonts differ only in outline colour, so the green one can show positive
        // scores and the red one negative ones.
        mStrokeFont = new StrokeFont(getInstance().activity.getFontManager(), mStrokeFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.BLACK, 2, Color.GREEN);
       	mStrokeFont2 = new StrokeFont(getInstance().activity.getFontManager(), mStrokeFontTexture2, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 40, true, Color.BLACK, 2, Color.RED);
       	
       	storeFont =  FontFactory.createFromAsset(getInstance().activity.getFontManager(), storeFontTexture, getInstance().activity.getAssets(),"Tequilla_Sunrise.ttf",11, true, Color.WHITE);
       	
       	CashFont =  FontFactory.createFromAsset(getInstance().activity.getFontManager(), CashFontTexture, getInstance().activity.getAssets(),"Tequilla_Sunrise.ttf",20, true, Color.GREEN);
        
       	// Uploads the remaining fonts. font and calendarFont were loaded right after they were
       	// created.
       	storeFont.load();
       	goalFont.load();
       	timerFont.load();
       	mStrokeFont.load();
       	mStrokeFont2.load();
       	unlockedFont.load();
       	modeFont.load();
       	CashFont.load();
         
       	// Needs CashFont loaded and vbom set. Any text set on it later must fit in 30 characters.
       	moneyAmount = new Text(95, 460, CashFont, "Cash: $", 30, getInstance().vbom);
       	
       	// A TexturePackParseException is only logged. texturePackLibrary then still points at
       	// whatever it held before, or is null on this first load, and the get calls below run
       	// anyway.
       	try
        {
               TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
               mainMenuItemsSheet = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "main_menu_items.xml");
               this.mainMenuItemsSheet.loadTexture();
               texturePackLibrary = this.mainMenuItemsSheet.getTexturePackTextureRegionLibrary();
        }
        catch (final TexturePackParseException e)
        {
                Debug.e(e);
        	
        } 
       	
       	
       // Each constant of main_menu_items selects one region of the items sheet just loaded.
       storeIcon = texturePackLibrary.get(main_menu_items.STORE_ICON_ID);  
       cactus1 = texturePackLibrary.get(main_menu_items.CACTUS_1_ID); 
       cactus2 = texturePackLibrary.get(main_menu_items.CACTUS_2_ID); 
       chilli1 = texturePackLibrary.get(main_menu_items.CHILLI_1_ID); 
       chilli2 = texturePackLibrary.get(main_menu_items.CHILLI_2_ID);      
       intrument = texturePackLibrary.get(main_menu_items.INSTRUMENT_ID); 
       burrito_bowl = texturePackLibrary.get(main_menu_items.BURRITO_IN_BOWL_ID);
       glass = texturePackLibrary.get(main_menu_items.GLASS_ID);
       hat = texturePackLibrary.get(main_menu_items.HAT_ID);
       lemon = texturePackLibrary.get(main_menu_items.LEMON_ID);
       burritoIcon  = texturePackLibrary.get(main_menu_items.BURRITO_ID);
       burritoDashTitle = texturePackLibrary.get(main_menu_items.BURRITO_DASH_ID);
       playButton = texturePackLibrary.get(main_menu_items.PLAY_ID);
       moreGamesButton = texturePackLibrary.get(main_menu_items.MORE_GAMES_ID);
       facebookButton = texturePackLibrary.get(main_menu_items.LIKE_BTN_ID);
       signIn = texturePackLibrary.get(main_menu_items.BTN_G_NORMAL_ID);
       
       
       // Same pattern for the background sheet. mainMenuBgSheet is kept in a field for later
       // unload and reload calls.
       try
       {
              TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
              mainMenuBgSheet= texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "main_menu_background.xml");
              this.mainMenuBgSheet.loadTexture();
              texturePackLibrary = this.mainMenuBgSheet.getTexturePackTextureRegionLibrary();
       }
       catch (final TexturePackParseException e)
       {
               Debug.e(e);
       	
       } 
      
       
        // Background layout, calendar icon and both arrows all come from this one sheet.
        mainMenuBackground = texturePackLibrary.get(main_menu_background.LAYOUT_2_ID);
        calendarIcon = texturePackLibrary.get(main_menu_background.CALENDAR_ID);
        
        rightArrow = texturePackLibrary.get(main_menu_background.ARROW_ID);
        leftArrow = texturePackLibrary.get(main_menu_background.ARROW2_ID);
        
       
        // Level icon sheet, kept so unloadLevelSelector and loadMainMenuTextures can free and
        // reload it.
        try
        {
               TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
               levelIconSheet = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "lvl_icon.xml");
               this.levelIconSheet.loadTexture();
               texturePackLibrary = this.levelIconSheet.getTexturePackTextureRegionLibrary();
        }
        catch (final TexturePackParseException e)
        {
                Debug.e(e);
        	
        } 
       
        // The extra arguments request a tiled region of 3 columns by 2 rows.
        this.levelIcon = texturePackLibrary.get(lvl_icon.LEVEL_ICON_ID,3,2);
        
        // Store scene background sheet. It is also reloaded by reloadGameGraphics.
        try
        {
               TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
               storeTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "storeSceneBG.xml");
               this.storeTexture.loadTexture();
               texturePackLibrary = this.storeTexture.getTexturePackTextureRegionLibrary();
        }
        catch (final TexturePackParseException e)
        {
                Debug.e(e);
        } 
        
        this.storeSceneBg = texturePackLibrary.get(storeSceneBG.STORE_SCENE_ID);
        
        //single walls
        
        try
        {
               // rest_of_walls.xml holds three of the six store walls and the window.
               TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
               restOfWalls = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "rest_of_walls.xml");
               this.restOfWalls.loadTexture();
               texturePackLibrary = this.restOfWalls.getTexturePackTextureRegionLibrary();
        }
        catch (final TexturePackParseException e)
        {
                Debug.e(e);
        }
        
        redOrangeWall = texturePackLibrary.get(rest_of_walls.WALL6_ID);
        greenWall = texturePackLibrary.get(rest_of_walls.WALL5_ID);
        blueWall = texturePackLibrary.get(rest_of_walls.WALL4_ID);
        storeWindow = texturePackLibrary.get(rest_of_walls.WINDOW_ID);
        
        // Store dialog sheet, used only to fill the six storeBuy/No/Yes regions below.
        try
        {
               TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
               storeDialogTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "storeDialogs.xml");
               this.storeDialogTexture.loadTexture();
               texturePackLibrary = this.storeDialogTexture.getTexturePackTextureRegionLibrary();
        }
        catch (final TexturePackParseException e)
        {
                Debug.e(e);
        } 
        
        storeBuyDialog = texturePackLibrary.get(storeDialogs.BUYNOWDIALOG_ID);
        storeNoCashDialog = texturePackLibrary.get(storeDialogs.STOREDIALOG_ID);
        storeGetFreeCash = texturePackLibrary.get(storeDialogs.GET_FREE_CASH_ID);
        storeNo = texturePackLibrary.get(storeDialogs.NO_ID);
        storeYes = texturePackLibrary.get(storeDialogs.YES_ID);
        storeNoThanks = texturePackLibrary.get(storeDialogs.NOTHANKS_ID);
       
       // One sheet holds the other three store walls, every equipment icon, the email icon and the
       // buy/use buttons.
       try
       {
              TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
              threeWallsTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "threeWalls_store_icons.xml");
              this.threeWallsTexture.loadTexture();
              texturePackLibrary = this.threeWallsTexture.getTexturePackTextureRegionLibrary();
       }
       catch (final TexturePackParseException e)
       {
               Debug.e(e);
       } 
       
       // Store walls 1 to 3 map to orangeStoreWall, purpleWall and violetWall in that order.
       emailIcon = texturePackLibrary.get(threeWalls_store_icons.EMAIL_ID);
       orangeStoreWall = texturePackLibrary.get(threeWalls_store_icons.WALL1_ID);
       purpleWall = texturePackLibrary.get(threeWalls_store_icons.WALL2_ID);
       violetWall = texturePackLibrary.get(threeWalls_store_icons.WALL3_ID);
       redOrangeWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_ORANGE_ID);
       orangeWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_YELLOW_ID);
       purpleWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_PURPLE_ID);
       violetWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_PINK_ID);
       blueWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_BLUE_ID);
       greenWallIcon = texturePackLibrary.get(threeWalls_store_icons.WALL_GREEN_ID);
       
       // Store stove icons, numbered 1 to 5 in the same order as the stove fields.
       stoveIcon1 = texturePackLibrary.get(threeWalls_store_icons.STOVE_1_ID);
       stoveIcon2 = texturePackLibrary.get(threeWalls_store_icons.STOVE_2_ID);
       stoveIcon3 = texturePackLibrary.get(threeWalls_store_icons.STOVE_3_ID);
       stoveIcon4 = texturePackLibrary.get(threeWalls_store_icons.STOVE_4_ID);
       stoveIcon5 = texturePackLibrary.get(threeWalls_store_icons.STOVE_5_ID);
       
       trayGoldIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_4_ID);
       trayGreenIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_6_ID);
       trayLightBlueIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_7_ID);
       trayLightOrangeIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_1_ID);
       trayOrangeIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_2_ID);
       trayVioletIcon = texturePackLibrary.get(threeWalls_store_icons.TRAY_3_ID);
      
       trayPurpleIcon =texturePackLibrary.get(threeWalls_store_icons.TRAY_5_ID);
       
       // Skillet icons: blue SKILLET_1, violet 2, purple 3, light orange 4, orange 5, green 6,
       // black 7.
       skilletGreenIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_6_ID);
       skilletLightBlueIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_1_ID);
       skilletLightOrangeIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_4_ID);
       skilletOrangeIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_5_ID);
       skilletPurpleIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_3_ID); 
       skilletVioletIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_2_ID); 
       skilletBlackIcon = texturePackLibrary.get(threeWalls_store_icons.SKILLET_7_ID);  
      
       // Regions for the store's buy and use buttons.
       buyNowButton = texturePackLibrary.get(threeWalls_store_icons.BUY_ID);
       
       useButton = texturePackLibrary.get(threeWalls_store_icons.USE_ID);
       
       // Use button at (550, 60). Its handler fires only after a scene registers it as a touch
       // area. On finger release it saves currentItem as the equipped wall, stove, skillet or
       // tray, using the strings the game loaders compare against.
       useButtonSprite = new Sprite(550, 60, useButton, getInstance().vbom)
       {
           @Override
           public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
           {
        	  // Only the release part of a touch acts, so a press or drag does nothing.
        	  if(pSceneTouchEvent.isActionUp())
        	  {
    			// Switching on a null currentItem throws NullPointerException, so an item must be
    			// selected before the button is touchable.
    			switch(getInstance().currentItem)
    			{
    			// Example: choosing blueWall saves "blue", and the next game load maps "blue" to
    			// wall_set1.xml and its BLUE_WALL region for the counter.
    			case blueWall: Log.e("Blue", "Blue"); MyDatabase.getInstance().setCurrentWall("blue"); break;
    			case orangeWall:MyDatabase.getInstance().setCurrentWall("orange"); break;
    			case yellowWall:MyDatabase.getInstance().setCurrentWall("yellow"); break;
    			case greenWall:MyDatabase.getInstance().setCurrentWall("green"); break;
    			case purpleWall: MyDatabase.getInstance().setCurrentWall("purple"); break;
    			case violetWall:MyDatabase.getInstance().setCurrentWall("violet"); break;
    			
    			// Stove names are matched in the game loaders: for example "stove2" selects the
    			// STOVE_FLAT region and "stove5" the STOVE4 region with a 0.7 scale.
    			case stove1: MyDatabase.getInstance().setStove("stove1"); break;
    			case stove2:MyDatabase.getInstance().setStove("stove2"); break;
    			case stove3:MyDatabase.getInstance().setStove("stove3"); break;
    			case stove4: MyDatabase.getInstance().setStove("stove4"); break;
    			case stove5:MyDatabase.getInstance().setStove("stove5"); break;
                // Skillet names: for example "skilletBlue" selects the SKILLET6 region when the
                // game loads.
                case skilletBlue: MyDatabase.getInstance().setCurrentSkillet("skilletBlue");  break;
                case skilletOrange:MyDatabase.getInstance().setCurrentSkillet("skilletOrange"); break;
                case skilletLightOrange: MyDatabase.getInstance().setCurrentSkillet("skilletLightOrange");  break;
                case skilletGreen: MyDatabase.getInstance().setCurrentSkillet("skilletGreen"); break;
                case skilletViolet: MyDatabase.getInstance().setCurrentSkillet("skilletViolet"); break;
                case skilletPurple: MyDatabase.getInstance().setCurrentSkillet("skilletPurple");  break;
                // Tray names: for example "trayGreen" selects TRAY5 and "trayBlue" TRAY4 when the
                // game loads.
                case trayGreen: MyDatabase.getInstance().setCurrentTray("trayGreen");  break;
                case trayBlue:  MyDatabase.getInstance().setCurrentTray("trayBlue"); break;
                case trayOrange: MyDatabase.getInstance().setCurrentTray("trayOrange");  break;
                case trayLightOrange: MyDatabase.getInstance().setCurrentTray("trayLightOrange"); break;
                case trayViolet: MyDatabase.getInstance().setCurrentTray("trayViolet"); break;
                case trayPurple:   MyDatabase.getInstance().setCurrentTray("trayPurple"); break;
                 case skilletBlack: MyDatabase.getInstance().setCurrentSkillet("skilletBlack"); break;
                 // Any other item leaves the database unchanged, but the sound below still plays.
                 default: break;
    			}
        		
    			// Played on each release, whichever case ran.
    			getInstance().splat2.play();
        	  }
               
                // Returning false leaves the touch unconsumed, so other touch areas can still
                // receive it.
                return false;
           }
      };
      
      // Buy button at (50, 60). On release it looks up the price of currentItem. If the price is
      // at most money, it opens the buy dialog and plays splat2; otherwise it opens the no-money
      // dialog without a sound. Example: a price of 300 with money 300 opens the buy dialog, and
      // money 299 does not.
      buyButton = new Sprite(50, 60, buyNowButton, getInstance().vbom)
      {
          @Override
          public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
          {
        	  
        	  if(pSceneTouchEvent.isActionUp())
        	  {
        		  if(Chapter_Level_Retrieval.getInstance().getItemPrice(getInstance().currentItem) <= getInstance().money)
        		  {
        			  SceneManager.getInstance().storeScene.showBuyDialog();
        			  getInstance().splat2.play();
        			 
        		  }
				else
				{
					SceneManager.getInstance().storeScene.showNoMoneyDialog();
				}
        
        	  }
                return false;
          }
     };
     
     // Both start hidden, so they stay invisible until the store makes them visible.
     useButtonSprite.setVisible(false);
     buyButton.setVisible(false);
     
     // load stoves and skillets
     
     try
     {
            // Stove and skillet sheet. It stays loaded in a field because both game loaders
            // re-read its library to pick the stove and skillet in play.
            TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
            stoveSkilletTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "storeSkilets_stoves.xml");
            this.stoveSkilletTexture.loadTexture();
            texturePackLibrary = this.stoveSkilletTexture.getTexturePackTextureRegionLibrary();
     }
     catch (final TexturePackParseException e)
     {
             Debug.e(e);
     }
     
     // Store preview mapping: stove1 is the STOVE5 region, stove4 the flat stove, and stove5
     // STOVE4.
     stove1 = texturePackLibrary.get(storeSkilets_stoves.STOVE5_ID);
     stove2 = texturePackLibrary.get(storeSkilets_stoves.STOVE2_ID);
     stove3 = texturePackLibrary.get(storeSkilets_stoves.STOVE3_ID);
     stove4 = texturePackLibrary.get(storeSkilets_stoves.STOVE_FLAT_ID);
     stove5 = texturePackLibrary.get(storeSkilets_stoves.STOVE4_ID);
 
     // Preview skillets: the numbered ids do not follow the field order, for example skilletPurple
     // is SKILLET1 and skilletBlack SKILLET7.
     skilletBlack = texturePackLibrary.get(storeSkilets_stoves.SKILLET7_ID);
     skilletGreen = texturePackLibrary.get(storeSkilets_stoves.SKILLET5_ID);
     skilletLightBlue = texturePackLibrary.get(storeSkilets_stoves.SKILLET6_ID);
     skilletLightOrange = texturePackLibrary.get(storeSkilets_stoves.SKILLET3_ID);
     skilletOrange = texturePackLibrary.get(storeSkilets_stoves.SKILLET4_ID);
     skilletViolet = texturePackLibrary.get(storeSkilets_stoves.SKILLET2_ID);
     skilletPurple = texturePackLibrary.get(storeSkilets_stoves.SKILLET1_ID);
     
     // Tray sheet. It is read here for the store previews, and again by the game loaders to pick
     // orderTray.
     try
     {
            TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
            trayTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "trays.xml");
            this.trayTexture.loadTexture();
            texturePackLibrary = this.trayTexture.getTexturePackTextureRegionLibrary();
     }
     catch (final TexturePackParseException e)
     {
             Debug.e(e);
     }
     
     // Store preview trays. The game loaders map the saved tray names to these same ids through
     // their own table.
     trayGold = texturePackLibrary.get(trays.TRAY1_ID);
     trayGreen = texturePackLibrary.get(trays.TRAY5_ID);
     trayLightBlue = texturePackLibrary.get(trays.TRAY4_ID);
     trayLightOrange = texturePackLibrary.get(trays.TRAY7_ID);
     trayOrange = texturePackLibrary.get(trays.TRAY6_ID);
     trayPurple = texturePackLibrary.get(trays.TRAY2_ID);
     trayViolet = texturePackLibrary.get(trays.TRAY3_ID);

           
    }
    
	/**
	 * Only stops new smoke from spawning; existing particles live out their 10-second lifetime.
	 * particleSystem is built by the game load, so calling this earlier throws
	 * NullPointerException.
	 */
	public void stopSmoke() {
		particleSystem.setParticlesSpawnEnabled(false);
		
	}


	/**
	 * Turns spawning back on for the system built in the game load, which starts with spawning
	 * off.
	 */
	public void startSmoke() {
		particleSystem.setParticlesSpawnEnabled(true);
		
	}
    
 
    /**
     * Frees the GPU textures of the two main menu sheets. The region fields stay set but cannot
     * draw until loadMainMenuTextures uploads them again.
     */
    public void unloadMainMenuTextures()
    {
        this.mainMenuBgSheet.unloadTexture();
        this.mainMenuItemsSheet.unloadTexture();
    }
    
    /**
     * Re-uploads the two main menu sheets and also the level icon sheet that unloadLevelSelector
     * frees.
     */
    public void loadMainMenuTextures()
    {
    	this.mainMenuBgSheet.loadTexture();
    	this.mainMenuItemsSheet.loadTexture();
    	this.levelIconSheet.loadTexture();
    }
    
    
    /**
     * Chooses the menu track, sets it to loop, and applies the saved sound setting. The music and
     * master sound volumes are then set.
     */
    private void loadMenuAudio()
    {
    	   Random rand = new Random();
           // nextInt(2) returns 0 or 1, so each track has an even chance: 1 picks one file, 0 the
           // other.
           int value = rand.nextInt(2) + 0;
           try
           {
           if(value==1)
           {
        	   music = MusicFactory.createMusicFromAsset(getInstance().engine.getMusicManager(), getInstance().activity, "mfx/Comparsa.ogg");
           }
           else
           {
        	 
        	   music = MusicFactory.createMusicFromAsset(getInstance().engine.getMusicManager(), getInstance().activity,"mfx/jazz_samba.ogg");
        
           }
           }
           catch(IOException e)
           {
        	   // If the file fails to load, music stays null and the setLooping call below throws.
        	   e.printStackTrace();
           }
           
           music.setLooping(true);
           // Writes to this same singleton's field, so the check below reads the value just
           // stored.
           getInstance().sound = MyDatabase.getInstance().getSound();
           // With sound off, the track is started and paused at once, so it sits paused rather
           // than unstarted.
           if(sound)
           {
        	   music.play();
           }
           else
           {
        	   music.play();
        	   music.pause();
        	   
           }
          
           
           // Music plays at 0.1. The master volume of 0.5 applies to sound effects through the
           // sound manager, on top of their own volumes.
           music.setVolume(0.1f);
           engine.getSoundManager().setMasterVolume(0.5f);
     
    }
    
   
    /**
     * Wraps the game load in a callback. workToDo runs in AsyncTaskLoader.doInBackground, and
     * onComplete runs from onPostExecute once it finishes. The task is started from a Runnable
     * posted to the engine's update thread, so this method returns before any texture is loaded.
     */
    private void loadGameGraphics()
    { 
    	 callback = new IAsyncCallback() 
         { 			     
          // Background part: picks the wall, stove, skillet and tray art from the saved choices,
          // loads the remaining game sheets, then builds the shared sprites, texts, particle
          // system and pan. It reads stoveSkilletTexture and trayTexture, so loadMenuGraphics must
          // already have run.
          @Override
          public void workToDo()
          {       	
        	//Changing Wall Graphics
            
            if((MyDatabase.getInstance().currentWall()).equals("blue"))
            {
            	// Wall colours map to sheets in pairs: blue and yellow to wall_set1, orange and
            	// green to wall_set3, violet and purple to wall_set2. A name that matches none
            	// leaves counter and wallSetTexture as they were.
            	try
                {
                		TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                       wallSetTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "wall_set1.xml");
                       wallSetTexture.loadTexture();
                       texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
                }
                catch (final TexturePackParseException e)
                {
                        Debug.e(e);
                }
            	
            	 // The counter region is the coloured wall piece of the chosen sheet, here the
            	 // blue one.
            	 counter = texturePackLibrary.get(wall_set1.BLUE_WALL_ID);
            	
            }
            else if ((MyDatabase.getInstance().currentWall()).equals("yellow"))
            {
            	try
                {
                		TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                       wallSetTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "wall_set1.xml");
                       wallSetTexture.loadTexture();
                       texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
                }
                catch (final TexturePackParseException e)
                {
                        Debug.e(e);
                }
            	
            	 counter = texturePackLibrary.get(wall_set1.YELLOW_WALL_ID);
            }
            else if ((MyDatabase.getInstance().currentWall()).equals("orange"))
            {
            	try
                {
                		TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                       wallSetTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "wall_set3.xml");
                       wallSetTexture.loadTexture();
                       texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
                       
                }
                catch (final TexturePackParseException e)
                {
                        Debug.e(e);
                }
            	
            	 // For orange, the region used is wall_set3's COUNTER rather than a colour-named
            	 // one.
            	 counter = texturePackLibrary.get(wall_set3.COUNTER_ID);
            }

            else if ((MyDatabase.getInstance().currentWall()).equals("green"))
            {
            	try
                {
                		TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                       wallSetTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "wall_set3.xml");
                       wallSetTexture.loadTexture();
                       texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
                       
                }
                catch (final TexturePackParseException e)
                {
                        Debug.e(e);
                }
            	
            	// Green shares wall_set3 with orange and reads its GREEN_WALL region.
            	counter = texturePackLibrary.get(wall_set3.GREEN_WALL_ID);
            }
            else if ((MyDatabase.getInstance().currentWall()).equals("violet"))
            {
            	try
                {
                		TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                       wallSetTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "wall_set2.xml");
                       wallSetTexture.loadTexture();
                       texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
                       
                }
                catch (final TexturePackParseException e)
                {
                        Debug.e(e);
                }
            	
            	 // Violet and purple share wall_set2.
            	 counter = texturePackLibrary.get(wall_set2.VIOLET_WALL_ID);
            
            }
            
            else if ((MyDatabase.getInstance().currentWall()).equals("purple"))
            {
            	try
                {
                		TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                       wallSetTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "wall_set2.xml");
                       wallSetTexture.loadTexture();
                       texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
                       
                }
                catch (final TexturePackParseException e)
                {
                        Debug.e(e);
                }
            	
            	 counter = texturePackLibrary.get(wall_set2.PURPLE_WALL_ID);
            }
            
            //Changing Stoves
            texturePackLibrary = stoveSkilletTexture.getTexturePackTextureRegionLibrary();
           // The stove sheet is already loaded, so only its library is re-read. Mapping: stove1 is
           // STOVE5, stove2 STOVE_FLAT, stove3 STOVE2, stove4 STOVE3, stove5 STOVE4. An unknown
           // name leaves stove unchanged.
           if ((MyDatabase.getInstance().currentStove()).equals("stove1"))
            {
            	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE5_ID);
            }
            
           
           
            else if ((MyDatabase.getInstance().currentStove()).equals("stove2"))
            {
            	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE_FLAT_ID); 
            }
            
            else if ((MyDatabase.getInstance().currentStove()).equals("stove3"))
            {
            	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE2_ID);
            }
            
            else if ((MyDatabase.getInstance().currentStove()).equals("stove4"))
            {
            	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE3_ID);
            }
            
            else if ((MyDatabase.getInstance().currentStove()).equals("stove5"))
            {
            	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE4_ID);
            }
            
            // Logs the saved skillet name at error level before the lookup.
            Log.e("Skillet", (MyDatabase.getInstance().currentSkillet()));
            //Changing  Skillets
                 if ((MyDatabase.getInstance().currentSkillet()).equals("skilletBlack"))
                  {
                  	// texturePackLibrary still points at the stove sheet. Skillet mapping: black
                  	// SKILLET7, blue SKILLET6, orange SKILLET4, light orange SKILLET3, purple
                  	// SKILLET1, violet SKILLET2, green SKILLET5.
                  	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET7_ID);
                  }
                  
                 
                 
                  else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletBlue"))
                  {
                  	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET6_ID); 
                  }
                  
                  else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletOrange"))
                  {
                  	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET4_ID);
                  }
                  
                  else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletLightOrange"))
                  {
                  	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET3_ID);
                  }
                  
                  else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletPurple"))
                  {
                  	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET1_ID);
                  }
                  
                  else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletViolet"))
                  {
                  	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET2_ID);
                  }
                  
                  else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletGreen"))
                  {
                  	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET5_ID);
                  }
                                  
        	  	// Tray mapping: orange TRAY7, blue TRAY4, light orange TRAY6, green TRAY5, purple
        	  	// TRAY3, violet TRAY2. A name matching none leaves orderTray as it was, which is
        	  	// null on a first load.
        	  	texturePackLibrary = trayTexture.getTexturePackTextureRegionLibrary();
                  if ((MyDatabase.getInstance().currentTray()).equals("trayOrange"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY7_ID);
                  }
                 
                  
                  
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayBlue"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY4_ID);
                  }
                  
                  
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayLightOrange"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY6_ID);
                  }
                  
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayGreen"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY5_ID);
                  }
                  
                  
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayPurple"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY3_ID);
                  }
                  
                  
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayViolet"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY2_ID);
                  }     
    
        	  	texturePackLibrary = trayTexture.getTexturePackTextureRegionLibrary();
                  if ((MyDatabase.getInstance().currentTray()).equals("trayOrange"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY7_ID);
                  }
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayBlue"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY4_ID);
                  }
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayLightOrange"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY6_ID);
                  }
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayGreen"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY5_ID);
                  }
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayPurple"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY3_ID);
                  }
                  else if ((MyDatabase.getInstance().currentTray()).equals("trayViolet"))
                  {
                  	orderTray = texturePackLibrary.get(trays.TRAY2_ID);
                  }
            	    
        	  // The kitchen sheet holds the window background, ingredient icons, cooking strips,
        	  // smoke and timer bar, so it must load before the particle system is built.
        	  try
              {
                     TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                     gameSceneTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "kitchen_ingredient_icons.xml");
                     gameSceneTexture.loadTexture();
                  texturePackLibrary = gameSceneTexture.getTexturePackTextureRegionLibrary();
              }
              catch (final TexturePackParseException e)
              {
                      Debug.e(e);
              }
        	  
              //Background Graphics
              
              wall = texturePackLibrary.get(kitchen_ingredient_icons.WINDOW_ID);
              
              black_beans = texturePackLibrary.get(kitchen_ingredient_icons.BLACK_BEANS_ID);
              tomatoIcon = texturePackLibrary.get(kitchen_ingredient_icons.TOMATO_ID);
              bowl = texturePackLibrary.get(kitchen_ingredient_icons.BOWL_ID);
              brown_rice = texturePackLibrary.get(kitchen_ingredient_icons.BROWN_RICE_ID);
              burrito = texturePackLibrary.get(kitchen_ingredient_icons.TORTILLA_ID);
              cheese = texturePackLibrary.get(kitchen_ingredient_icons.CHEESE_ID);
              chips = texturePackLibrary.get(kitchen_ingredient_icons.CHIPS_ID);
              cola = texturePackLibrary.get(kitchen_ingredient_icons.DRINK_ID);
              green_peppers = texturePackLibrary.get(kitchen_ingredient_icons.GREEN_PEPPERS_ID);
              onions = texturePackLibrary.get(kitchen_ingredient_icons.ONIONS_ID);
              guacamole = texturePackLibrary.get(kitchen_ingredient_icons.GUACOMOLE_ID);
              lettuce = texturePackLibrary.get(kitchen_ingredient_icons.LETTUCE_ID);
              pinto_beans = texturePackLibrary.get(kitchen_ingredient_icons.PINTO_ID);
              sourCream = texturePackLibrary.get(kitchen_ingredient_icons.SOUR_CREAM_ID);
              white_rice = texturePackLibrary.get(kitchen_ingredient_icons.WHITE_RICE_ID);
              chicken_icon = texturePackLibrary.get(kitchen_ingredient_icons.CHICKEN_ICON_ID);
              steak_icon = texturePackLibrary.get(kitchen_ingredient_icons.STEAK_ID);
              corn  = texturePackLibrary.get(kitchen_ingredient_icons.CORN_ID);
              sourCream = texturePackLibrary.get(kitchen_ingredient_icons.SOUR_CREAM_ID);
              tabasco = texturePackLibrary.get(kitchen_ingredient_icons.SAUCE_ID);
              rawChickenIcon = texturePackLibrary.get(kitchen_ingredient_icons.RAW_CHICKEN_ICON_ID);
              rawSteakIcon = texturePackLibrary.get(kitchen_ingredient_icons.RAW_STEAK_ICON_ID);
              rawGreenpepperIcon = texturePackLibrary.get(kitchen_ingredient_icons.GREEN_PEPPER_ICON_ID);
              rawOnionIcon = texturePackLibrary.get(kitchen_ingredient_icons.ONION_ICON_ID);
              
              
              
              // Cooking strips are vertical: chicken and steak have 4 frames, peppers and onions
              // 5.
              chickenCooking = texturePackLibrary.get(kitchen_ingredient_icons.COOKING_CHICKEN_ID, 1, 4);
              steakCooking = texturePackLibrary.get(kitchen_ingredient_icons.COOKING_STEAK_ID, 1, 4);
              greenPeppersCooking = texturePackLibrary.get(kitchen_ingredient_icons.COOKING_PEPPERS_ID, 1, 5);
              OnionsCooking = texturePackLibrary.get(kitchen_ingredient_icons.COOKING_ONIONS_ID, 1, 5);
             
              smokeParticle = texturePackLibrary.get(kitchen_ingredient_icons.SMOKE_ID);
              // Timer bar animation cut as 10 columns by 1 row.
              timerBar = texturePackLibrary.get(kitchen_ingredient_icons.TIMERBARANIMATION_ID, 10, 1);
            
              // Built after the tray selection above, so it receives the chosen tray region.
              itemsLayer = new orderTray(240, 175, 460, 120, getInstance().orderTray, getInstance().vbom);
              
              
              // load burrito graphics
              
              try
              {
                     // Sheet with the burrito and bowl topping layers, the order chart, the check
                     // mark and the arrow.
                     TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                    ingredientsTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "ingredients.xml");
                    ingredientsTexture.loadTexture();
                  texturePackLibrary = ingredientsTexture.getTexturePackTextureRegionLibrary();
              }
              catch (final TexturePackParseException e)
              {
                      Debug.e(e);
              }
              
              // Burrito base as a 2-column by 1-row tiled region, so it has two frames.
              burrito_graphic = texturePackLibrary.get(ingredients.BURRITO_GRAPHIC_ID, 2, 1);
              burrito_pinto_bean_graphic = texturePackLibrary.get(ingredients.PINTO_BEANS_ID);
              burrito_brown_rice_graphic = texturePackLibrary.get(ingredients.BROWN_RICE_ID);
              burrito_cheese_graphic = texturePackLibrary.get(ingredients.CHEESE_ID);
              chart_graphic = texturePackLibrary.get(ingredients.ORDER_CHART_ID);
              burrito_guacomole_graphic = texturePackLibrary.get(ingredients.GUACOMOLE_ID);
              burrito_white_rice_graphic = texturePackLibrary.get(ingredients.WHITE_RICE_ID);
              burrito_onion_graphic = texturePackLibrary.get(ingredients.ONIONS_ID);
              drink_graphic = texturePackLibrary.get(ingredients.DRINK_ID);
              Burrito_black_beans_graphics = texturePackLibrary.get(ingredients.BLACK_BEANS_ID);
              burrito_greenpeppers  = texturePackLibrary.get(ingredients.GREEN_PEPPERS_ID);
              tomatoBurrito = texturePackLibrary.get(ingredients.BOWL_TOMATO_ID);
              chipsBag = texturePackLibrary.get(ingredients.CHIPS_ID);
           
              // The chart sprite sits at (680, 360). The two empty entities attached in this order
              // become its children at index 0 and 1.
              chart = new Sprite(680, 360,  chart_graphic,  getInstance().vbom);
              
              chart.attachChild(new Entity());
              chart.attachChild(new Entity());
            
              burrito_lettuce_graphic = texturePackLibrary.get(ingredients.LETTUCE_ID);
              burrito_chicken_graphic = texturePackLibrary.get(ingredients.CHICKEN_ID);
              burrito_steak_graphic = texturePackLibrary.get(ingredients.STEAK_ID);
              burrito_corn_graphic = texturePackLibrary.get(ingredients.CORN_ID);
              burrito_sour_cream = texturePackLibrary.get(ingredients.SOUR_CREAM_ID);
              burrito_suace = texturePackLibrary.get(ingredients.SAUCE_ID);
              burrito_tomato = texturePackLibrary.get(ingredients.BURRITO_TOMATO_ID);
              
              // Bowl topping regions. The names do not always follow the ids, for example
              // bowl_whiteRice reads BOWL_RICE.
              bowl_blackBeans = texturePackLibrary.get(ingredients.BLACK_BEANS_BOWL_ID);
              bowl_brownRice = texturePackLibrary.get(ingredients.BOWL_BROWN_RICE_ID);
              bowl_cheese = texturePackLibrary.get(ingredients.BOWL_CHEESE_ID);
              bowl_chicken = texturePackLibrary.get(ingredients.BOWL_CHICKEN_ID);
              bowl_corn = texturePackLibrary.get(ingredients.BOWL_CORN_ID);
              bowl_greenPeppers = texturePackLibrary.get(ingredients.BOWL_GREEN_PEPPERS_ID);
              bowl_guacomole = texturePackLibrary.get(ingredients.BOWL_GUACOMOLE_ID);
              bowl_lettuce = texturePackLibrary.get(ingredients.BOWL_LETTUCE_ID);
              bowl_onion = texturePackLibrary.get(ingredients.BOWL_ONIONS_ID);
              bowl_pintoBeans = texturePackLibrary.get(ingredients.BOWL_PINTO_BEANS_ID);
              bowl_sourCream = texturePackLibrary.get(ingredients.SOUR_CREAM_ID);
              bowl_steak = texturePackLibrary.get(ingredients.BOWL_STEAK_ID);
              bowl_suace = texturePackLibrary.get(ingredients.BOWL_SAUCE_ID);
              bowl_whiteRice = texturePackLibrary.get(ingredients.BOWL_RICE_ID);
              // Bowl base, also two frames in 2 columns by 1 row.
              bowl_graphic = texturePackLibrary.get(ingredients.BOWL_ID,2,1);
              
              tomatoBowl = texturePackLibrary.get(ingredients.BOWL_TOMATO_ID);
              checkMark = texturePackLibrary.get(ingredients.CHECK_MARK_ID);     
              
              
              // Arrow pointer, hidden until needed
              
              arrowPointer = texturePackLibrary.get(ingredients.ARROW_ID);
              
              // Needs arrowPointer, which is read from the ingredients sheet just before.
              arrow = new Sprite(548, 300, getInstance().arrowPointer, getInstance().vbom);
              
              arrow.setVisible(false);
             
              
              //Order Icon Graphics 
              
              try
              {
                     // Order icon sheet, kept in a field so unload and reload can reach it.
                     TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                     orderIconsTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "order_icons.xml");
                     orderIconsTexture.loadTexture();
                  texturePackLibrary = orderIconsTexture.getTexturePackTextureRegionLibrary();
              }
              catch (final TexturePackParseException e)
              {
                      Debug.e(e);
              }
              
            // Order icons: blackOrder is black beans, and tortillaOrder reads the BURRITO icon.
            chickenOrder = texturePackLibrary.get(order_icons.CHICKEN_ICON_ID);
            greenPepperOrder = texturePackLibrary.get(order_icons.GREENPEPPERS_ICON_ID);
            blackOrder = texturePackLibrary.get(order_icons.BLACK_BEANS_ID);
            pintoOrder = texturePackLibrary.get(order_icons.PINTO_BEANS_ID);
            onionOrder = texturePackLibrary.get(order_icons.ONIONS_ICON_ID);
            steakOrder = texturePackLibrary.get(order_icons.STEAK_ICON_ID);
           tortillaOrder =  texturePackLibrary.get(order_icons.BURRITO_ICON_ID);
           bowlOrder =  texturePackLibrary.get(order_icons.BOWL_ICON_ID);
           sourCreamOrder =  texturePackLibrary.get(order_icons.SOURCREAM_ICON_ID);
           sauceOrder = texturePackLibrary.get(order_icons.SAUCE_ICON_ID);
           chipsOrder = texturePackLibrary.get(order_icons.CHIPS_ICON_ID);
           drinkOrder = texturePackLibrary.get(order_icons.DRINK_ICON_ID);
           
           whiteRiceOrder = texturePackLibrary.get(order_icons.WHITERICE_ICON_ID);
           brownRiceOrder = texturePackLibrary.get(order_icons.BROWNRICE_ICON_ID);
           guacomoleOrder = texturePackLibrary.get(order_icons.GUACAMOLE_ICON_ID);
           cheeseOrder = texturePackLibrary.get(order_icons.CHEESE_ID);
           lettuceOrder = texturePackLibrary.get(order_icons.LETTUCE_ICON_ID);
           cornOrder  = texturePackLibrary.get(order_icons.CORN_ICON_ID);
              //score count
              
           scoreHud = new Text(640, 90, mStrokeFont, "", 10, getInstance().vbom);
           // Both score texts sit at (640, 90), green with room for 10 characters and red with
           // room for 20. They rely on the stroke fonts uploaded in loadMenuGraphics.
           minusScoreHud = new Text(640, 90, mStrokeFont2, "", 20, getInstance().vbom);
           minusScoreHud.setVisible(false);
           scoreHud.setVisible(false);
           
           //Customers
           
           try
           {
                  // Customer sheet. The portraits it fills are plain regions, not tiled.
                  TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                  customersTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "customers.xml");
                  customersTexture.loadTexture();
               texturePackLibrary = customersTexture.getTexturePackTextureRegionLibrary();
           }
           catch (final TexturePackParseException e)
           {
                   Debug.e(e);
           }
           
          girl1 =  texturePackLibrary.get(customers.GIRL_1_ID);
          girl2 =  texturePackLibrary.get(customers.GIRL_2_ID);
          girl3 =  texturePackLibrary.get(customers.GIRL_3_ID);
          girl4 =  texturePackLibrary.get(customers.GIRL_4_ID);
          girl5 =  texturePackLibrary.get(customers.GIRL_5_ID);
          girl6 =  texturePackLibrary.get(customers.GIRL_6_ID);
          guy1 =  texturePackLibrary.get(customers.GUY_1_ID);
          guy2 =  texturePackLibrary.get(customers.GUY_2_ID);
          guy3 =  texturePackLibrary.get(customers.GUY_3_ID);
          guy4 =  texturePackLibrary.get(customers.GUY_4_ID);
          guy5 =  texturePackLibrary.get(customers.GUY_5_ID);
          guy6 =  texturePackLibrary.get(customers.GUY_6_ID);
          guy7 =  texturePackLibrary.get(customers.GUY_7_ID);
          guy8 =  texturePackLibrary.get(customers.GUY_8_ID);
        //Load SubMenu Textures
           
           try
           {
                  // Submenu sheet for the game-over and level-cleared screens and their three
                  // buttons.
                  TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                  subMenuTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "game_submenu_textures.xml");
                  subMenuTexture.loadTexture();
               texturePackLibrary = subMenuTexture.getTexturePackTextureRegionLibrary();
           }
           catch (final TexturePackParseException e)
           {
                   Debug.e(e);
           }
           
           gameOverBg = texturePackLibrary.get(game_submenu_textures.BG_ID);
           gameWonBg = texturePackLibrary.get(game_submenu_textures.LEVEL_CLEARED_ID);
           // Button mapping: BTN_3 is next level, BTN_1 back, and BTN_2 restart.
           nextLevel = texturePackLibrary.get(game_submenu_textures.BTN_3_ID);
           back = texturePackLibrary.get(game_submenu_textures.BTN_1_ID);
           restartLevel = texturePackLibrary.get(game_submenu_textures.BTN_2_ID);
           
           try
           {
                  // Dialog sheet for the goal and ingredient-unlocked dialogs.
                  TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                  dialogTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "dialogs_texture.xml");
                  dialogTexture.loadTexture();
               texturePackLibrary = dialogTexture.getTexturePackTextureRegionLibrary();
           }
           catch (final TexturePackParseException e)
           {
                   Debug.e(e);
           }
           
           goalDialog =  texturePackLibrary.get(dialogs_texture.DIALOG_ID);
           unlockedDialog =  texturePackLibrary.get(dialogs_texture.UNLOCKED_INGREDIENT_DIALOG_ID);
           // Replaces the guy1 region read from customers.xml just above, so after this load guy1
           // points into the dialog sheet.
           guy1 =  texturePackLibrary.get(dialogs_texture.GUY_1_ID);
           
           // Set here, so code checking this flag can see true while the pause sheet, stars,
           // counter sprite, stove, pan and smoke are still being built.
           gameGraphicsLoaded = true;
           
           try
           {
                  TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                  // Pause screen sheet, kept in a field for unloadGameGraphics and
                  // reloadGameGraphics.
                  pauseTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "pause_scene.xml");
                  pauseTexture.loadTexture();
               texturePackLibrary = pauseTexture.getTexturePackTextureRegionLibrary();
           }
           catch (final TexturePackParseException e)
           {
                   Debug.e(e);
           }
           
           pauseBg = texturePackLibrary.get(pause_scene.PAUSE_BG_ID);
           continueBg = texturePackLibrary.get(pause_scene.CONTINUE_BTN_ID);
           restartBG =  texturePackLibrary.get(pause_scene.RESTART_BTN_ID);
           exitBg= texturePackLibrary.get(pause_scene.EXIT_BTN_ID);
           
           try
           {
                  TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
                  // Held only in a local variable, so no later unload or reload call reaches this
                  // texture.
                  TexturePack starTexture  = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "stars.xml");
                  
                  starTexture.loadTexture();
               texturePackLibrary = starTexture.getTexturePackTextureRegionLibrary();
           }
           catch (final TexturePackParseException e)
           {
                   Debug.e(e);
           }
           
         // The three star regions use the sheet's own id names (sta1, star2, star3).
         oneStar = texturePackLibrary.get(stars.sta1_ID);
         twoStar = texturePackLibrary.get(stars.star2_ID);
         threeStar = texturePackLibrary.get(stars.star3_ID);
       
           
          // snipits of sprites
          counterSprite = new Sprite(400, 240,  getInstance().counter,  getInstance().vbom);
         
          // Spawn area centred at (115, 20), 50 wide and 50 high.
          particleEmitter = new RectangleParticleEmitter(115, 20, particleEmitterWidth, 50);
          // Particle system built from the emitter, the spawn rates, the 200-particle cap and the
          // smoke region.
          particleSystem = new SpriteParticleSystem(particleEmitter, minSpawnRate, maxSpawnRate, maxParticleCount, getInstance().smokeParticle, getInstance().engine.getVertexBufferObjectManager());
          // Horizontal speed 0 and vertical speed chosen between 50 and 70 per second, so smoke
          // drifts straight along the y axis.
          particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 0, 50, 70));
          // Lifetime fixed at 10 seconds, because minimum and maximum are equal.
          particleSystem.addParticleInitializer(new ExpireParticleInitializer<Sprite>(10, 10));
          // Each particle starts at a random scale between 1 and 1.5.
          particleSystem.addParticleInitializer(new ScaleParticleInitializer<Sprite>(1, 1.5f));
          // Alpha rises from 0.05 toward 2.5 over 30 seconds of life. Since particles expire at 10
          // seconds, they reach about 0.05 + 2.45 × 10/30 ≈ 0.87.
          particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, 30, 0.05f, 2.5f));
          // The system starts with spawning off; startSmoke turns it on.
          stopSmoke();
          
          // Default placement at (602, 200) with one empty child entity. The branches below adjust
          // it for some stoves.
          Stove = new Sprite(602, 200,  getInstance().stove,  getInstance().vbom);
          Stove.attachChild(new Entity());
          
         // stove5 and stove4 are scaled 0.7 at (600, 170) with the pan at (620, 245). stove3 is
         // scaled 0.8 at (650, 185) with the pan at (645, 245). stove2 uses the same stove
         // placement with the pan at (645, 210). Any other name keeps the default stove with the
         // pan at (620, 230).
         if((MyDatabase.getInstance().currentStove()).equals("stove5"))
         {
        	 getInstance().Stove.setScale(0.7f);
        	 getInstance().Stove.setPosition(600,170);
             getInstance().pan = new Skillet(620, 245,  skillet,  getInstance().vbom );
         }
         
         else if ((MyDatabase.getInstance().currentStove()).equals("stove3"))
         {
        	 getInstance().Stove.setScale(0.8f);
        	 getInstance().Stove.setPosition(650,185);
             getInstance().pan = new Skillet(645, 245,  skillet,  getInstance().vbom );
         }
         
         else if ((MyDatabase.getInstance().currentStove()).equals("stove2"))
         {
        	 getInstance().Stove.setScale(0.8f);
        	 getInstance().Stove.setPosition(650,185);
             getInstance().pan = new Skillet(645, 210,  skillet,  getInstance().vbom );
         }
         
         else if ((MyDatabase.getInstance().currentStove()).equals("stove4"))
         {
        	 getInstance().Stove.setScale(0.7f);
        	 getInstance().Stove.setPosition(600,170);
             getInstance().pan = new Skillet(620, 245,  skillet,  getInstance().vbom );
         }
         else
         {
               getInstance().pan = new Skillet(620, 230,  skillet,  getInstance().vbom );
         }
                  
         }
          // Runs after workToDo returns. It builds the scene from SceneManager's mLevel, mGoal and
          // mChapter, shows it, and records it as currentScene.
          @Override
          public void onComplete() 
          { 
        	//call a new scene     
        	  
        	  if(gameSceneTrue)
        	  {
        		  SceneManager.getInstance().gameScene = new GameScene(SceneManager.getInstance().mLevel, SceneManager.getInstance().mGoal, SceneManager.getInstance().mChapter);
        		  SceneManager.getInstance().setScene(SceneManager.getInstance().gameScene);
        		  SceneManager.getInstance().currentScene = SceneManager.getInstance().gameScene;
        	  }else
        	  {
        		  SceneManager.getInstance().arcadeGameScene = new GameArcadeMode(SceneManager.getInstance().mLevel, SceneManager.getInstance().mGoal, SceneManager.getInstance().mChapter);
        		  SceneManager.getInstance().setScene(SceneManager.getInstance().arcadeGameScene);
        		  SceneManager.getInstance().currentScene = SceneManager.getInstance().arcadeGameScene;
        	  }
        	  
          }
         };
           
         //run the task above using async task
         getInstance().activity.runOnUpdateThread(new Runnable() {
           	// A new AsyncTaskLoader is made for each call, because an AsyncTask instance can only
           	// be executed once.
           	@Override
           	public void run() {
        AsyncTaskLoader loader = new AsyncTaskLoader();                                      
           loader.execute(callback);
           	}
          });   
        
    }
    
    /**
     * Runs each callback's workToDo in order on a background thread, then each onComplete in the
     * same order from onPostExecute.
     */
    public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> 
    {                
         IAsyncCallback[] _params;
    
         @Override
    protected Boolean doInBackground(IAsyncCallback... params) 
    {
                 // Kept so onPostExecute can reach the same callbacks. Without it, onComplete
                 // would have nothing to run on.
                 _params=params;
                                        
       int count = params.length;
                         
       for (int i=0;i<count;i++) 
       {
             // An exception thrown here ends the task, so none of the onComplete calls run.
             params[i].workToDo(); 
       } 
                                        
       return true; 
    }
    
         @Override
         protected void onPostExecute(Boolean result) 
         {                     
                         // onPostExecute runs on the thread that owns the AsyncTask's handler,
                         // after doInBackground has finished.
                         int count = _params.length;
                                               
                       for (int i=0;i<count;i++) 
                        { 
                               _params[i].onComplete();   
               } 
         }             
     }
    
    private void loadGameFonts()
    {
    	
    }
    
    
    private void loadGameAudio()
    {

    }
    
       
    
    /**
     * Splash art is read from gfx/splash/ rather than gfx/game/. It needs prepareManager first and
     * is freed by unloadSplashScreen.
     */
    public void loadSplashScreen()
    {
       
        try
        {
               TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/splash/");
               splashTexturePack = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(), "splash.xml");
               this.splashTexturePack.loadTexture();
            texturePackLibrary = this.splashTexturePack.getTexturePackTextureRegionLibrary();
           
        }
        catch (final TexturePackParseException e)
        {
                Debug.e(e);
        }
      
        // If the parse failed, texturePackLibrary is still null, or still points at an earlier
        // sheet, when this lookup runs.
        splashRegion = texturePackLibrary.get(splash.CASYNCO_APPS_FINAL_ID);
           
    }
    
    /**
     * Background rebuild after unloadGameGraphics. It re-uploads the freed sheets plus the store,
     * stove, tray and pause sheets, swaps the wall sheet for the saved colour, re-picks counter,
     * stove, skillet and orderTray, and rebuilds the objects that hold them. Regions read earlier
     * from the other sheets are reused as they are.
     */
    public void reloadGameGraphics()
    {
    	
   
   	  // Needs every sheet field set by an earlier loadMenuGraphics and loadGameGraphics, since
   	  // each is dereferenced without a null check.
   	  callback2 = new IAsyncCallback() 
        { 			     
         @Override
         public void workToDo()
         {
     	 
        	  gameSceneTexture.loadTexture();
     		  mainMenuItemsSheet.loadTexture();
     	      mainMenuBgSheet.loadTexture();
     	      ingredientsTexture.loadTexture();
     		  orderIconsTexture.loadTexture();
     		  customersTexture.loadTexture();
     		  subMenuTexture.loadTexture();
     		  storeTexture.loadTexture();
     		  try
     		  {
     			  //The wall sheet of the wall now in use
     			  TexturePackLoader texturePackLoader = new TexturePackLoader(getInstance().activity.getTextureManager(), "gfx/game/");
     			  // The old wall sheet is freed before parsing. The choice uses whole-string regex
     			  // matches: "violet" matches violet|purple and loads wall_set2.xml, while
     			  // "orange" or "green" fall through to wall_set3.xml.
     			  wallSetTexture.unloadTexture();
     			  wallSetTexture = texturePackLoader.loadFromAsset(getInstance().activity.getAssets(),
     					  MyDatabase.getInstance().currentWall().matches("blue|yellow") ? "wall_set1.xml"
     					  : MyDatabase.getInstance().currentWall().matches("violet|purple") ? "wall_set2.xml" : "wall_set3.xml");
     			  wallSetTexture.loadTexture();
     		  }
     		  catch (final TexturePackParseException e)
     		  {
     			  Debug.e(e);
     		  }
     		  // These sheets get the same re-upload as the ones above.
     		  stoveSkilletTexture.loadTexture();
     		  dialogTexture.loadTexture();
     		  trayTexture.loadTexture();
     		  pauseTexture.loadTexture();
     		 
           	//Changing Wall Graphics
               
            if((MyDatabase.getInstance().currentWall()).equals("blue"))
            {
               	
               	 // Only the library of the wall sheet just loaded is re-read; the colour-to-region
               	 // mapping matches loadGameGraphics.
               	 texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
               	
               	 counter = texturePackLibrary.get(wall_set1.BLUE_WALL_ID);
               	
               }
            
               else if ((MyDatabase.getInstance().currentWall()).equals("yellow"))
               {
               	 texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
               	 counter = texturePackLibrary.get(wall_set1.YELLOW_WALL_ID);
               }
               else if ((MyDatabase.getInstance().currentWall()).equals("orange"))
               {
               	texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
               	 counter = texturePackLibrary.get(wall_set3.COUNTER_ID);
               }

               else if ((MyDatabase.getInstance().currentWall()).equals("green"))
               {
               	texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
               	counter = texturePackLibrary.get(wall_set3.GREEN_WALL_ID);
               }
               else if ((MyDatabase.getInstance().currentWall()).equals("violet"))
               {
               	
               	texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
               	 counter = texturePackLibrary.get(wall_set2.VIOLET_WALL_ID);
               
               }
               
               else if ((MyDatabase.getInstance().currentWall()).equals("purple"))
               {
               	
               	texturePackLibrary = wallSetTexture.getTexturePackTextureRegionLibrary();
               	 counter = texturePackLibrary.get(wall_set2.PURPLE_WALL_ID);
               }
               
               //Changing Stoves
               
               texturePackLibrary = stoveSkilletTexture.getTexturePackTextureRegionLibrary();
              // Same stove mapping as the first load, read from the re-uploaded stove sheet.
              if ((MyDatabase.getInstance().currentStove()).equals("stove1"))
               {
               	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE5_ID);
               }
               
              
              
               else if ((MyDatabase.getInstance().currentStove()).equals("stove2"))
               {
               	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE_FLAT_ID); 
               }
               
               else if ((MyDatabase.getInstance().currentStove()).equals("stove3"))
               {
               	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE2_ID);
               }
               
               else if ((MyDatabase.getInstance().currentStove()).equals("stove4"))
               {
               	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE3_ID);
               }
               
               else if ((MyDatabase.getInstance().currentStove()).equals("stove5"))
               {
               	stove = texturePackLibrary.get(storeSkilets_stoves.STOVE4_ID);
               }
               
             //Changing  Skillets
                 if ((MyDatabase.getInstance().currentSkillet()).equals("skilletBlack"))
                 {
                 	// Same skillet mapping as the first load. texturePackLibrary still points at
                 	// the stove sheet here.
                 	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET7_ID);
                 }
                 
                
                 
                 else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletBlue"))
                 {
                 	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET6_ID); 
                 }
                 
                 else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletOrange"))
                 {
                 	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET4_ID);
                 }
                 
                 else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletLightOrange"))
                 {
                 	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET3_ID);
                 }
                 
                 else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletPurple"))
                 {
                 	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET1_ID);
                 }
                 
                 else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletViolet"))
                 {
                 	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET2_ID);
                 }      
                 
                 else if ((MyDatabase.getInstance().currentSkillet()).equals("skilletGreen"))
                 {
                 	skillet = texturePackLibrary.get(storeSkilets_stoves.SKILLET5_ID);
                 }
     	  	texturePackLibrary = trayTexture.getTexturePackTextureRegionLibrary();
     	  	// Logs the saved tray name at error level before the lookup.
     	  	Log.e("Tray", MyDatabase.getInstance().currentTray());
                 if ((MyDatabase.getInstance().currentTray()).equals("trayOrange"))
                 {
                 	// Same tray id mapping as in loadGameGraphics.
                 	orderTray = texturePackLibrary.get(trays.TRAY7_ID);
                 }               
                 else if ((MyDatabase.getInstance().currentTray()).equals("trayBlue"))
                 {
                 	orderTray = texturePackLibrary.get(trays.TRAY4_ID);
                 }
                 else if ((MyDatabase.getInstance().currentTray()).equals("trayLightOrange"))
                 {
                 	orderTray = texturePackLibrary.get(trays.TRAY6_ID);
                 }               
                 else if ((MyDatabase.getInstance().currentTray()).equals("trayGreen"))
                 {
                 	orderTray = texturePackLibrary.get(trays.TRAY5_ID);
                 }                
                 else if ((MyDatabase.getInstance().currentTray()).equals("trayPurple"))
                 {
                 	orderTray = texturePackLibrary.get(trays.TRAY3_ID);
                 }
                 else if ((MyDatabase.getInstance().currentTray()).equals("trayViolet"))
                 {
                 	orderTray = texturePackLibrary.get(trays.TRAY2_ID);
                 }     
    
               // The tray layer, counter sprite and stove sprite are replaced, because each
               // captured the old region when it was created.
               itemsLayer = new orderTray(240, 175, 460, 120, getInstance().orderTray, getInstance().vbom);
         	 
               counterSprite = new Sprite(400, 240,  getInstance().counter,  getInstance().vbom);     
               Stove = new Sprite(602, 200,  getInstance().stove,  getInstance().vbom);
               Stove.attachChild(new Entity());
       		   		
            // Same placement table as the first load: stove5 and stove4 at scale 0.7, stove3 and
            // stove2 at 0.8 with different pan heights, and anything else at the default spot.
            if((MyDatabase.getInstance().currentStove()).equals("stove5"))
            {
           	 getInstance().Stove.setScale(0.7f);
           	 getInstance().Stove.setPosition(600,170);
                getInstance().pan = new Skillet(620, 245,  skillet,  getInstance().vbom );
            }
            else if ((MyDatabase.getInstance().currentStove()).equals("stove3"))
            {
           	 getInstance().Stove.setScale(0.8f);
           	 getInstance().Stove.setPosition(650,185);
                getInstance().pan = new Skillet(645, 245,  skillet,  getInstance().vbom );
            }
            else if ((MyDatabase.getInstance().currentStove()).equals("stove2"))
            {
           	 getInstance().Stove.setScale(0.8f);
           	 getInstance().Stove.setPosition(650,185);
                getInstance().pan = new Skillet(645, 210,  skillet,  getInstance().vbom );
            }
            
            else if ((MyDatabase.getInstance().currentStove()).equals("stove4"))
            {
           	 getInstance().Stove.setScale(0.7f);
           	 getInstance().Stove.setPosition(600,170);
                getInstance().pan = new Skillet(620, 245,  skillet,  getInstance().vbom );
            }
            else
            {
                getInstance().pan = new Skillet(620, 230,  skillet,  getInstance().vbom );
            }
             
            
         }
            
         // Same scene choice as after the first load: gameSceneTrue builds a GameScene, otherwise
         // a GameArcadeMode, both with SceneManager's level, goal and chapter.
         @Override
         public void onComplete() 
         { 
      	  
      	    //Check if user has started a Preset or Arcade Mode Game  
        	  
      	  if(gameSceneTrue)
      	  {
      		  SceneManager.getInstance().gameScene = new GameScene(SceneManager.getInstance().mLevel, SceneManager.getInstance().mGoal, SceneManager.getInstance().mChapter);
      		  SceneManager.getInstance().setScene(SceneManager.getInstance().gameScene);
      		  SceneManager.getInstance().currentScene = SceneManager.getInstance().gameScene;
      	  }else
      	  {
      		  SceneManager.getInstance().arcadeGameScene = new GameArcadeMode(SceneManager.getInstance().mLevel, SceneManager.getInstance().mGoal, SceneManager.getInstance().mChapter);
      		  SceneManager.getInstance().setScene(SceneManager.getInstance().arcadeGameScene);
      		  SceneManager.getInstance().currentScene = SceneManager.getInstance().arcadeGameScene;
      	  }
      	  
         }
        };
          
        //run the task above using async task
        getInstance().activity.runOnUpdateThread(new Runnable() {
          	// Posted to the engine's update thread, as in loadGameGraphics.
          	@Override
          	public void run() {
       // A new loader each time, since one AsyncTask instance cannot run twice.
       AsyncTaskLoader loader = new AsyncTaskLoader();                                      
          loader.execute(callback2);
          	}
         });   
     }
    
    

	/**
	 * Frees the splash texture and clears splashRegion, so nothing can draw from the freed texture
	 * through this field.
	 */
	public void unloadSplashScreen()
    {
    	this.splashTexturePack.unloadTexture();
    	splashRegion = null;
    }
    /**
     * Frees the kitchen, menu, ingredient, order, customer, submenu, wall, dialog and pause
     * sheets. The stove/skillet, tray, store, level icon and star sheets stay loaded.
     * reloadGameGraphics expects this state.
     */
    public void unloadGameGraphics()
    {
    	   gameSceneTexture.unloadTexture();
	  	   mainMenuItemsSheet.unloadTexture();
	  	   mainMenuBgSheet.unloadTexture();
	  	   ingredientsTexture.unloadTexture();
		   orderIconsTexture.unloadTexture();
		   customersTexture.unloadTexture();
		   subMenuTexture.unloadTexture();
		   wallSetTexture.unloadTexture();
		   dialogTexture.unloadTexture();
		   pauseTexture.unloadTexture();
       
    }
    
    /**
     * Frees only the level icon sheet; loadMainMenuTextures uploads it again.
     */
    public void unloadLevelSelector()
    {
        this.levelIconSheet.unloadTexture();
    }
    
    

    /**
     * @param engine
     * @param activity
     * @param camera
     * @param vbom
     * <br><br>
     * We use this method at beginning of game loading, to prepare Resources Manager properly,
     * setting all needed parameters, so we can latter access them from different classes (eg. scenes)
     */
    public static void prepareManager(Engine engine, GameActivity activity, SmoothCamera camera, VertexBufferObjectManager vbom)
    {
        // Stored on the shared instance. Every load method reads these four fields, so this must
        // run before any of them.
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
        
    }
    
    /**
     * @return our static instance.
     */
    public static ResourcesManager getInstance()
    {
        // Returns the object created when the class loaded, so each caller shares the same fields.
        return INSTANCE;
    }
}
