/*
 * A shared singleton that builds a fresh order-icon Sprite for an IngredientType. Each call picks
 * a texture region held by ResourcesManager, places the sprite at a fixed point and stores the
 * type as its user data. It also turns off the sprite's per-frame updates. The static import of
 * IngredientType lets the user data calls name constants such as burrito directly. The result
 * passes through one instance field, so what a call returns depends on the switch below.
 */
package com.soldanix.KitchenCooking;

import static com.soldanix.KitchenCooking.IngredientsManager.IngredientType.*;

import org.andengine.entity.sprite.Sprite;

import com.soldanix.KitchenCooking.IngredientsManager.IngredientType;

public class ingredientIconManager {	 // CLASS GNERATES INGREDIENTS ORDER IN THE KITCHEN


	/**
	 * Built eagerly when the class initialises, which also reads ResourcesManager.getInstance()
	 * into resourcesManager at that moment.
	 */
	private static final ingredientIconManager INSTANCE = new ingredientIconManager();
	/**
	 * Overwritten by every matched case and returned afterwards; it keeps the last sprite between
	 * calls.
	 */
	private Sprite ingredientSprite;
	private ResourcesManager resourcesManager = ResourcesManager.getInstance();

	

	/**
	 * Each matched call creates a new Sprite, so callers own it and attach it where needed. The
	 * sprite's user data is set to the requested type, so getUserData() yields it back. A type
	 * with no case leaves the field as it was: the previous call's sprite is returned, or null
	 * before any match. A null argument throws NullPointerException at the switch.
	 */
	public Sprite getIngredient(IngredientType ingredient)
	{		
		

		switch(ingredient)
		{
		case burrito:  
			ingredientSprite = new Sprite (300,300,resourcesManager.tortillaOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito);
			// setIgnoreUpdate(true) makes the engine skip this sprite in update passes; every case
			// sets it.
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case bowl:  
			ingredientSprite = new Sprite (300,300,resourcesManager.bowlOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(bowl);
			ingredientSprite.setIgnoreUpdate(true);

			
			break;

		case burrito_onions:  
			ingredientSprite = new Sprite (300,300,resourcesManager.onionOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_onions);
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case burrito_pinto_beans:  
			ingredientSprite = new Sprite (300,300,resourcesManager.pintoOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_pinto_beans);
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case burrito_cheese:  
			// Cheese, guacamole, tomato, white rice and brown rice start at x 400; all other cases
			// use x 300, and every case uses y 300.
			ingredientSprite = new Sprite (400,300,resourcesManager.cheeseOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_cheese);
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case burrito_guacomole:  
			ingredientSprite = new Sprite (400,300,resourcesManager.guacomoleOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_guacomole);
		ingredientSprite.setIgnoreUpdate(true);
			break;

		case burrito_greenPeppers:  
			ingredientSprite = new Sprite (300,300,resourcesManager.greenPepperOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_greenPeppers);
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case burrito_lettuce:  
			ingredientSprite = new Sprite (300,300,resourcesManager.lettuceOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_lettuce);
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case burrito_sourCream:  
			ingredientSprite = new Sprite (300,300,resourcesManager.sourCream,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_sourCream);
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case burrito_sauce:  
			ingredientSprite = new Sprite (300,300,resourcesManager.tabasco,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_sauce);
			ingredientSprite.setIgnoreUpdate(true);
			// Only two cases rescale: sauce to 0.8 here and tomato to 0.4 below; the rest keep the
			// region's size.
			ingredientSprite.setScale(0.8f);
			break;

		case burrito_tomato:  
			ingredientSprite = new Sprite (400,300,resourcesManager.tomatoBurrito,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_tomato);
			ingredientSprite.setScale(0.4f);
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case chips:  
			ingredientSprite = new Sprite (300,300,resourcesManager.chips,resourcesManager.vbom);
			ingredientSprite.setUserData(chips);
			ingredientSprite.setIgnoreUpdate(true);
			break;

		case drink:  
			ingredientSprite = new Sprite (300,300,resourcesManager.drinkOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(drink);
			ingredientSprite.setIgnoreUpdate(true);
			
			break;
			
		case whiteRice:  
			ingredientSprite = new Sprite (400,300,resourcesManager.whiteRiceOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(whiteRice);
			ingredientSprite.setIgnoreUpdate(true);
			break;
			
		case brownRice:  
			ingredientSprite = new Sprite (400,300,resourcesManager.brownRiceOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(brownRice);
			ingredientSprite.setIgnoreUpdate(true);
			break;
			
		case burrito_black_beans:
			ingredientSprite = new Sprite (300,300,resourcesManager.blackOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_black_beans);
			ingredientSprite.setIgnoreUpdate(true);
			break;
			
		case burrito_chicken:  
			ingredientSprite = new Sprite (300,300,resourcesManager.chickenOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_chicken);
			ingredientSprite.setIgnoreUpdate(true);
			break;
			
		case burrito_steak:  
			ingredientSprite = new Sprite (300,300,resourcesManager.steakOrder,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_steak);
			ingredientSprite.setIgnoreUpdate(true);
			break;
			
		case burrito_corn:  
			ingredientSprite = new Sprite (300,300,resourcesManager.cornOrder ,resourcesManager.vbom);
			ingredientSprite.setUserData(burrito_corn);
			ingredientSprite.setIgnoreUpdate(true);
			break;	
		}
		
		return ingredientSprite;
		
	}

	public static ingredientIconManager getInstance() 
	{
		// Always the same object, created once at class load.
		return INSTANCE;
	}


}
