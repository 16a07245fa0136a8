/*
 * Runs one day (level) of the cooking game on a GameScene. createBackground builds the counter and
 * the day's goals dialog. The dialog's start button (id 6) calls setUpIngredients, which places a
 * button for each ingredient unlocked in MyDatabase and then calls startTimers. startTimers runs a
 * Ready/Set/GO countdown, which starts a clock that counts down gameTime; when the clock runs out,
 * the score is checked against the goal and a win or fail menu is shown. Every menu click arrives
 * at onMenuItemClicked and is sent by item id to reload, advance, exit, pause or sound handling.
 * Most round state is shared through the ResourcesManager singleton (scoreCount, currentGoal,
 * currentLevel, isGameStarted, isGameRunning), and progress is stored through MyDatabase.
 */
package com.soldanix.KitchenCooking;

import android.util.Log;
import android.widget.Toast;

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
import org.andengine.util.modifier.ease.EaseElasticOut;

public class GameSceneManager implements MenuScene.IOnMenuItemClickListener {
	
	/**
	 * Created by startTimers but registered on the scene only by StartGameTimer, after the
	 * countdown shows GO!. Each tick decrements gameTime, and the tick that takes it below zero
	 * unregisters the timer and ends the round.
	 */
	private Timer gameTimer;
	/**
	 * Ready/Set/GO countdown, ticking once per interval. It unregisters itself on its fourth tick,
	 * so later code only needs to reset or discard it.
	 */
	private Timer count;
	/**
	 * Static, so constructing another manager replaces the instance that any earlier scene
	 * registered. It is removed from the scene by clearUpdateHandlers in reloadLevel and
	 * registered again by startTimers.
	 */
	private static Timer scoreTimer;
	private Text score;
	private Text goal;
	private int mChapter;
	private GameScene mScene;
	private Text display;
	/**
	 * Static and shared like scoreTimer. Its finish listener belongs to the manager that created
	 * it, so the ingredient slide always reports back to the most recently constructed manager.
	 */
	private static MoveXModifier move;
	private Text time;
	/**
	 * Count of ingredient buttons placed by the latest setUpIngredients call. It is reset to zero
	 * at the start of that call and is used as the length of the array handed to
	 * OrderManager.startOrders.
	 */
	public int ingredientsNum;
	/**
	 * Each ingredient button placed by setUpIngredients is appended here, in the order of the
	 * numeric unlock keys.
	 */
	public ArrayList<ButtonSprite> ingredientsIconList = new ArrayList<ButtonSprite>();
	private Sprite wall;
	private Sprite counter;
	public Corn corn;
	public Sauce sauce;
	private MoveXModifier moveIn;
	public Sprite ChoppingBoard;
	private MenuScene levelComplete;
	private MenuScene levelFailed;
	private MenuScene unlockedMenu;
	public Sprite stars;
	private Sprite unlockedsprite;
	private TextMenuItem soundText;
	
	public MenuScene pauseMenu;
	private Text ingredientText;
	/**
	 * True while no round is in progress: at first start, and after showGameOver or showGameWon.
	 * Start button id 6 sets up ingredients only while this is true. startTimers, reloadLevel and
	 * destroyScene set it back to false.
	 */
	public boolean gameOver = true;
	
	/**
	 * Counts countdown ticks: the text changes to Set... on tick 3 and to GO! on tick 4.
	 * reloadLevel, nextLevel and destroyScene reset it to zero so the next countdown starts over.
	 */
	int redySetGoCount = 0;
	/**
	 * Remaining clock value, shown as seconds but lowered once per gameTimer tick. Each restart
	 * path puts it back to 40.
	 */
	protected int gameTime = 40;
	
	/**
	 * Built lazily on the first showTodaysGoals call and reused afterwards; only its goalText is
	 * rewritten for later days.
	 */
	private MenuScene todaysGoalsMenu = null;
	 
	public SourCream sourCream;
	public Text goalText;
	public RawChicken rawChicken;
	public RawSteak rawSteak;
	
	/**
	 * Level number passed to OrderManager.startOrders when the ingredient slide finishes.
	 * createBackground and nextLevel copy it from ResourcesManager.currentLevel.
	 */
	private int mLevel;
	
	/**
	 * Only stores the chapter and scene and prepares the score timer and the two move modifiers;
	 * nothing is attached or registered on the scene until createBackground and startTimers run.
	 */
	public GameSceneManager(GameScene scene, int level, int chapter, int goal)
	{
		this.mChapter = chapter;
		mScene = scene;
		
		//Updates the score text and hides the score popups after a while.
		scoreTimer = new Timer(0.5f, new Timer.ITimerCallback()
        {
			// The score timer is created with a 0.5 interval. This counter lives in the callback
			// object, so its value carries over between ticks; it counts how long a score popup
			// has stayed visible.
			private int timeToShowHud;

			@Override
            public void onTick()
            {
				// The order arrow only moves after the ingredient slide has finished, because
				// isGameStarted is set to true in that modifier's finish listener.
				if(ResourcesManager.getInstance().isGameStarted)
				{
					OrderManager.getInstance().moveArrow();
				}
				score.setText("$"+String.valueOf(ResourcesManager.getInstance().scoreCount));
				
				
				// Whichever popup is showing, both popups are hidden together after the counter
				// reaches five ticks, and the counter then goes back to zero. For example, with
				// the 0.5 interval, five ticks means the popup was visible through 2.5 interval
				// units.
				if(ResourcesManager.getInstance().scoreHud.isVisible() || ResourcesManager.getInstance().minusScoreHud.isVisible())
				{
					timeToShowHud++;
					
					if(timeToShowHud >= 5)
					{
						ResourcesManager.getInstance().scoreHud.setVisible(false);
						ResourcesManager.getInstance().scoreHud.clearEntityModifiers();
						ResourcesManager.getInstance().minusScoreHud.setVisible(false);
						timeToShowHud = 0;
					}
				}
			}
        });
		
		
		
		// Moves the level complete menu horizontally from x -200 to x 20 over 2 seconds with an
		// elastic overshoot. showGameWon registers it and resets it before showing the menu.
		moveIn = new MoveXModifier(2, -200, 20, EaseElasticOut.getInstance());
		
		//Move modifier for going across screen.
		move = new MoveXModifier(5, -1000,0, 
				new IEntityModifier.IEntityModifierListener()
	        	{
	        		@Override
	        		public void onModifierStarted(
	    					IModifier<IEntity> pModifier, IEntity pItem) {
	        		}
					
					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {	
						// The move modifier slides the ingredients layer from x -1000 to 0 over 5
						// seconds, and this listener runs when the slide ends. The array's
						// elements are all null; only its length carries the number of unlocked
						// ingredients to OrderManager.
						String[] ingredients = new String[ingredientsNum];
						
						OrderManager.getInstance().startOrders(ingredients, mScene, mLevel);
						// The countdown text stays on screen until the slide ends, so GO! remains
						// visible until orders begin.
						display.detachSelf();
						
						// Setting this lets scoreTimer begin moving the order arrow. reloadLevel,
						// nextLevel and destroyScene clear it again.
						ResourcesManager.getInstance().isGameStarted = true;
					}
	        	});
	}
	
	public void setUpIngredients()
	{
		// Each call starts from a new empty layer, so buttons from an earlier round are not
		// carried over. Because the new layer has no parent, startTimers attaches it to the scene.
		ResourcesManager.getInstance().ingredientsLayer = new Entity();
		ingredientsNum = 0;
		
		// Unlock keys are the decimal strings of 1 to 19. unlockFirstIngredients stores keys 1 to
		// 6 on the first run, and checkUnlockables stores keys 7 to 19 as days unlock them. Each
		// unlocked key adds one touchable button to the layer, to the count and to
		// ingredientsIconList.
		if(isIngredientUnLocked(1))
		{
			Tortilla tortilla = new Tortilla(769, 25, ResourcesManager.getInstance().burrito, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(tortilla);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(tortilla);
			ingredientsNum++;
			ingredientsIconList.add(tortilla);
			Log.e("Burrito", "unlocked");
		}
		
		if(isIngredientUnLocked(2))
		{
			Bowl bowl = new Bowl(769, 80, ResourcesManager.getInstance().bowl, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(bowl);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(bowl);
			ingredientsNum++;
			ingredientsIconList.add(bowl);
		}
		
		if(isIngredientUnLocked(3))
		{
			Chicken chicken = new Chicken(305, 90, ResourcesManager.getInstance().rawChickenIcon, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(chicken);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(chicken);
			ingredientsNum++;
			ingredientsIconList.add(chicken);
		}
		
		if(isIngredientUnLocked(4))
		{
			White_Rice white_Rice = new White_Rice(435, 84, ResourcesManager.getInstance().white_rice, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(white_Rice);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(white_Rice);
			ingredientsNum++;
			ingredientsIconList.add(white_Rice);
		}
		
		if(isIngredientUnLocked(5))
		{
			Cheese cheese = new Cheese(165, 80, ResourcesManager.getInstance().cheese, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(cheese);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(cheese);
			ingredientsNum++;
			ingredientsIconList.add(cheese);
		}
		
		if(isIngredientUnLocked(6))
		{
			Lettuce lettuce = new Lettuce(438, 25, ResourcesManager.getInstance().lettuce,
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(lettuce);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(lettuce);
			ingredientsNum++;
			ingredientsIconList.add(lettuce);
		}
		
		if(isIngredientUnLocked(7))
		{
			// This local variable hides the public corn field, so the field is not assigned by
			// this block; the same applies to sourCream and sauce further down.
			Corn corn = new Corn(239, 80, ResourcesManager.getInstance().corn, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(corn);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(corn);
			ingredientsNum++;
			ingredientsIconList.add(corn);
		}
		
		if(isIngredientUnLocked(8))
		{
			Black_Beans black_Beans = new Black_Beans(32, 85, ResourcesManager.getInstance().black_beans, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(black_Beans);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(black_Beans);
			ingredientsNum++;
			ingredientsIconList.add(black_Beans);
		}
		
		if(isIngredientUnLocked(9))
		{
			Green_peppers green_peppers = new Green_peppers(100, 25, ResourcesManager.getInstance().green_peppers, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(green_peppers);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(green_peppers);
			ingredientsNum++;
			ingredientsIconList.add(green_peppers);
		}
		
		if(isIngredientUnLocked(10))
		{
			Onions onions = new Onions(370, 80, ResourcesManager.getInstance().onions, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(onions);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(onions);
			ingredientsNum++;
			ingredientsIconList.add(onions);
		}
		
		if(isIngredientUnLocked(11))
		{
			guacamole guacamole = new guacamole(100, 83, ResourcesManager.getInstance().guacamole, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(guacamole);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(guacamole);
			ingredientsNum++;
			ingredientsIconList.add(guacamole);
		}
		
		if(isIngredientUnLocked(12))
		{
			Brown_Rice Brown_Rice = new Brown_Rice(507, 84, ResourcesManager.getInstance().brown_rice, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(Brown_Rice);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(Brown_Rice);
			ingredientsNum++;
			ingredientsIconList.add(Brown_Rice);
		}
		
		if(isIngredientUnLocked(13))
		{
			pinto_beans pinto_beans = new pinto_beans(33, 25, ResourcesManager.getInstance().pinto_beans, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(pinto_beans);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(pinto_beans);
			ingredientsNum++;
			ingredientsIconList.add(pinto_beans);
		}
		
		if(isIngredientUnLocked(14))
		{
			Cola cola = new Cola(507, 25, ResourcesManager.getInstance().cola, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(cola);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(cola);
			ingredientsNum++;
			ingredientsIconList.add(cola);
		}
		
		if(isIngredientUnLocked(15))
		{
			Chips chips = new Chips(370, 25, ResourcesManager.getInstance().chips, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(chips);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(chips);
			ingredientsNum++;
			ingredientsIconList.add(chips);
		}
		
		if(isIngredientUnLocked(16))
		{
			Steak steak = new Steak(305, 25, ResourcesManager.getInstance().rawSteakIcon, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(steak);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(steak);
			ingredientsNum++;
			ingredientsIconList.add(steak);
		}
		
		if(isIngredientUnLocked(17))
		{
			SourCream sourCream = new SourCream(170, 25, ResourcesManager.getInstance().sourCream, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(sourCream);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(sourCream);
			ingredientsNum++;
			ingredientsIconList.add(sourCream);
		}	
		
		if(isIngredientUnLocked(18))
		{
			Sauce sauce = new Sauce(240, 25, ResourcesManager.getInstance().tabasco, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(sauce);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(sauce);
			ingredientsNum++;
			ingredientsIconList.add(sauce);
		}
		
		if(isIngredientUnLocked(19))
		{
			tomato tomato = new tomato(240, 25, ResourcesManager.getInstance().tomatoIcon, 
					ResourcesManager.getInstance().vbom, ResourcesManager.getInstance().itemsLayer);
			mScene.registerTouchArea(tomato);
			ResourcesManager.getInstance().ingredientsLayer.attachChild(tomato);
			ingredientsNum++;
			ingredientsIconList.add(tomato);
		}
		
		
		
		
		
		
		// Ingredient setup always ends by starting a round, so callers of setUpIngredients do not
		// call startTimers themselves.
		startTimers();
	}
	
	/**
	 * Builds the result, unlock and pause menus. These must exist before showGameWon,
	 * showGameOver, showNewUnlockedIngredient or showPauseMenu use them.
	 */
	public void createMenuScenes()
	{
		createLevelCompleteScene();
		createLevelFailedScene();
		createUnlockedIngredientScene();
		createPauseMenu();
	}
	
	/**
	 * Converts the number to its decimal string key, so ingredient 11 is looked up as "11".
	 */
	private boolean isIngredientUnLocked(int ingredientNum)
	{
		return MyDatabase.getInstance().isIngredientUnlocked(String.valueOf(ingredientNum));
	}
	
	/**
	 * Starts a round: it shows the countdown text, registers the countdown timer, builds gameTimer
	 * without registering it, and starts the ingredient slide. It relies on the time text that
	 * createBackground builds.
	 */
	public void startTimers()
	{
		ResourcesManager.getInstance().activity.showAd();
		
		gameOver = false;
		//Start score timer.
		mScene.unregisterUpdateHandler(scoreTimer);
		// The score timer is unregistered just before this line, so it is registered once even
		// when a round restarts without clearing the handlers.
		mScene.registerUpdateHandler(scoreTimer);
		
		
			
		// The text is created with room for 15 characters, which is enough for the longest
		// message, "Ready...".
		display = new Text(400, 290, ResourcesManager.getInstance().calendarFont,"",15, ResourcesManager.getInstance().vbom);
		display.setText("Ready...");
		
		//Ready, Set, Go timer.
		count = new Timer(1, new Timer.ITimerCallback() {
			
			@Override
			public void onTick() {
				// Trace: ticks 1 and 2 leave "Ready..." on screen, tick 3 shows "Set..." and tick
				// 4 shows "GO!" and hands over to gameTimer.
				redySetGoCount++;
				
				if(redySetGoCount == 3)
				{
					display.setText("Set...");
				}
				else if(redySetGoCount == 4)
				{
					//If the 'Go' has shown unregister this timer, so it doesn't happen again.
					display.setText("GO!");
					// Unregistering here stops the counter from going past 4, so GO! and
					// StartGameTimer each happen once per round.
					mScene.unregisterUpdateHandler(count);
					
					StartGameTimer();
					
				}
			}
		});
		
		mScene.registerUpdateHandler(count);

		mScene.attachChild(display);
		
		gameTimer = new Timer(1.5f, new Timer.ITimerCallback() {
			
				private String formatted;

			@Override
			public void onTick() {
				
				// Starting from 40, ticks 1 to 40 show 0:39 down to 0:00, and tick 41 takes the
				// value to -1 and ends the round.
				gameTime--;
				if(gameTime <0)
				{
					// Engine.vibrate takes milliseconds, so the device vibrates for two seconds
					// when the day ends.
					ResourcesManager.getInstance().engine.vibrate(2000);
					ResourcesManager.getInstance().endofDay.play();
					
					//Unregister this update handler.
					mScene.unregisterUpdateHandler(gameTimer);
					
					// A score equal to the goal counts as a win. For example, with a goal of 30, a
					// score of 30 opens the complete menu and 29 opens the failed menu.
					if(ResourcesManager.getInstance().scoreCount >= ResourcesManager.getInstance().currentGoal)
						showGameWon();
					else
						showGameOver();
					
				}
				else
				{
					// The value is formatted as a UTC time in milliseconds, so gameTime 75 gives
					// 75000 ms, shown as "1:15", and 40 gives "0:40". Using UTC keeps the local
					// time zone offset out of the minutes.
					SimpleDateFormat df = new SimpleDateFormat("m:ss");
					df.setTimeZone(TimeZone.getTimeZone("UTC"));
					formatted = df.format(gameTime * 1000);
					time.setText(formatted);
				}
			}
		});
		
		// The layer is put at the slide's start point so it does not show in place before the
		// modifier runs.
		mScene.resourcesManager.ingredientsLayer.setPosition(-1000, 0);
		ResourcesManager.getInstance().ingredientsLayer.registerEntityModifier(move);
		// The modifier is reset after it is registered so that a second or later round replays the
		// full slide instead of keeping a finished state.
		move.reset();
		
		// The items layer is attached only along with a newly attached ingredients layer. Since
		// setUpIngredients always makes a new ingredients layer, this branch runs on every round
		// it starts.
		if(!ResourcesManager.getInstance().ingredientsLayer.hasParent())
		{
			mScene.attachChild(ResourcesManager.getInstance().ingredientsLayer);
			
			if(!ResourcesManager.getInstance().itemsLayer.hasParent())
				mScene.attachChild(ResourcesManager.getInstance().itemsLayer);
		}
		
	}

	/**
	 * Item ids route clicks: 0 exits to the calendar, 1 reloads the level and 2 moves on to the
	 * next level. Each button is drawn at 0.8 scale and at full scale while pressed. The menu is
	 * built once and reused for every win; showGameWon adds a stars sprite to it each time.
	 */
	public void createLevelCompleteScene() {
		

		levelComplete = new MenuScene(ResourcesManager.getInstance().camera);
		final IMenuItem backMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(0, ResourcesManager.getInstance().back, 
	            ResourcesManager.getInstance().vbom), 1f, 0.8f);
		final IMenuItem nextMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(2, ResourcesManager.getInstance().nextLevel,
	            ResourcesManager.getInstance().vbom), 1f, 0.8f);
		final IMenuItem restartMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(1, ResourcesManager.getInstance().restartLevel, 
	            ResourcesManager.getInstance().vbom), 1f, 0.8f);

	    final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().gameWonBg, ResourcesManager.getInstance().vbom);
	    levelComplete.attachChild(bg);
	       
		levelComplete.addMenuItem(backMenuItem);
		levelComplete.addMenuItem(nextMenuItem);
		levelComplete.addMenuItem(restartMenuItem);
	    levelComplete.buildAnimations();
	    // With the background disabled, the game scene stays visible behind the dialog image.
	    levelComplete.setBackgroundEnabled(false);
	       
	    // These positions are set after buildAnimations, so they replace the layout it computed
	    // for these two items; the restart item keeps the computed layout.
	    backMenuItem.setPosition(300, 100);
	    nextMenuItem.setPosition(500, 100);
	        
	    levelComplete.setOnMenuItemClickListener(this);
	        
		
	}
	
	/**
	 * Item ids 3 and 4 lead to the same handling as 0 and 1: exit to the calendar, or reload the
	 * level.
	 */
	public void createLevelFailedScene() {
		levelFailed = new MenuScene(ResourcesManager.getInstance().camera);
		final IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(3, ResourcesManager.getInstance().back,
	            ResourcesManager.getInstance().vbom), 1f, 0.8f);
		final IMenuItem playMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(4, ResourcesManager.getInstance().restartLevel,
	            ResourcesManager.getInstance().vbom), 1f, 0.8f);
	      
	    final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().gameOverBg, ResourcesManager.getInstance().vbom);
	    levelFailed.attachChild(bg);
	       
	    levelFailed.addMenuItem(optionsMenuItem);
	    levelFailed.addMenuItem(playMenuItem);
	    
	    levelFailed.buildAnimations();
	    levelFailed.setBackgroundEnabled(false);
	       
	    optionsMenuItem.setPosition(300, 100);
	    playMenuItem.setPosition(500, 100);
	        
	    levelFailed.setOnMenuItemClickListener(this);
	}
	
	/**
	 * Has only the continue button (id 7). showNewUnlockedIngredient attaches the ingredient name
	 * and picture, and nextLevel detaches them again.
	 */
	public void createUnlockedIngredientScene() {
		
		unlockedMenu = new MenuScene(ResourcesManager.getInstance().camera);
		final IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(7, ResourcesManager.getInstance().nextLevel,
	            ResourcesManager.getInstance().vbom), 1f, 0.6f);
	      
	    final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().unlockedDialog, ResourcesManager.getInstance().vbom);
	    unlockedMenu.attachChild(bg);
	       
	    unlockedMenu.addMenuItem(optionsMenuItem);
	   
	    unlockedMenu.buildAnimations();
	    unlockedMenu.setBackgroundEnabled(false);
	       
	    optionsMenuItem.setPosition(500, 35);
	        
	    unlockedMenu.setOnMenuItemClickListener(this);
	}

	/**
	 * Every menu built here uses this manager as its click listener, so ids must stay unique
	 * across all of them. The method returns true for ids it handles; for any other id, such as 5,
	 * it returns false so the click is not treated as consumed.
	 */
	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
			float pMenuItemLocalY)
	{
		switch (pMenuItem.getID())
		{
	        case 0:
	        	ResourcesManager.getInstance().splat2.play();
	        	destroyScene();
	        	return true;
	        	
	        case 1:
	        	ResourcesManager.getInstance().splat2.play();
	        	reloadLevel();
	        	return true;
	        	
	        case 2:
	        	ResourcesManager.getInstance().splat2.play();
	        	nextLevel();
	        	return true;
	        	
	        case 3:
	        	ResourcesManager.getInstance().splat2.play();
	        	destroyScene();
	        	return true;
	        
	        case 4:
	        	ResourcesManager.getInstance().splat2.play();
	        	reloadLevel();
	        	return true;
	        	
	        // back() closes the goals dialog. Ingredients are set up only when no round is
	        // running; this is the case at the very first start and after a win, because
	        // showGameWon leaves gameOver true. Unlockables are checked first so that a newly
	        // stored unlock key already gets its button in this round's setUpIngredients.
	        case 6: //Start button on today's goals dialog.
	        	ResourcesManager.getInstance().activity.showAd();
	        	ResourcesManager.getInstance().splat2.play();
	        	SceneManager.getInstance().gameScene.back();
	        	if(gameOver)
	        	{
	        		Log.e("Checked","Checked");
	        		checkUnlockables();
	        		
	        		setUpIngredients();
	        		
	        	}
	        	
	        	
	        	
	        	return true;
        	
	        case 7: //Back button for the Unlocked Ingredient.
	        	ResourcesManager.getInstance().activity.showAd();
	        	// Closes the unlock dialog. The round that case 6 started underneath it then
	        	// continues.
	        	ResourcesManager.getInstance().splat2.play();
	        	//Call back on the GameScene.
	        	SceneManager.getInstance().gameScene.back();
	        	
	        	return true;
	        	
	        // Moving the ad back to position 1 matches hidePauseMenu, undoing the change that
	        // showPauseMenu made.
	        case 8: //Continue for Pause menu.
	        	ResourcesManager.getInstance().activity.changeAdPosition(1);
	        	ResourcesManager.getInstance().splat2.play();
	        	SceneManager.getInstance().gameScene.back();
	        	return true;
	         
	        // reloadLevel itself calls back(), which closes the pause menu before the level
	        // restarts.
	        case 9: //Restart for Pause menu.
	        	ResourcesManager.getInstance().splat2.play();
	        	ResourcesManager.getInstance().activity.changeAdPosition(1);
	        	reloadLevel();
	        	return true;
	        	
	        case 10: //Exit for pause menu.
	        	ResourcesManager.getInstance().splat2.play();
	        	destroyScene();
	        	return true;
	        	
	        // The setting is saved through MyDatabase, and both master volumes are updated: 0 when
	        // off, 0.5 for sounds and 1 for music when on. The item's label and colour are changed
	        // to match the new state.
	        case 11: //Sound for pause menu.
	        	ResourcesManager.getInstance().splat2.play();
	        	
	        	if(ResourcesManager.getInstance().sound)
	        	{
	        		soundText.setText("SOUND: OFF");
	        		soundText.setColor(Color.RED);
	        		ResourcesManager.getInstance().sound = false;
	        		ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0);
	        		ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(0);
	        		MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
	        		ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0);
	        		ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(0);
	        	}
	        	else
	        	{
	        		soundText.setText("Sound:On");
	        		ResourcesManager.getInstance().sound = true;
	        		soundText.setColor(Color.GREEN);
	        		ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.5f);
	        		ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(1);
	        		MyDatabase.getInstance().setSound(ResourcesManager.getInstance().sound);
	        		ResourcesManager.getInstance().engine.getSoundManager().setMasterVolume(0.5f);
	        		ResourcesManager.getInstance().engine.getMusicManager().setMasterVolume(1);
	        	}
	        	
	        	
	        	return true;
	 
	        default:
	                return false;
	        }

	}
	
	/**
	 * Restarts the current day with the same goal. It tears down the running round's countdown,
	 * clock, slide and display text, then calls setUpIngredients, which builds new ones through
	 * startTimers. It needs display, count and gameTimer to be non-null, as they are after
	 * startTimers has run.
	 */
	private void reloadLevel()
	{
		ResourcesManager.getInstance().isGameRunning = true;
		
		gameOver = false;
		
		// This also removes scoreTimer. startTimers registers it again at the end of this method
		// through setUpIngredients.
		mScene.clearUpdateHandlers();
		
		mScene.disposeScene();
		
		// The slide is detached from the old layer, because setUpIngredients replaces the layer
		// and registers move on the new one.
		ResourcesManager.getInstance().ingredientsLayer.unregisterEntityModifier(move);
		
		display.detachSelf();
		display = null;
		ResourcesManager.getInstance().scoreHud.setPosition(640, 90);
		ResourcesManager.getInstance().scoreCount = 0;
		OrderManager.getInstance().EndingTimer = 20;
		count.pause();
		gameTimer.pause();
		
		count.reset();
		gameTimer.reset();
		
		mScene.unregisterUpdateHandler(count);
		mScene.unregisterUpdateHandler(gameTimer);
		redySetGoCount = 0;
		gameTime = 40;
		
		// Nulling the timers drops the old callbacks. startTimers creates new countdown and clock
		// timers.
		count = null;
		gameTimer = null;

		
		ResourcesManager.getInstance().isGameStarted = false;
		move.reset();
		// Closes whichever menu led here, the pause menu or the failed menu, before the new
		// countdown starts.
		mScene.back();
		mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
		setUpIngredients();
	}
	
	/**
	 * Starts the day clock once the countdown reaches GO! and hides the order arrow.
	 */
	private void StartGameTimer()
	{
		mScene.registerUpdateHandler(gameTimer);
		ResourcesManager.getInstance().arrow.setVisible(false);
	}
	
	/**
	 * Shows the failed menu. Its arguments in order: the game scene is still drawn behind it, its
	 * updates stop so the timers freeze, and touches go only to the menu. gameOver is set so that
	 * the next start button click sets up ingredients again.
	 */
	private void showGameOver()
	{
		ResourcesManager.getInstance().isGameRunning = false;
		ResourcesManager.getInstance().activity.hideAd();
		mScene.setChildScene(levelFailed, false, true, true);
		gameOver = true;
	}
	
	private void showGameWon()
	{
		//Mark the game as no longer running.
		ResourcesManager.getInstance().isGameRunning = false;
		
		
		// On the first day of chapter 0 the tutorial pointer and the pan are taken off the scene
		// at the end.
		if(ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1)
		{
			//Remove the pointer and the pan used on the first day.
			OrderManager.getInstance().arrowIconPointer.detachSelf();
			ResourcesManager.getInstance().pan.detachSelf();
		}
		
		
		ResourcesManager.getInstance().activity.hideAd();
		// The items layer is detached and emptied so no prepared food carries over into the next
		// round.
		ResourcesManager.getInstance().itemsLayer.detachSelf();
		ResourcesManager.getInstance().itemsLayer.removeSprites();
		ResourcesManager.getInstance().activity.awardCash(ResourcesManager.getInstance().scoreCount);
		
		// A stars sprite left from an earlier win on this same menu is detached first, so only one
		// rating is shown.
		if(stars != null)
			stars.detachSelf();
		
		// The rating uses the level's table goal: goal plus 10 or more gives three stars, goal
		// plus 5 or more gives two, and anything else gives one. With a goal of 30, scores of 40
		// and up give 3 stars, 35 to 39 give 2, and 30 to 34 give 1.
		if(ResourcesManager.getInstance().scoreCount >= Chapter_Level_Retrieval.getInstance().
				getLevelGoal(ResourcesManager.getInstance().currentChapter, 
						ResourcesManager.getInstance().currentLevel) + 10)
		{
			stars = new Sprite(400, 237, ResourcesManager.getInstance().threeStar, ResourcesManager.getInstance().vbom);
			levelComplete.attachChild(stars);
			MyDatabase.getInstance().insertLevelStar(ResourcesManager.getInstance().currentChapter, 
					ResourcesManager.getInstance().currentLevel, 3);
		}
		else if(ResourcesManager.getInstance().scoreCount >= Chapter_Level_Retrieval.getInstance().
				getLevelGoal(ResourcesManager.getInstance().currentChapter, 
						ResourcesManager.getInstance().currentLevel) + 5)
		{
			stars = new Sprite(400, 237, ResourcesManager.getInstance().twoStar, ResourcesManager.getInstance().vbom);
			levelComplete.attachChild(stars);
			MyDatabase.getInstance().insertLevelStar(ResourcesManager.getInstance().currentChapter, 
					ResourcesManager.getInstance().currentLevel, 2);
		}
		else
		{
			stars = new Sprite(400, 237, ResourcesManager.getInstance().oneStar, ResourcesManager.getInstance().vbom);
			levelComplete.attachChild(stars);
			MyDatabase.getInstance().insertLevelStar(ResourcesManager.getInstance().currentChapter, 
					ResourcesManager.getInstance().currentLevel, 1);
		}
		
		
		// The stored max level advances only when the player finishes the furthest unlocked level.
		// For example, finishing level 3 with max 3 stores 4, while replaying level 1 with max 4
		// leaves it unchanged.
		if(ResourcesManager.getInstance().currentLevel >= MyDatabase.getInstance().getMaxLevel(
				ResourcesManager.getInstance().currentChapter))
		{
			MyDatabase.getInstance().insertMaxLevel(ResourcesManager.getInstance().currentChapter, 
					ResourcesManager.getInstance().currentLevel + 1);
			
		}
		
		levelComplete.registerEntityModifier(moveIn);
		moveIn.reset();
		gameOver = true;
		// gameTimer has already unregistered itself before this call; pausing it also stops any
		// tick that would still reach it.
		gameTimer.pause();
		mScene.setChildScene(levelComplete, false, true, true);
		
		if( ResourcesManager.getInstance().currentLevel % 2 == 0)
		{
		}
	}
	
	/**
	 * Moves on to the next day, or, after day 15, to the next month. It is only reached from the
	 * level complete menu, so stars, count and gameTimer are still set from the round just won.
	 */
	private void nextLevel()
	{
		ResourcesManager.getInstance().isGameRunning = true;
		
		
		mScene.disposeScene();
		ResourcesManager.getInstance().activity.showAd();
		
		ResourcesManager.getInstance().currentLevel++;
		mLevel = ResourcesManager.getInstance().currentLevel;
		
		Log.e("Level", "Level: " + mLevel);
		
		// Reaching 16 means day 15 was just finished. The chapter counter advances, the stored max
		// month keeps the larger of the two values, and the player is sent back to the calendar
		// instead of starting another day.
		if(ResourcesManager.getInstance().currentLevel == 16)
		{
			//If we are on a 'Month' increase the chapter so the arrows react then
			//move to the next month.
			mChapter++;
			MyDatabase.getInstance().setMaxMonnth(Math.max(mChapter, MyDatabase.getInstance().maxMonth()));
			destroyScene();
			
			SceneManager.getInstance().monthSelector.flipPageRight();
			// A Toast has to be shown from the Android UI thread, so it is posted there instead of
			// being made directly in this click handler.
			ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() 
			{
		          @Override
		          public void run() 
		          {
		        	  Toast.makeText(ResourcesManager.getInstance().activity, "New Month Unlocked!", Toast.LENGTH_LONG).show();
		          }
		    });	
			
		    
		}
		else
		{
			// The new day's goal is read from the level table before showTodaysGoals puts it into
			// the dialog text.
			ResourcesManager.getInstance().currentGoal = Chapter_Level_Retrieval.getInstance()
					.getLevelGoal(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel);
			
			goal.setText(String.valueOf(ResourcesManager.getInstance().currentGoal));
				
			stars.detachSelf();
			stars = null;
			gameTime = 40;
			
			ResourcesManager.getInstance().scoreCount = 0;
			OrderManager.getInstance().EndingTimer = 20;
			score.setText("$"+String.valueOf(ResourcesManager.getInstance().scoreCount));
			ResourcesManager.getInstance().arrow.setVisible(false);
			redySetGoCount = 0;
			
			
			// Removes the ingredient name and picture that the last unlock added, so the unlock
			// dialog starts empty before it is used again.
			unlockedMenu.detachChild(ingredientText);
			unlockedMenu.detachChild(unlockedsprite);

			
			// Both timers already unregistered themselves, count at GO! and gameTimer when the
			// clock ran out, so resetting and dropping them is enough. startTimers builds new
			// ones.
			count.reset();
			gameTimer.reset();
			
			count = null;
			gameTimer = null;
			
			
			ResourcesManager.getInstance().isGameStarted = false;
			OrderManager.getInstance().orderGenerator.setNumIngredients();
			
			// Removes the old ingredient buttons' touch areas. The pan handle is registered again
			// right after, because clearing removes it too.
			mScene.clearTouchAreas();
			ResourcesManager.getInstance().scoreHud.reset();
			ResourcesManager.getInstance().scoreHud.setVisible(false);
			ResourcesManager.getInstance().scoreHud.setPosition(640, 90);
			
			mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
			// back() closes the level complete menu. The goals dialog then waits for the start
			// button, which sees gameOver still true and sets up ingredients.
			mScene.back();
			
			showTodaysGoals();
			
		}
	}
	
	/**
	 * Builds the static parts of the day: the wall, the counter with the goal, score and time
	 * texts, the score popups, the chart and the arrow. These shared ResourcesManager entities
	 * must have no parent when this runs; destroyScene detaches them for that reason.
	 */
	public void createBackground()
	{
		mLevel = ResourcesManager.getInstance().currentLevel;
		Entity wallEntity = new Entity();
		Entity counterEntity = new Entity();

		wall = new Sprite(340, 318, ResourcesManager.getInstance().wall, ResourcesManager.getInstance().vbom);
		goal = new Text(660,19, ResourcesManager.getInstance().goalFont, 
				"$"+String.valueOf(ResourcesManager.getInstance().currentGoal), 
				ResourcesManager.getInstance().vbom);
		// Created with room for 20 characters, so later "$" plus score strings fit when scoreTimer
		// updates the text.
		score = new Text(660,80, ResourcesManager.getInstance().goalFont, 
				"$0", 20, ResourcesManager.getInstance().vbom);
		
		time = new Text(200, 400, ResourcesManager.getInstance().timerFont, "", 10, 
				ResourcesManager.getInstance().vbom);
		
		wallEntity.attachChild(wall);
		
		counterEntity.attachChild(ResourcesManager.getInstance().counterSprite);
		counterEntity.attachChild(ResourcesManager.getInstance().Stove);
		counterEntity.attachChild(goal);
		counterEntity.attachChild(score);
		//Add the score popups.
		counterEntity.attachChild(ResourcesManager.getInstance().scoreHud);
		counterEntity.attachChild(ResourcesManager.getInstance().minusScoreHud);
		
		counterEntity.attachChild(ResourcesManager.getInstance().chart);
		counterEntity.attachChild(ResourcesManager.getInstance().arrow);
		counterEntity.attachChild(time);
		
		mScene.registerTouchArea(ResourcesManager.getInstance().pan.handle);
		
		// The pan's child at index 1 is where the particle system is attached, so the effect moves
		// with that part of the pan.
		ResourcesManager.getInstance().pan.getChildByIndex(1).attachChild(ResourcesManager.getInstance().particleSystem);
		
		mScene.attachChild(wallEntity);
		mScene.attachChild(counterEntity);
		
		
		//If this is the first time the game has ran, unlock the starting ingredients.
		if(!MyDatabase.getInstance().isIngredientUnlocked("firstTime"))
		{
			//Remember that the first run has happened.
			MyDatabase.getInstance().insertItem("firstTime", true);
			// The "firstTime" key is stored as a flag through the same unlock lookup as
			// ingredients, and it is committed straight away, so the starter set is unlocked only
			// on the first run.
			MyDatabase.getInstance().commit();
			
			// Unlocks keys 1 to 6: in setUpIngredients these are the tortilla, bowl, chicken,
			// white rice, cheese and lettuce buttons.
			unlockFirstIngredients();
			
		}
		
		// Every day, including the first, starts by showing the goals dialog; the round only
		// begins when its start button (id 6) is clicked.
		showTodaysGoals();
		
	}
	
	private void unlockFirstIngredients()
	{
		MyDatabase.getInstance().insertItem("1", true);
		MyDatabase.getInstance().insertItem("2", true);
		MyDatabase.getInstance().insertItem("3", true);
		MyDatabase.getInstance().insertItem("4", true);
		MyDatabase.getInstance().insertItem("5", true);
		MyDatabase.getInstance().insertItem("6", true);
		
		// Committing makes the six starter unlocks persist together with the first-run flag.
		MyDatabase.getInstance().commit();
			
	}
	
	/**
	 * Leaves the game for the calendar. It resets round values, disposes the scene, and detaches
	 * every shared ResourcesManager entity so a later scene can attach it again, since AndEngine
	 * refuses to attach an entity that still has a parent. After this, mScene is null and this
	 * manager cannot be used for the scene again.
	 */
	private void destroyScene()
	{
		ResourcesManager.getInstance().isGameRunning = false;
		gameOver = false;
		gameTime = 40;
		ResourcesManager.getInstance().scoreCount = 0;
		OrderManager.getInstance().EndingTimer = 20;
		score.setText("$"+String.valueOf(ResourcesManager.getInstance().scoreCount));
		display = null;
		redySetGoCount = 0;
		
		// The timers are null after nextLevel or reloadLevel until startTimers builds new ones, so
		// they are only reset when both exist.
		if (count != null && gameTimer != null)
		{
			count.reset();
			gameTimer.reset();
			
			count = null;
			gameTimer = null;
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
		
		mScene.detachChildren();
		mScene.clearEntityModifiers();
		mScene.clearTouchAreas();
		mScene.clearUpdateHandlers();
		mScene = null;
		
		// System.gc only asks the VM to collect the scene objects just released; it does not force
		// a collection.
		System.gc();
		
		ResourcesManager.getInstance().activity.showAd();
		ResourcesManager.getInstance().activity.changeAdPosition(1);
		
		// The calendar scene is loaded last, after the game scene has been fully torn down.
		SceneManager.getInstance().loadCalendarScene();
		
	}
	
	public void showTodaysGoals()
	{
		//Remove ads while the Goals are shown.
		ResourcesManager.getInstance().activity.hideAd();
		
		// The first call builds the dialog with start button id 6. Text capacity 40 fits strings
		// such as "Day: 3\n\nMake: $50" for day 3 with a goal of 50. Later calls only rewrite that
		// text and show the dialog again.
		if(todaysGoalsMenu == null)
		{
			this.todaysGoalsMenu = new MenuScene(ResourcesManager.getInstance().camera);
			final IMenuItem optionsMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(6, 
					ResourcesManager.getInstance().nextLevel,
		            ResourcesManager.getInstance().vbom), 1f, 0.6f);
		      
		    final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().goalDialog, 
		    		ResourcesManager.getInstance().vbom);
		    todaysGoalsMenu.attachChild(bg);
		       
		    todaysGoalsMenu.addMenuItem(optionsMenuItem);
		   
		    todaysGoalsMenu.buildAnimations();
		    todaysGoalsMenu.setBackgroundEnabled(false);
		       
		    optionsMenuItem.setPosition(500, 35);
		     
		    todaysGoalsMenu.setOnMenuItemClickListener(this);
		    
		   
		    // The last argument is false, so touches the dialog does not handle can still reach
		    // the game scene, while its updates stay paused.
		    mScene.setChildScene(todaysGoalsMenu, false, true, false);
		    
		    goalText = new Text(380, 170, ResourcesManager.getInstance().goalFont, 
		    		"Day: " +ResourcesManager.getInstance().currentLevel + "\n\nMake: $" + 
		    		String.valueOf(ResourcesManager.getInstance().currentGoal)
		    		, 40, 
		    		ResourcesManager.getInstance().vbom);
		    todaysGoalsMenu.attachChild(goalText);
		}
		else
		{
			goalText.setText("Day: " +ResourcesManager.getInstance().currentLevel + "\n\nMake: $" + 
		    		String.valueOf(ResourcesManager.getInstance().currentGoal));
			
			mScene.setChildScene(todaysGoalsMenu, false, true, false);
		}
	}
	
	/**
	 * Builds the pause menu only once, with ids 8 continue, 9 restart, 10 exit and 11 sound. The
	 * sound label is set from the current setting so the menu opens in the right state.
	 */
	private void createPauseMenu()
	{
		if(pauseMenu == null)
		{
			pauseMenu = new MenuScene(ResourcesManager.getInstance().camera);
			soundText = new TextMenuItem(11, ResourcesManager.getInstance().CashFont, "SOUND: ON", 
					ResourcesManager.getInstance().vbom);
			
			final IMenuItem continueItem = new ScaleMenuItemDecorator(new SpriteMenuItem(8, 
					ResourcesManager.getInstance().continueBg,
		            ResourcesManager.getInstance().vbom), 1f, 0.8f);
			
			final IMenuItem restartItem = new ScaleMenuItemDecorator(new SpriteMenuItem(9, 
					ResourcesManager.getInstance().restartBG,
		            ResourcesManager.getInstance().vbom), 1f, 0.8f);
			
			final IMenuItem exitItem = new ScaleMenuItemDecorator(new SpriteMenuItem(10, 
					ResourcesManager.getInstance().exitBg,
		            ResourcesManager.getInstance().vbom), 1f, 0.8f);
			
			final IMenuItem soundItem = new ScaleMenuItemDecorator(soundText, 1f, 0.8f);
			
		      
		    final Sprite bg = new Sprite(400, 240, ResourcesManager.getInstance().pauseBg, 
		    		ResourcesManager.getInstance().vbom);
		    
		    
		    if(ResourcesManager.getInstance().sound)
		    	soundText.setText("SOUND: ON");
		    else
		    {
		    	soundText.setText("SOUND: OFF");
		    	soundText.setColor(Color.RED);
		    }
		    		
		    pauseMenu.attachChild(bg);
		       
		    pauseMenu.addMenuItem(continueItem);
		    pauseMenu.addMenuItem(restartItem);
		    pauseMenu.addMenuItem(exitItem);
		    pauseMenu.addMenuItem(soundItem);
		   
		    pauseMenu.buildAnimations();
		    pauseMenu.setBackgroundEnabled(false);
		       
		    // Only the sound item gets an explicit position; the other three items keep the layout
		    // computed by buildAnimations.
		    soundItem.setPosition(400, 150);
		     
		    pauseMenu.setOnMenuItemClickListener(this);
		   
		}
		
	}
	
	/**
	 * The pause menu blocks touches and updates on the game scene, so the timers stop while it is
	 * open. The ad is moved to position 2; hidePauseMenu and ids 8 and 9 move it back to position
	 * 1.
	 */
	public void showPauseMenu()
	{
		mScene.setChildScene(pauseMenu, false, true, true);
		ResourcesManager.getInstance().activity.changeAdPosition(2);
	}
	
	public void hidePauseMenu()
	{
		mScene.back();
		ResourcesManager.getInstance().activity.changeAdPosition(1);
	}
	
	/**
	 * Looks up the name unlocked by the current chapter and day. If that ingredient is not yet
	 * unlocked, it stores its numeric key, builds its label and picture, and opens the unlock
	 * dialog. Each branch compares against a different name, so at most one branch runs per call.
	 */
	private void checkUnlockables()
	{
		String ingredient = Chapter_Level_Retrieval.getInstance().getUnlockable(ResourcesManager.getInstance().currentChapter, 
				ResourcesManager.getInstance().currentLevel);
		
        	// Every branch follows this pattern: it checks the stored key first, so replaying a
        	// day does not show the dialog again. The key is stored before setUpIngredients runs,
        	// so the new ingredient is part of this round.
        	if(ingredient.equals("guacomole") && !MyDatabase.getInstance().isIngredientUnlocked("11"))
        	{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Guacamole");
        		MyDatabase.getInstance().insertItem("11", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().guacamole,
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(2f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
        	}
        	
        	if(ingredient.equals("corn") && !MyDatabase.getInstance().isIngredientUnlocked("7"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Corn");
        		MyDatabase.getInstance().insertItem("7", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().corn, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("drink") && !MyDatabase.getInstance().isIngredientUnlocked("14"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Cola Drink");
        		MyDatabase.getInstance().insertItem("14", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().cola, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("chips") && !MyDatabase.getInstance().isIngredientUnlocked("15"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Chips");
        		MyDatabase.getInstance().insertItem("15", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().chips, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("tomato") && !MyDatabase.getInstance().isIngredientUnlocked("19"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Tomatoes");
        		MyDatabase.getInstance().insertItem("19", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().tomatoIcon, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("steak") && !MyDatabase.getInstance().isIngredientUnlocked("16"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Steak");
        		MyDatabase.getInstance().insertItem("16", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().steak_icon, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("sourCream") && !MyDatabase.getInstance().isIngredientUnlocked("17"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Sour Cream");
        		MyDatabase.getInstance().insertItem("17", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().sourCream, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("blackBeans") && !MyDatabase.getInstance().isIngredientUnlocked("8"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Black Beans");
        		MyDatabase.getInstance().insertItem("8", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().black_beans, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("pintoBeans") && !MyDatabase.getInstance().isIngredientUnlocked("13"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Pinto Beans");
        		MyDatabase.getInstance().insertItem("13", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().pinto_beans, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("brownRice") && !MyDatabase.getInstance().isIngredientUnlocked("12"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Brown Rice");
        		MyDatabase.getInstance().insertItem("12", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().brown_rice, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("sauce") && !MyDatabase.getInstance().isIngredientUnlocked("18"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Tobasco Sauce");
        		MyDatabase.getInstance().insertItem("18", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().tabasco, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("greenPeppers") && !MyDatabase.getInstance().isIngredientUnlocked("9"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Green Peppers");
        		MyDatabase.getInstance().insertItem("9", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().green_peppers, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
        	
        	if(ingredient.equals("onions") && !MyDatabase.getInstance().isIngredientUnlocked("10"))
    		{
        		ingredientText = new Text(350, 150, ResourcesManager.getInstance().unlockedFont, "", 30, 
        				ResourcesManager.getInstance().vbom);
        		
        		ingredientText.setText("Onions");
        		MyDatabase.getInstance().insertItem("10", true);
        		unlockedsprite = new Sprite(390, 220, ResourcesManager.getInstance().onions, 
        				ResourcesManager.getInstance().vbom);
        		unlockedsprite.setScale(1.5f);
        		
        		showNewUnlockedIngredient(ingredientText, unlockedsprite);
    		}
	}
	
	/**
	 * Adds the name and picture to the shared unlock dialog and shows it. Because updates are
	 * modal, the game scene's countdown does not advance until id 7 closes the dialog. nextLevel
	 * later detaches these two entities through the ingredientText and unlockedsprite fields.
	 */
	private void showNewUnlockedIngredient(Text ingredientText, Sprite unlockedSprite)
	{
		ResourcesManager.getInstance().activity.hideAd();
		  
		unlockedMenu.attachChild(ingredientText);
		unlockedMenu.attachChild(unlockedSprite);
		
	    mScene.setChildScene(unlockedMenu, false, true, false);
	    
	    //Play the sound that a new ingredient has been unlocked
	    ResourcesManager.getInstance().ingredientUnlocked.play();
	}
}
