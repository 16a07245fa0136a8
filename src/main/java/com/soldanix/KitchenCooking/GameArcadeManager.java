package com.soldanix.KitchenCooking;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.adt.color.Color;
import org.andengine.util.modifier.IModifier;

public class GameArcadeManager implements MenuScene.IOnMenuItemClickListener
{
	public ArrayList<ButtonSprite> ingredientsIconList;
	/************************************************************************************
	 * Game specific items
	 */
	public int ingredientsNum= 0;// var keeps track of ingredient num

	public Sprite ChoppingBoard;//the chopping board
	/**
	 * Counts one-second countdown ticks. It is reset to 0 on restart and on exit.
	 */
	int redySetGoCount = 0;
	/**
	 * Must match the value of 40 restored in reloadLevel and destroyScene.
	 */
	protected int gameTime = 40;// number of game timer ticks in a day
	private Sprite counter;//sprite that makes up the counter
	/**************************************************************************************
	 * GameScene Items
	 */
	private GameArcadeMode mScene;//the scene this manager manages
	private MenuScene levelComplete;
	private MenuScene levelFailed;
	private MenuScene unlockedMenu;//the menu shown when an ingredient is unlocked
	private MenuScene todaysGoalsMenu = null;//the menu that displays the days goals
	private Text score, goal,display, goalText;//text to display the goal, and increasing scrore
	private Text time;//text to display the timer
	private TextMenuItem soundText;//the text on the pause meun for the sound
	private Text moneyMade;
	/**
	 * This is static, so every manager shares one slide modifier and the newest constructor
	 * replaces it.
	 */
	private static MoveXModifier move ;// modifier that slides the ingredients layer onto the screen

	/************************************************************************************
	 * Declare Scene related Variables
	 */
	public Corn corn;//corn item
	public SourCream sourCream;//sour cream item
	public Sauce sauce;//sauce item
	private Sprite wall;// the wall sprite
	private int mLevel = 0;// the current level of the game
	private Timer  gameTimer,count;// timer for the game
	public boolean gameOver = false;//boolean to determine if a day is over
	public RawSteak rawSteak;
	public RawChicken rawChicken;
	public MenuScene pauseMenu;
	private int mChapter;

	/***************************************************************************************
	 * Order Manager Related Items
	 */

	private static Timer scoreTimer; // timer used for score updates
	/**************************************************************************************
	 * Constructor for the GameManager
	 * Instantiates the score timer and the x-modifier
	 */
	public GameArcadeManager(final GameArcadeMode gameArcadeMode, int level, int chapter, int goal)
	{
		this.mChapter= chapter;
		this.ingredientsIconList = new ArrayList<ButtonSprite>();
		this.mScene = gameArcadeMode;
		
		// creates a timer that is used to update the scoreHUD each half second
		scoreTimer = new Timer(0.5f, new Timer.ITimerCallback() 
		{
			private int timeToShowHud;

			@Override
			public void onTick() 
			{
				if (ResourcesManager.getInstance().isGameStarted)
				{
					OrderManager.getInstance().moveArrow();
				}

				score.setText("$"
						+ String.valueOf(ResourcesManager.getInstance().scoreCount));
				if((ResourcesManager.getInstance().scoreHud.isVisible()) || (ResourcesManager.getInstance().minusScoreHud.isVisible()))
				{
					timeToShowHud++;
					// 5 ticks of 0.5 s keep a score popup visible for about 2.5 s. The count only
					// goes up while a popup is visible and is only cleared here, so ticks left
					// over from an earlier popup carry into the next one.
					if(timeToShowHud >= 5)
					{
						ResourcesManager.getInstance().scoreHud.setVisible(false);
						ResourcesManager.getInstance().minusScoreHud.setVisible(false);
						timeToShowHud = 0;
					}
				}
			}
		});

		// Slides the ingredients layer from x = -1000 to 0 over 5 seconds. The ready-set-go count
		// shows "GO!" after about 4 seconds, so orders start about one second after the game
		// clock. Each round calls reset() in startTimers so the slide replays from its start.
		move = new MoveXModifier(5, -1000, 0,		//the ingredients layer slides in from the left
		new IEntityModifier.IEntityModifierListener()
		{//when it is finished
			@Override
			public void onModifierStarted(final IModifier<IEntity> pModifier,final IEntity pItem) {}

			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) 
			{
				// The array is only created with a length equal to the number of ingredients set
				// up (19 after setUpIngredients); every element is null.
				String[] ingredients = new String[ingredientsNum];
				OrderManager.getInstance().startOrders(ingredients, mScene, mLevel);
				// display must exist when the slide finishes; startTimers creates a new one before
				// each slide is replayed.
				display.detachSelf();
				ResourcesManager.getInstance().isGameStarted = true;	
			}
		});
	}

	/***************************************************************************************
	 * Function to setup ingredients each ing. include it's location and movement
	 */
	public void setUpIngredients() 
	{
		// A fresh layer is created each round, and the ingredient count restarts from 0 to match
		// it.
		ResourcesManager.getInstance().ingredientsLayer = new Entity();
		this.ingredientsNum = 0;

		final Tortilla burrito = new Tortilla(769f, 25f,ResourcesManager.getInstance().burrito, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);// create the item on the grid and assign it to the given vertex buffer object.
		mScene.registerTouchArea(burrito);// add the item to our scenes touchable list.
		ResourcesManager.getInstance().ingredientsLayer.attachChild(burrito);// create the item on the ingredients layer, which will track the items at the bottom of the screen (the move with the rest)
		this.ingredientsNum++;
		ingredientsIconList.add(burrito);
		Log.e("Burrito", "unlocked");

			final Bowl bowl = new Bowl(769f, 80f,ResourcesManager.getInstance().bowl, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(bowl);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(bowl);
			this.ingredientsNum++;
			ingredientsIconList.add(bowl);

			final Chicken chicken = new Chicken(305f, 90f,ResourcesManager.getInstance().rawChickenIcon, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(chicken);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(chicken);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(chicken);

			final White_Rice white_rice = new White_Rice(435f, 84f,ResourcesManager.getInstance().white_rice, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(white_rice);	// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(white_rice);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(white_rice);

			final Cheese cheese = new Cheese(165f, 80f,ResourcesManager.getInstance().cheese, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(cheese);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(cheese);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(cheese);

			final Lettuce lettuce = new Lettuce(438f, 25f,ResourcesManager.getInstance().lettuce, ResourcesManager.getInstance().vbom ,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(lettuce);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(lettuce);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(lettuce);

			final Corn corn = new Corn(239f, 80f,ResourcesManager.getInstance().corn, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(corn);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(corn);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(corn);

			final Black_Beans black_beans = new Black_Beans(32f, 85f,ResourcesManager.getInstance().black_beans, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(black_beans);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(black_beans);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(black_beans);

			final Green_peppers green_peppers = new Green_peppers(100f, 25f,ResourcesManager.getInstance().green_peppers, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(green_peppers);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(green_peppers);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(green_peppers);

			final Onions onion = new Onions(370f, 80f,ResourcesManager.getInstance().onions, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(onion);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(onion);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(onion);

			final guacamole guacamole = new guacamole(100f, 83f,ResourcesManager.getInstance().guacamole, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(guacamole);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(guacamole);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(guacamole);

			final Brown_Rice brown_rice = new Brown_Rice(507f, 84f,ResourcesManager.getInstance().brown_rice, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(brown_rice);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(brown_rice);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(brown_rice);

			final pinto_beans pinto_beans = new pinto_beans(33f, 25f,ResourcesManager.getInstance().pinto_beans, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(pinto_beans);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(pinto_beans);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(pinto_beans);

			final Cola cola = new Cola(507f, 25f,ResourcesManager.getInstance().cola, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(cola);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(cola);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(cola);

			final Chips chips = new Chips(370f, 25f, ResourcesManager.getInstance().chips, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(chips);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(chips);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(chips);

			final Steak steak = new Steak(305f, 25f,ResourcesManager.getInstance().rawSteakIcon, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(steak);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(steak);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(steak);
			
			final SourCream sourCream = new SourCream(170f, 25f, ResourcesManager.getInstance().sourCream, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(sourCream);// add the item to our scenes touchable list.
			ResourcesManager.getInstance().ingredientsLayer.attachChild(sourCream);// add it to the chest of cabinets and attach it to the move modifier
			this.ingredientsNum++;
			ingredientsIconList.add(sourCream);
		final Sauce sauce = new Sauce(575f, 25f, ResourcesManager.getInstance().tabasco, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
		mScene.registerTouchArea(sauce);// add the item to our scenes touchable list.
		ResourcesManager.getInstance().ingredientsLayer.attachChild(sauce);// add it to the chest of cabinets and attach it to the move modifier
		this.ingredientsNum++;
		ingredientsIconList.add(sauce);
			
		final tomato Tomatoitem = new tomato(240f, 25f, ResourcesManager.getInstance().tomatoIcon, ResourcesManager.getInstance().vbom,ResourcesManager.getInstance().itemsLayer);
		mScene.registerTouchArea(Tomatoitem);// add the item to our scenes touchable list.
		ResourcesManager.getInstance().ingredientsLayer.attachChild(Tomatoitem);// add it to the chest of cabinets and attach it to the move modifier
		this.ingredientsNum++;
		ingredientsIconList.add(Tomatoitem);
	startTimers();
	}
	/******************************************************************************************
	 * Creates the menu scenes that are going to be used in the GameScene
	 */
	public void createMenuScenes()
	{
		// Must run before any end, unlock or pause menu is shown, since those fields are null
		// until built here.
		createLevelCompleteScene();
		createLevelFailedScene();
		createUnlockedIngredientScene();
		createPauseMenu();
	}
	/*****************************************************************************************
	 * Checks to see if an ingredient is unlocked
	 * @param id the id of the ingredient
	 * @return true if it is unlocked
	 */
	private boolean isIngredientUnLocked(int id) 
	{
		return MyDatabase.getInstance().isIngredientUnlocked(String.valueOf(id));
	}
	/********************************************************************************************
	 * Called upon start of day, this function starts the timers
	 */
	public void startTimers()
	{
		ResourcesManager.getInstance().activity.showAd();
		// Unregistering first keeps the shared score timer registered only once when a restart
		// calls startTimers again.
		mScene.unregisterUpdateHandler(scoreTimer);
		mScene.registerUpdateHandler(scoreTimer);

		// Holds at most 15 characters, enough for "Ready...", "Set..." and "GO!".
		display = new Text(400, 290, ResourcesManager.getInstance().calendarFont, "",15, ResourcesManager.getInstance().vbom);
		display.setText("Ready...");
		count = new Timer(1.0f, new Timer.ITimerCallback()
		{
			@Override
			public void onTick() 
			{
				redySetGoCount++;
				// Ticks 1 and 2 leave "Ready..." on screen. Tick 3 shows "Set..." and tick 4 shows
				// "GO!", so the game clock starts about 4 s after this timer is registered.
				if(redySetGoCount == 3)
				{
					display.setText("Set...");
				}
				else if(redySetGoCount == 4)
				{
					display.setText("GO!");
					// The countdown removes itself so it does not keep ticking past "GO!". The
					// game timer is registered only from here.
					mScene.unregisterUpdateHandler(count);
					StartGameTimer();
				}
			}


		});
		mScene.registerUpdateHandler(count);
		mScene.attachChild(display);

		// Each tick lasts 1.5 s and takes one from gameTime, and the day ends once gameTime drops
		// below 0. From 40 that is 41 ticks, about 61.5 s of real time, although the clock reads
		// 0:40 down to 0:00 as if counting seconds.
		gameTimer = new Timer(1.5f, new Timer.ITimerCallback()
		{
			private String formatted;
			@Override
			public void onTick() 
			{
				gameTime--; 
				if(gameTime < 0)
				{
					ResourcesManager.getInstance().engine.vibrate(2000);
					ResourcesManager.getInstance().endofDay.play();
					// The timer is unregistered before either end menu is shown, so this branch
					// runs only once per day.
					mScene.unregisterUpdateHandler(gameTimer);
					// A score exactly equal to the goal counts as a win.
					if(ResourcesManager.getInstance().scoreCount >= ResourcesManager.getInstance().currentGoal)
					{
						showGameWon();
					}
					else
					{
						showGameOver();
					}
				}
				else{
					SimpleDateFormat df = new SimpleDateFormat("m:ss");
					df.setTimeZone(TimeZone.getTimeZone("UTC"));
					// gameTime is turned into milliseconds and formatted as a time since the epoch
					// in UTC, so no local offset shifts the minutes. For example, 40 gives "0:40"
					// and 5 gives "0:05".
					formatted = df.format(gameTime * 1000);

					time.setText(formatted);
				}

			}


		});
		// The layer is placed off screen before the slide is attached, so it does not flash at its
		// final position for a frame.
		mScene.resourcesManager.ingredientsLayer.setPosition(-1000, 0);//setting the counter to be off screen(the move modifier moves it onto the screen

		// reloadLevel unregisters this modifier before calling here again, so the layer carries
		// only one copy of it.
		ResourcesManager.getInstance().ingredientsLayer.registerEntityModifier(move);//apply the move modifier to the chest of draw layer
		move.reset();//reset the movemodifier in case this event has started before

		// setUpIngredients builds a new ingredients layer each round, so this check is true on
		// each call. itemsLayer is attached only here, and only if it has no parent yet.
		if(ResourcesManager.getInstance().ingredientsLayer.hasParent() == false)
		{
			mScene.attachChild(ResourcesManager.getInstance().ingredientsLayer);//attach the draw layer, this is done here so that when this readies itself, and not when the level actually starts
			if(ResourcesManager.getInstance().itemsLayer.hasParent() == false)
			{
				mScene.attachChild(ResourcesManager.getInstance().itemsLayer);
			}
		}
	}
	/**********************************************************************************************
	 * Function to create the end of day scene when a player has won the day/earned the goal money
	 */
	public void createLevelCompleteScene() 
	{
		levelComplete = new MenuScene(ResourcesManager.getInstance().camera);// create the object
		
		IMenuItem backMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(0,ResourcesManager.getInstance().back, ResourcesManager.getInstance().vbom), 1.0f,0.8f);
		IMenuItem restartMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(1,ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1.0f , .8f);
		final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().gameWonBg, ResourcesManager.getInstance().vbom);
		moneyMade = new Text(400, 240, ResourcesManager.getInstance().CashFont, "",30, ResourcesManager.getInstance().vbom);
		
		levelComplete.attachChild(bg);
		levelComplete.addMenuItem(backMenuItem);// adds the menu item to the option menu
		levelComplete.addMenuItem(restartMenuItem);// adds the menu item to the option menu
		levelComplete.attachChild(moneyMade);
		levelComplete.buildAnimations();// build the menu'sanimation's
		levelComplete.setBackgroundEnabled(false);// disable the background of the menu bg enabled will defaul to white						// true.
		
		backMenuItem.setPosition(300,100);
		restartMenuItem.setPosition(500,100);
		
		levelComplete.setOnMenuItemClickListener(this);// set the listener which will listen to when a menu button is selected
	}
	/****************************************************************************************************
	 * Function to create the level failed menu item
	 */
	public void createLevelFailedScene()
	{
		levelFailed = new MenuScene(ResourcesManager.getInstance().camera);// create the object
		IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(3,ResourcesManager.getInstance().back, ResourcesManager.getInstance().vbom), 1.0f, 0.8f);
		IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(4,ResourcesManager.getInstance().restartLevel, ResourcesManager.getInstance().vbom), 1.0f, 0.8f);
		final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().gameOverBg, ResourcesManager.getInstance().vbom);
		levelFailed.attachChild(bg);
		levelFailed.addMenuItem(optionsMenuItem);// adds the menu item to the option menu
		levelFailed.addMenuItem(playMenuItem);// adds the menu item to the option menu

		levelFailed.buildAnimations();// build the animations
		levelFailed.setBackgroundEnabled(false);// disable the background of the menu
		// bg enabled will default to
		// white true.

		// menu items
		optionsMenuItem.setPosition(300,100);//places the menu on the screen
		playMenuItem.setPosition(500,100);//places the menu on the screen

		levelFailed.setOnMenuItemClickListener(this);
	}

	/*************************************************************************************************************
	 * Function to display an unlocked menu
	 */
	public void createUnlockedIngredientScene()
	{
		unlockedMenu = new MenuScene(ResourcesManager.getInstance().camera);// create the object
		IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(7,ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1.0f, 0.6f);
		final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().unlockedDialog, ResourcesManager.getInstance().vbom);

		unlockedMenu.attachChild(bg);
		unlockedMenu.addMenuItem(optionsMenuItem);// adds the menu item to the option menu

		unlockedMenu.buildAnimations();// build the animations
		unlockedMenu.setBackgroundEnabled(false);// disable the background of the menu
		// bg enabled will default to
		// white true.

		// menu items
		optionsMenuItem.setPosition(500,25);//places the menu on the screen

		unlockedMenu.setOnMenuItemClickListener(this);
	}

	/****************************************************************************************************
	 * Overided function listens for menu item click events on the different menu scenes
	 */
	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene,IMenuItem pMenuItem, float pMenuItemLocalX,	float pMenuItemLocalY) 
	{
		// Menu ids are 0 and 1 for the win menu, 3 and 4 for the lose menu, 6 for the goals
		// dialog, 7 for the unlock dialog, and 8 to 11 for the pause menu. Id 2 is accepted and
		// does nothing. Any other id returns false so the click is not consumed.
		switch (pMenuItem.getID()) 																	// gets the menu items ID
		{
		//if the pause menu buttons are clicked
		case 10://exit its basically a back funciton that send buts back to the menu scene and disposes the game scene
			ResourcesManager.getInstance().splat2.play();
			destroyScene();
			break;
		case 9://restart
			ResourcesManager.getInstance().splat2.play();
			reloadLevel();
			break;
		case 8://continue 
			ResourcesManager.getInstance().activity.changeAdPosition(1);
			ResourcesManager.getInstance().splat2.play();
			SceneManager.getInstance().arcadeGameScene.back();
			break;
		// Turns sound off or on, applies the change to both the sound and music master volumes (0
		// when off, 0.5 and 1 when on), and stores the choice in the database.
		case 11:
            ResourcesManager.getInstance().splat2.play();
            if (ResourcesManager.getInstance().sound)
            {
                   soundText.setText("SOUND: OFF");
                   soundText.setColor(Color.RED);
                   ResourcesManager.getInstance().sound = false;
                   ResourcesManager.getInstance().engine.getSoundManager()
                                 .setMasterVolume(0.0f);
                   ResourcesManager.getInstance().engine.getMusicManager()
                                 .setMasterVolume(0.0f);
                   MyDatabase.getInstance().setSound(
                                 ResourcesManager.getInstance().sound);
                   ResourcesManager.getInstance().engine.getSoundManager()
                                 .setMasterVolume(0.0f);
                   ResourcesManager.getInstance().engine.getMusicManager()
                                 .setMasterVolume(0.0f);
             } else
             {
                   soundText.setText("Sound:On");
                   ResourcesManager.getInstance().sound = true;
                   soundText.setColor(Color.GREEN);
                   ResourcesManager.getInstance().engine.getSoundManager()
                                 .setMasterVolume(0.5f);
                   ResourcesManager.getInstance().engine.getMusicManager()
                                 .setMasterVolume(1f);
                   MyDatabase.getInstance().setSound(
                                 ResourcesManager.getInstance().sound);
                   ResourcesManager.getInstance().engine.getSoundManager()
                                 .setMasterVolume(0.5f);
                   ResourcesManager.getInstance().engine.getMusicManager()
                                 .setMasterVolume(1f);
             }
             break;
		case 7://OK for the unlocked scene, it brings the user back to the mainGameScene


			ResourcesManager.getInstance().splat2.play();
			SceneManager.getInstance().gameScene.back();

			break;
		// Closing the goals dialog is what starts a round: ingredients are set up and the timers
		// are started.
		case 6://this is the button to close the display daily goals prompt
			ResourcesManager.getInstance().activity.showAd();
			ResourcesManager.getInstance().splat2.play();
			SceneManager.getInstance().arcadeGameScene.back();
			setUpIngredients();

			break;
		case 0:// at a level sucess scene this button brings the user back to the
			// HUB SCENE
			ResourcesManager.getInstance().splat2.play();
			destroyScene();
			break;
		case 1:// at the end of day menu there are 2 buttons, this is reload

			ResourcesManager.getInstance().splat2.play(); // plays the sound effect
			reloadLevel();
			break;

		case 2:
			break;

		case 3:// a lose scene has 2 buttons, this brings them to the HUB SCENE
			ResourcesManager.getInstance().splat2.play();
			destroyScene();

			break;
		case 4:// a lose scene has 2 buttons, this reloads the level
			ResourcesManager.getInstance().splat2.play();
			reloadLevel();
			break;
		default:
			return false;
		}

		return true;
	}


	/**********************************************************************************************************
	 * Functionn that reloads the current level, used by different menu scenes
	 */
	private void reloadLevel()
	{
		// Needs display, count and gameTimer to be non-null, so it may only run after startTimers
		// has run for the current round.
		gameOver = false;

		mScene.disposeScene();
		ResourcesManager.getInstance().ingredientsLayer.unregisterEntityModifier(move);

		display.detachSelf();
		display = null;
		ResourcesManager.getInstance().scoreCount = 0.0;
		OrderManager.getInstance().EndingTimer = 20;
		// The timers are paused, reset and unregistered before being dropped, so an old tick
		// cannot fire into the next round.
		count.pause();
		gameTimer.pause();
		count.reset();
		gameTimer.reset();
		mScene.unregisterUpdateHandler(count);
		mScene.unregisterUpdateHandler(gameTimer);
		redySetGoCount = 0;
		gameTime = 40;
		count = null;
		gameTimer = null;
		// With this false, the score timer stops moving the order arrow until the new slide-in
		// finishes.
		ResourcesManager.getInstance().isGameStarted = 	false;
		move.reset();
		// Closes the menu the restart came from before the next round is set up.
		mScene.back();

		// The pan handle is registered as a touch area again and every cooking flag is cleared, so
		// the new round starts with an idle pan.
		mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
		ResourcesManager.getInstance().pan.isDoneCooking = true;
		ResourcesManager.getInstance().onionIsCooking = false;
		ResourcesManager.getInstance().greenPeppersIsCooking = false;
		ResourcesManager.getInstance().chickenAlreadCooking = false;
		
		setUpIngredients();

	}

	private void StartGameTimer() 
	{
		mScene.registerUpdateHandler(gameTimer);
		// The order arrow stays hidden from the moment the game clock starts.
		ResourcesManager.getInstance().arrow.setVisible(false);
	}
	private void showGameOver()
	{
		ResourcesManager.getInstance().activity.hideAd();
		// In AndEngine the flags are modal draw, modal update and modal touch. The game keeps
		// drawing but stops updating under this menu, so all timers on the scene freeze. Unlike
		// the win menu, touches do not pass through to the game.
		mScene.setChildScene(levelFailed, false, true, true);
		gameOver = true;
	}

	/**
	 * gameOver is set first. The items on the board are detached and removed before the win menu
	 * appears.
	 */
	private void showGameWon()
	{
		gameOver = true;
		ResourcesManager.getInstance().activity.hideAd();
		ResourcesManager.getInstance().itemsLayer.detachSelf();
		ResourcesManager.getInstance().itemsLayer.removeSprites();
		// The day's score is added to the stored total. For example, 120.5 stored plus 30.0 earned
		// stores 150.5.
		double money = MyDatabase.getInstance().getMoney();
		money = money + ResourcesManager.getInstance().scoreCount;
		MyDatabase.getInstance().putMoney(money);
		// moneyMade holds at most 30 characters, and the prefix uses 11 of them.
		moneyMade.setText("You Made: $"+ResourcesManager.getInstance().scoreCount);
		// Modal update is true here as well, so scene timers stop while the win menu is shown.
		mScene.setChildScene(levelComplete, false, true, false);
		gameTimer.pause();
	}
	/*****************************************************************************************************
	 * Function that creates the background images for the game scene
	 */
	public void createBackground()
	{

		// The level is read here, not in the constructor, and passed to the order manager when the
		// slide finishes.
		this.mLevel = ResourcesManager.getInstance().currentLevel;

		final Entity wallLayer = new Entity();
		final Entity counterLayer = new Entity();
		this.wall = new Sprite(340, 318, ResourcesManager.getInstance().wall, ResourcesManager.getInstance().vbom);

		//the score text that displays how much money the player has made

		this.goal = new Text(660, 19, ResourcesManager.getInstance().goalFont, "$"+String.valueOf(ResourcesManager.getInstance().currentGoal),ResourcesManager.getInstance().vbom);
		// The score text holds at most 20 characters, which limits how long the displayed score
		// string can be.
		this.score = new Text(660, 80, ResourcesManager.getInstance().goalFont, "$"+String.valueOf(0),20, ResourcesManager.getInstance().vbom);
		// The timer text holds at most 10 characters. The "m:ss" format needs 4 of them.
		time = new Text(200, 400, ResourcesManager.getInstance().timerFont, "",10, ResourcesManager.getInstance().vbom);

		wallLayer.attachChild(this.wall);


		counterLayer.attachChild(ResourcesManager.getInstance().counterSprite);								//attach the counter to the counterTopLayer
		counterLayer.attachChild(ResourcesManager.getInstance().Stove);
		counterLayer.attachChild(this.goal);
		counterLayer.attachChild(this.score);//attaches score to the screen
		counterLayer.attachChild(ResourcesManager.getInstance().scoreHud);
		counterLayer.attachChild(ResourcesManager.getInstance().minusScoreHud);
		counterLayer.attachChild(ResourcesManager.getInstance().chart);
		counterLayer.attachChild(ResourcesManager.getInstance().arrow);
		counterLayer.attachChild(time);
		mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
		// Requires the pan to have at least two children. The particle system goes on the child at
		// index 1.
		ResourcesManager.getInstance().pan.getChildByIndex(1).attachChild(ResourcesManager.getInstance().particleSystem);
		mScene.attachChild(wallLayer);
		mScene.attachChild(counterLayer);

		showTodaysGoals();
	}

	/*********************************************************************************************************************
	 * Function called when back button or exit button is pressed on the gameScene
	 */
	private void destroyScene()
	{
		gameOver = false;
		gameTime = 40;
		ResourcesManager.getInstance().scoreCount = 0.0;
		OrderManager.getInstance().EndingTimer = 20;
		OrderManager.getInstance().stopOrders();
		score.setText("$" + String.valueOf(ResourcesManager.getInstance().scoreCount));
		display = null;
		this.redySetGoCount = 0;

		// The timers exist only once startTimers has run. gameSceneTrue is cleared only when both
		// are present.
		if((count != null) && (gameTimer != null))
		{
			count.reset();
			gameTimer.reset();

			count = null;
			gameTimer = null;

			ResourcesManager.getInstance().gameSceneTrue = false;
		}

		mScene.disposeScene();

		ResourcesManager.getInstance().isGameStarted = false;

		score.dispose();
		score.detachSelf();
		ResourcesManager.getInstance().scoreHud.detachSelf();
		ResourcesManager.getInstance().minusScoreHud.detachSelf();
		ResourcesManager.getInstance().Stove.detachSelf();
		ResourcesManager.getInstance().particleSystem.detachSelf();
		ResourcesManager.getInstance().chart.detachSelf();
		ResourcesManager.getInstance().pan.detachSelf();
		ResourcesManager.getInstance().arrow.detachSelf();
		ResourcesManager.getInstance().arrow.setVisible(false);
		ResourcesManager.getInstance().counterSprite.detachSelf();
		goal.dispose();
		goal.detachSelf();
		time.dispose();
		time.detachSelf();
		
		// detach all sprites
		mScene.detachChildren();
		mScene.clearEntityModifiers();
		mScene.clearTouchAreas();
		mScene.clearUpdateHandlers();

		// After this the manager has no scene, so none of its scene methods may be called again.
		mScene = null;
		System.gc();
		SceneManager.getInstance().loadMenuScene();
		ResourcesManager.getInstance().activity.showAd();
		ResourcesManager.getInstance().activity.changeAdPosition(1);
	}

	/***************************************************************************************
	 * Function to show the todays goal menu
	 */
	private void showTodaysGoals() 
	{
		ResourcesManager.getInstance().activity.hideAd();
		// The goals dialog is built once. The first showing keeps its arcade message, and later
		// showings replace the text with the current goal amount.
		if(todaysGoalsMenu == null)
		{
			todaysGoalsMenu = new MenuScene(ResourcesManager.getInstance().camera);// create the object
			IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(6,ResourcesManager.getInstance().nextLevel, ResourcesManager.getInstance().vbom), 1.0f, 0.6f);
			final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().goalDialog, ResourcesManager.getInstance().vbom);		// the background
			todaysGoalsMenu.attachChild(bg);																									// added to the option menu
			todaysGoalsMenu.addMenuItem(optionsMenuItem);// adds the menu item to the option menu

			todaysGoalsMenu.buildAnimations();// build the animations
			todaysGoalsMenu.setBackgroundEnabled(false);// disable the background of the menu
			// bg enabled will default to
			// white			// true.

			optionsMenuItem.setPosition(500,35);//places the menu on the screen

			todaysGoalsMenu.setOnMenuItemClickListener(this);
			// Modal update stops the game from updating while the goals dialog is open, so nothing
			// runs before it is closed.
			mScene.setChildScene(todaysGoalsMenu, false, true, false);

			goalText = new Text(380, 150, ResourcesManager.getInstance().goalFont, "Make as much Money \n As possible!", ResourcesManager.getInstance().vbom);
			todaysGoalsMenu.attachChild(goalText);
		}
		//the menu has been instantiated already
		else
		{
			goalText.setText("Make: $"+String.valueOf(ResourcesManager.getInstance().currentGoal));
			mScene.setChildScene(todaysGoalsMenu, false, true, false);
		}
	}

	/******************************************************************************************
	 * Creates the pause menu 
	 */
	private void createPauseMenu() 
	{
		// The pause menu is built only once. The sound label is set from the stored setting, and
		// only the off state is colored here.
		if (pauseMenu == null)
		{
			pauseMenu = new MenuScene(ResourcesManager.getInstance().camera);// create the object
			soundText = new TextMenuItem(11, ResourcesManager.getInstance().CashFont,"SOUND: ON", ResourcesManager.getInstance().vbom);
			IMenuItem continueItem = new ScaleMenuItemDecorator(new SpriteMenuItem(8,ResourcesManager.getInstance().continueBg, ResourcesManager.getInstance().vbom), 1f, .8f);
			IMenuItem  restartItem = new ScaleMenuItemDecorator(new SpriteMenuItem(9,ResourcesManager.getInstance().restartBG, ResourcesManager.getInstance().vbom), 1f, .8f);
			IMenuItem exitItem = new ScaleMenuItemDecorator(new SpriteMenuItem(10,ResourcesManager.getInstance().exitBg, ResourcesManager.getInstance().vbom), 1f, .8f);
			IMenuItem soundItem = new ScaleMenuItemDecorator(soundText, 1f, .8f);
			final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().pauseBg, ResourcesManager.getInstance().vbom);

			if(ResourcesManager.getInstance().sound)
            {
                   soundText.setText("SOUND: ON");
             } 
			else
             {
                   soundText.setText("SOUND: OFF");
                   soundText.setColor(Color.RED);
             }

			pauseMenu.attachChild(bg);																									// added to the option menu
			pauseMenu.addMenuItem(continueItem);																									// added to the option menu
			pauseMenu.addMenuItem(restartItem);																									// added to the option menu
			pauseMenu.addMenuItem(exitItem);																									// added to the option menu
			pauseMenu.addMenuItem(soundItem);																									// added to the option menu
			pauseMenu.buildAnimations();// build the animations
			pauseMenu.setBackgroundEnabled(false);// disable the background of the menu
			// bg enabled will default to
			// white			// true
			soundItem.setPosition(400, 150);
			pauseMenu.setOnMenuItemClickListener(this);
		}

	}

	public void showPauseMenu()
	{
		// Modal update is true, so pausing freezes the countdown, the game timer and the score
		// timer. Requires createMenuScenes to have run.
		mScene.setChildScene(pauseMenu, false, true, false);
		ResourcesManager.getInstance().activity.changeAdPosition(2);
	}
	public void hidePauseMenu() {
		// Closes whichever child scene is open, normally the pause menu.
		mScene.back();
		ResourcesManager.getInstance().activity.changeAdPosition(1);
	}
	
}
