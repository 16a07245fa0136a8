package com.soldanix.KitchenCooking;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/*
 * Abstract Base Scene class for the 
 * Game scenes
 */
public abstract class BaseScene extends Scene {
	
	/*
	 * Here we take the shared Resource Manager, Engine, Activity,
	 * Vertex Buffer Object Manager, and Camera from the ResourcesManager singleton.
	 */
	protected ResourcesManager resourcesManager = ResourcesManager.getInstance();
	/**
	 * These are read as the scene is built, so ResourcesManager must already hold them before any
	 * scene is constructed.
	 */
	protected Engine engine = resourcesManager.engine;
	protected GameActivity activity = resourcesManager.activity;
	protected VertexBufferObjectManager vbom = resourcesManager.vbom;
	protected Camera camera = resourcesManager.camera;
	
	public Text goalText;
	/*
	 * Upon Creation of each scene, call the createScene method
	 */
	public BaseScene() {
		// This runs before the subclass field initializers, so createScene must not rely on fields
		// a subclass sets in their declarations.
		this.createScene();
	}

	/*
	 * Abstract method for creating scene
	 */
	public abstract void createScene();	
	
	/*
	 * Abstract method ON BACK KEY PRESSED
	 */
	public abstract void onBackKeyPressed();
	
	/*
	 * Used to get scene type
	 */
	public abstract SceneManager.SceneType getSceneType();
	
	/*
	 * Used to dispose scene when necessary 
	 */
	public abstract void disposeScene();
	
	
	/**
	 * These are no-op defaults, so callers can invoke them on any scene. Subclasses override only
	 * the ones they use.
	 */
	public void setUpIngredients () {
		
	}
	
	/*
	 * Lets the user know his/her goal
	 */
	public void setGoal(String string) {
		
	}
	
	
	/*
	 * Used to buy items from the store
	 */
	
	public void buyItem(String item) {
		
		
		
	}
	
	/*
	 * If the user clicks the item, this displays the dialog allowing him/her to purchase
	 */
	public void showBuyDialog () {
		
		
	}
	
	/*
	 * If the user does not have enough money, this displays the dialog allowing him/her to continue
	 */
	
	public void showNoMoneyDialog () {
		
	}
	
	public void refreshMoneyCount () {
		
	}
	
	public void showPauseMenu () {
		
	}
	
	public void showTodaysGoals () {
		
	}

}
