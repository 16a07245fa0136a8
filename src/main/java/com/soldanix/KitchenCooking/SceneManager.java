/*
 * Singleton that holds the game's scenes and switches the AndEngine engine between them, loading
 * or unloading ResourcesManager textures around each switch. Most scenes are created lazily and
 * reused. setScene records the current scene and its type, and the load methods build or refresh a
 * scene before showing it.
 */
package com.soldanix.KitchenCooking;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager {

	private IAsyncCallback callback;

	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_GAME, SCENE_LOADING, SCENE_MONTH_SELECTION, SCENE_LEVEL_SELECTOR, SCENE_STORE
	}

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private BaseScene splashScene, menuScene, modeSelection;
	/**
	 * Created by createMainMenu and shown by loadArcadeMode while game resources load.
	 */
	public BaseScene loadingScene;

	private LevelSelector selector;

	/**
	 * Level, goal and chapter from the latest loadGameScene call.
	 */
	public int mLevel;
	public int mGoal;
	public int mChapter;

	public GameSceneManager manager;

	public MonthSelector monthSelector;

	private static final SceneManager INSTANCE = new SceneManager();

	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	public BaseScene currentScene;

	/**
	 * Captured when INSTANCE is built at class load, so ResourcesManager's engine must be set
	 * before SceneManager is first used.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	public BaseScene gameScene;
	public BaseScene arcadeGameScene;
	public BaseScene storeScene;

	// ---------------------------------------------
	// SCENE MANAGER METHODS
	// ---------------------------------------------

	public void setScene(BaseScene scene) {
		engine.setScene(scene);
		currentScene = scene;
		// A null scene throws NullPointerException here, for example SCENE_SPLASH after
		// disposeSplashScene.
		currentSceneType = scene.getSceneType();
	}

	public void setScene(SceneType sceneType) {
		switch (sceneType) {
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_GAME:
			setScene(gameScene);
			break;
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		case SCENE_MONTH_SELECTION:
			setScene(monthSelector);
			break;
		case SCENE_LEVEL_SELECTOR:
			setScene(selector);
			break;
		case SCENE_STORE:
			setScene(storeScene);
		default:
			break;
		}
	}

	public void loadMenuScene() {

		ResourcesManager.getInstance().music.setVolume(0.1f);
		ResourcesManager.getInstance().activity.changeAdPosition(2);

		// Menu textures load when the menu was never built or when gameSceneTrue is not true.
		if (menuScene == null) {
			ResourcesManager.getInstance().loadMainMenuTextures();

		}

		if (ResourcesManager.getInstance().gameSceneTrue != true) {
			ResourcesManager.getInstance().loadMainMenuTextures();

		}
		setScene(SceneType.SCENE_MENU);

	}

	// ---------------------------------------------
	// CLASS LOGIC
	// ---------------------------------------------

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		splashScene = new splashScene();
		currentScene = splashScene;
		// The callback hands the new splash scene to AndEngine, so setScene is not used and
		// currentSceneType keeps its SCENE_SPLASH start value.
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	public void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}

	public void loadModeSelector() {
		if (modeSelection == null) {
			modeSelection = new ModeSelectionScene();
		}
		// Game graphics are unloaded only when a game scene exists and gameSceneTrue is set.
		if (gameScene != null
				&& ResourcesManager.getInstance().gameSceneTrue == true) {
			ResourcesManager.getInstance().unloadGameGraphics();
		}
		ResourcesManager.getInstance().loadMainMenuTextures();
		// Bypasses setScene, so currentSceneType is not updated for the mode selector.
		currentScene = modeSelection;
		ResourcesManager.getInstance().engine.setScene(modeSelection);

	}

	public void loadStoreScene() {

		if (storeScene == null) {
			storeScene = new StoreScene();
			storeScene.refreshMoneyCount();
		}
		ResourcesManager.getInstance().activity.hideAd();
		setScene(SceneType.SCENE_STORE);
		// The money count is refreshed on creation and again on every visit.
		storeScene.refreshMoneyCount();

	}

	public void loadCalendarScene() {

		ResourcesManager.getInstance().music.setVolume(0.1f);
		// A reused selector gets textures, its HUD and a fresh set of months. A new one only
		// builds its months.
		if (monthSelector != null) {
			ResourcesManager.getInstance().loadMainMenuTextures();
			monthSelector.attachHud();
			monthSelector.clearMonths();
			monthSelector.createMonths();
			getInstance().setScene(monthSelector);
		} else {
			monthSelector = new MonthSelector();
			monthSelector.createMonths();
			getInstance().setScene(monthSelector);
		}

	}

	public void createMainMenu() {
		menuScene = new MainMenu_Scene();
		loadingScene = new LoadingScene();
		setScene(SceneType.SCENE_MENU);

	}

	public void loadLevelSelector(int chapterNum) {

		// The selector is built once with the first chapter passed. Later calls keep it and
		// rebuild its tiles from getMaxLevel of the new chapter.
		if (selector == null) {
			selector = new LevelSelector(chapterNum, ResourcesManager
					.getInstance().camera.getWidth(),
					ResourcesManager.getInstance().camera.getHeight(),
					monthSelector, chapterNum);
			selector.createTiles(
					MyDatabase.getInstance().getMaxLevel(chapterNum),
					ResourcesManager.getInstance().levelIcon,
					ResourcesManager.getInstance().font);
			setScene(SceneType.SCENE_LEVEL_SELECTOR);
		} else {
			selector.clearTiles();
			selector.createTiles(
					MyDatabase.getInstance().getMaxLevel(chapterNum),
					ResourcesManager.getInstance().levelIcon,
					ResourcesManager.getInstance().font);
			setScene(SceneType.SCENE_LEVEL_SELECTOR);

		}
	}

	public void loadGameScene(int level, int goal, int chapter) {
		mLevel = level;
		mGoal = goal;
		mChapter = chapter;

		// Marks the type as SCENE_GAME without changing the engine's scene. Graphics are loaded
		// the first time and reloaded after that, according to gameGraphicsLoaded.
		currentSceneType = SceneType.SCENE_GAME;
		ResourcesManager.getInstance().unloadMainMenuTextures();
		if (!ResourcesManager.getInstance().gameGraphicsLoaded) {
			ResourcesManager.getInstance().loadGameResources();
		} else {
			ResourcesManager.getInstance().reloadGameGraphics();
		}

	}

	public void pauseGameScene() {

		if (manager != null) {
			// Attaches the pause menu with modal update and touch but not modal draw, so the game
			// stays drawn beneath while its updates and touches stop.
			gameScene
					.setChildScene(manager.pauseMenu, false, true, true);

		}

	}

	public void loadArcadeMode() {
		// The loading scene is shown before textures are swapped.
		setScene(SceneManager.getInstance().loadingScene);
		ResourcesManager.getInstance().unloadMainMenuTextures();
		if (!ResourcesManager.getInstance().gameGraphicsLoaded) {
			ResourcesManager.getInstance().loadGameResources();
		} else {
			ResourcesManager.getInstance().reloadGameGraphics();
		}

	}

}
