/*
 * Base for the ingredient buttons: a ButtonSprite that copies shared engine objects from the
 * ResourcesManager singleton and holds the press state and the tray that subclasses draw
 * ingredients onto.
 */
package com.soldanix.KitchenCooking;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseButtonSprite extends ButtonSprite{

	
	/**
	 * Set on ACTION_DOWN and cleared after ACTION_UP in the subclasses, so a release acts only
	 * after a down event reached this sprite.
	 */
	protected boolean buttonPressed = false;
	/* Here we take the shared Resource Manager, Engine, Activity,
	 * Vertex Buffer Object Manager, and Camera from the ResourcesManager singleton.
	 */
	protected ResourcesManager resourcesManager = ResourcesManager.getInstance();
	/**
	 * These initializers run after the ButtonSprite constructor and copy whatever the singleton
	 * holds at that moment, so ResourcesManager must be filled before any button is built.
	 */
	protected Engine engine = resourcesManager.engine;
	protected orderTray ingredientLayer;
	protected Activity activity = resourcesManager.activity;
	protected VertexBufferObjectManager vbom = resourcesManager.vbom;
	protected Camera camera = resourcesManager.camera;	
		

	
	
	
	
	public BaseButtonSprite(float pX, float pY,
			ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		
		

	}
	
	
			
	
}
