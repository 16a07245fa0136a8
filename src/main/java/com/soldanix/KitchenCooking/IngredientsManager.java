/*
 * Builds and places the sprites that make up a customer's order on screen: the burrito or bowl
 * base, each topping layer, chips and drink, and the raw meats and vegetables for the stove.
 * getIngredient reads the current order type from OrderManager's order generator and picks a
 * position from the ingredientQueInOrder counter held in ResourcesManager. It then creates a
 * sprite tagged through user data with the layer it shows, gives it a pop-in scale animation and
 * records it in the lists kept here. The base and each topping advance that shared counter, and
 * resetIngredientsQue sets it back to zero before the next order is stacked. The raw-item getters
 * also register their sprite as a touch area on whichever game scene is flagged as active.
 */
package com.soldanix.KitchenCooking;

import java.util.ArrayList;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

public class IngredientsManager {
	
	/**
	 * Gets every base, topping and raw stove item created here; this class only ever adds to it.
	 */
	public ArrayList<Sprite> ingredientSprites = new ArrayList<Sprite>();
	/**
	 * Holds chips and drink sprites; its size decides the offset of the next side item.
	 */
	public ArrayList<Sprite> sideOrderSprites = new ArrayList<Sprite>();
	/**
	 * Gets only the burrito or bowl base of each order, never toppings.
	 */
	public ArrayList<Sprite> burritoSprite = new ArrayList<Sprite>();
	private ResourcesManager resourcesManager = ResourcesManager.getInstance();
	private RawChicken rawChicken;
	private RawGreenPeppers rawGreenPeppers;
	private RawOnions rawOnions;
	private RawSteak rawSteak;
	private Sprite ingredientSprite;
	public enum TypeOfOrder{
		burrito,
		bowl
	};
	/**
	 * Used as the user-data tag on each sprite; getIngredient takes the burrito_ values, plus
	 * whiteRice and brownRice, as topping requests and tags the result with the bowl_ counterpart
	 * when the order is a bowl.
	 */
	public enum IngredientType{
		burrito,
		bowl,
		bowl_onions,
		bowl_tomato,
		bowl_pinto,
		bowl_black,
		bowl_brownRice,
		bowl_cheese,
		bowl_guacomole,
		bowl_greenPeppers,
		bowl_lettuce,
		bowl_sourCream,
		bowl_sauce,
		bowl_whiteRice,
		bowl_chicken,
		bowl_steak,
		bowl_corn,
		burrito_onions,
		burrito_pinto_beans,
		burrito_brownRice,
		burrito_cheese,
		burrito_guacomole,
		burrito_greenPeppers,
		burrito_lettuce,
		burrito_sourCream,
		burrito_sauce,
		burrito_whiteRice,
		burrito_tomato,
		chips,
		rawChicken,
		rawSteak,
		rawPepper,
		rawOnion,
		drink,
		whiteRice,
		brownRice,
		burrito_black_beans,
		burrito_chicken,
		burrito_steak,
		burrito_corn
		
	};
	/**
	 * Compared only against IngredientType.burrito; any other value, bowl included, takes the bowl
	 * branch of each topping.
	 */
	public IngredientType orderType;
	public TiledSprite bowl;
	public TiledSprite burrito;
	/**
	 * Position of the next sprite, set from the stacking counter on each getIngredient call and
	 * kept between calls.
	 */
	private float x,y;
	
	/**
	 * Template animation growing from half to full scale over 0.2 seconds; each sprite gets its
	 * own deepCopy so they animate independently, and reset rewinds the template before it is
	 * copied again.
	 */
	private ScaleModifier scaleMod = new ScaleModifier(.2f,.5f,1f);
	/**
	 * Base cases and side items return early after their own bookkeeping, raw cases return a bare
	 * TiledSprite, and topping cases break to a shared tail that records, animates and counts the
	 * new layer.
	 */
	public Sprite getIngredient(IngredientType ingredient){
	
		// Read on every call so toppings follow whichever order is currently generated.
		orderType = OrderManager.getInstance().orderGenerator.orderType;
			
			scaleMod.reset();
			// position depends on how many items are already stacked in the order
			switch(resourcesManager.ingredientQueInOrder){
			case 0:
				x = 200;	y = 70;
				break;
			case 1:
				x = 200; y = 70;
				break;
			case 2:
				x = 200; y = 72;
				break;
			case 3:
				x = 200; y = 75;
				break;
			case 4:
				x = 200; y =76;
				break;
			case 5:
				x = 200; y = 77;
				break;
			case 6:
				x = 200; y = 78;
				break;
			case 7:
				x = 200; y = 79;
				break;
			}
			switch(ingredient){
			//*****************To produce a burrito or bowl***************///
			
			case burrito:
				burrito = new TiledSprite(x,y, resourcesManager.burrito_graphic, resourcesManager.vbom); 
				burrito.setUserData(IngredientType.burrito);
				resourcesManager.burritoOnScreen = true;
				burrito.setCurrentTileIndex(0);
				burrito.registerEntityModifier(scaleMod.deepCopy());
				scaleMod.reset();
				burritoSprite.add(burrito);
				ingredientSprites.add(burrito);
				// Advancing the counter means the first topping is placed with case 1.
				resourcesManager.ingredientQueInOrder++;
				return burrito;
				
			case bowl:
				
				// The bowl sits 25 further along y than a burrito; bowl toppings use the same +25
				// so they line up with it.
				bowl= new TiledSprite(x, y+25, resourcesManager.bowl_graphic, resourcesManager.vbom);
				bowl.setUserData(IngredientType.bowl);
				
				resourcesManager.ingredientQueInOrder++;
				bowl.registerEntityModifier(scaleMod.deepCopy());
				scaleMod.reset();
				ingredientSprites.add(bowl);
				burritoSprite.add(bowl);
				return bowl;
			////**************To produce all ingredients*****************/////	
			/////******Both bowl  and burrito mixes*********////
			case burrito_onions:
				// Burrito orders get burrito art at y with a burrito_ tag, other orders get bowl
				// art at y+25 with a bowl_ tag, so the tag names what was actually drawn.
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y, resourcesManager.burrito_onion_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_onions);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_onion, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_onions);
				}
				break;
			case burrito_pinto_beans:
				if(orderType == IngredientType.burrito){
					// Beans are offset 5 further than other toppings in each direction: y-5 on a
					// burrito, y+35 in a bowl.
					ingredientSprite = new Sprite(x,y-5, resourcesManager.burrito_pinto_bean_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_pinto_beans);
				}else{
					ingredientSprite = new Sprite(x,y+35, resourcesManager.bowl_pintoBeans, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_pinto);
				}
				break;
			case burrito_cheese:
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y, resourcesManager.burrito_cheese_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_cheese);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_cheese, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_cheese);
				}
				break;
			case burrito_guacomole:
				if(orderType == IngredientType.burrito){
				ingredientSprite = new Sprite(x,y, resourcesManager.burrito_guacomole_graphic, resourcesManager.vbom);
				ingredientSprite.setUserData(IngredientType.burrito_guacomole);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_guacomole, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_guacomole);
				}
				break;
			case burrito_greenPeppers:
				if(orderType == IngredientType.burrito){
				ingredientSprite = new Sprite(x,y, resourcesManager.burrito_greenpeppers, resourcesManager.vbom);
				ingredientSprite.setUserData(IngredientType.burrito_greenPeppers);
				}else{
				ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_greenPeppers, resourcesManager.vbom);
				ingredientSprite.setUserData(IngredientType.bowl_greenPeppers);
				}
				break;
			case burrito_lettuce:
				if(orderType == IngredientType.burrito){
				ingredientSprite = new Sprite(x,y, resourcesManager.burrito_lettuce_graphic, resourcesManager.vbom);
				ingredientSprite.setUserData(IngredientType.burrito_lettuce);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_lettuce, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_lettuce);
				}
				break;
			case burrito_sourCream:
				if(orderType == IngredientType.burrito){
				ingredientSprite = new Sprite(x,y, resourcesManager.burrito_sour_cream, resourcesManager.vbom);
				ingredientSprite.setUserData(IngredientType.burrito_sourCream);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_sourCream, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_sourCream);
				}
				break;
			case burrito_sauce:
				if(orderType == IngredientType.burrito){
				ingredientSprite = new Sprite(x,y, resourcesManager.burrito_suace, resourcesManager.vbom);
				ingredientSprite.setUserData(IngredientType.burrito_sauce);
				}else{
					 ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_suace, resourcesManager.vbom);
					 ingredientSprite.setUserData(IngredientType.bowl_sauce);
				}
				break;
			case burrito_tomato:
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y, resourcesManager.burrito_tomato, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_tomato);
					// Ignoring updates stops the entity update pass for this sprite, so the scale
					// modifier registered in the shared tail does not advance on it; burrito steak
					// and corn do the same.
					ingredientSprite.setIgnoreUpdate(true);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.tomatoBowl, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_tomato);
				}
				break;
			case chips:
				
				// Once two sides exist the next one is offset further; with x=200 and y=75, chips
				// go to (370, 105) instead of (370, 90). Sides get no animation and do not move
				// the stacking counter.
				if(sideOrderSprites.size()>1)
					ingredientSprite = new Sprite(x+170, y+30, resourcesManager.chipsBag,resourcesManager.vbom);
				else
					ingredientSprite = new Sprite(x+170, y+15, resourcesManager.chipsBag,resourcesManager.vbom);
				ingredientSprite.setUserData(IngredientType.chips);
				sideOrderSprites.add(ingredientSprite);
				return ingredientSprite;
				
				
				
				//***********Burrito Raw ingredients**********///
				
			case rawChicken:
				// Raw cases get no user data, are not recorded in any list and leave the counter
				// unchanged.
				return new TiledSprite(x, y, resourcesManager.chickenCooking, resourcesManager.vbom); 
			case rawSteak:
				return new TiledSprite(x, y, resourcesManager.steakCooking, resourcesManager.vbom);
			case rawPepper:
				return new TiledSprite(x, y, resourcesManager.greenPeppersCooking, resourcesManager.vbom);
			case rawOnion:
				return new TiledSprite(x, y, resourcesManager.OnionsCooking, resourcesManager.vbom);
			case drink:
				
				// Same rule as chips: with x=200 and y=75 the drink goes to (330, 135) once two
				// sides exist, otherwise (330, 105).
				if(sideOrderSprites.size()>1)
				ingredientSprite = new Sprite(x+130, y+60, resourcesManager.drink_graphic, resourcesManager.vbom);
				else
				ingredientSprite = new Sprite(x+130, y+30, resourcesManager.drink_graphic, resourcesManager.vbom);
				ingredientSprite.setUserData(IngredientType.drink);
				sideOrderSprites.add(ingredientSprite);
				return ingredientSprite;
			case whiteRice:
				// Requested by the plain whiteRice value, but tagged burrito_whiteRice or
				// bowl_whiteRice to match the order; brownRice works the same way.
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y, resourcesManager.burrito_white_rice_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_whiteRice);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_whiteRice, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_whiteRice);
				}
				break;
			case brownRice:
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y, resourcesManager.burrito_brown_rice_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_brownRice);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_brownRice, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_brownRice);
				}
				break;
			case burrito_black_beans:
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y-5, resourcesManager.Burrito_black_beans_graphics, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_black_beans);
				}else{
					ingredientSprite = new Sprite(x,y+35, resourcesManager.bowl_blackBeans, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_black);
				}
				break;
				////*****************bowl and burrito mixes(images)****************///////////
			case burrito_chicken:
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y, resourcesManager.burrito_chicken_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_chicken);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_chicken, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_chicken);
				}
				break;
			case burrito_steak:
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y, resourcesManager.burrito_steak_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_steak);
					ingredientSprite.setIgnoreUpdate(true);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_steak, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_steak);
				}
				break;
			case burrito_corn:
				if(orderType == IngredientType.burrito){
					ingredientSprite = new Sprite(x,y, resourcesManager.burrito_corn_graphic, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.burrito_corn);
					ingredientSprite.setIgnoreUpdate(true);
				}else{
					ingredientSprite = new Sprite(x,y+25, resourcesManager.bowl_corn, resourcesManager.vbom);
					ingredientSprite.setUserData(IngredientType.bowl_corn);
				}
				break;
			}
			// Topping cases break here; the template is not reset after this copy, since each call
			// resets it before use.
			ingredientSprites.add(ingredientSprite);
			ingredientSprite.registerEntityModifier(scaleMod.deepCopy());
			// Moves the next layer's position one step along the table above.
			resourcesManager.ingredientQueInOrder++;
			
			return ingredientSprite;
		}
	
	/**
	 * The chicken is registered as a touch area on gameScene or arcadeGameScene according to the
	 * gameSceneTrue flag, so it can be touched wherever it is cooked; it is recorded in
	 * ingredientSprites but does not change the stacking counter.
	 */
	public RawChicken getChicken(){
		
		scaleMod.reset();
		rawChicken = new RawChicken(100, 45, resourcesManager.chickenCooking, resourcesManager.vbom);
		if(ResourcesManager.getInstance().gameSceneTrue)
		SceneManager.getInstance().gameScene.registerTouchArea(rawChicken);
		else
		SceneManager.getInstance().arcadeGameScene.registerTouchArea(rawChicken);
		// On the stove4 or stove5 settings the chicken moves from (100, 45) to (100, 50).
		if(MyDatabase.getInstance().currentStove().equals("stove4"))
		rawChicken.setPosition(100, 50);
		else if(MyDatabase.getInstance().currentStove().equals("stove5")){
			rawChicken.setPosition(100, 50);
		}
		rawChicken.registerEntityModifier(scaleMod.deepCopy());
		ingredientSprites.add(rawChicken);
		return rawChicken;
		
	}
	public RawSteak getSteak(){
		
		rawSteak = new RawSteak(100, 45, resourcesManager.steakCooking, resourcesManager.vbom);
		// Steak is shrunk to 0.65 and, like the peppers and onions, gets no pop-in animation.
		rawSteak.setScale(.65f);
		if(ResourcesManager.getInstance().gameSceneTrue)
		SceneManager.getInstance().gameScene.registerTouchArea(rawSteak);
		else
		SceneManager.getInstance().arcadeGameScene.registerTouchArea(rawSteak);
		ingredientSprites.add(rawSteak);
		return rawSteak;
		
	}
	public RawGreenPeppers getPeppers(){
		// Same touch-area choice as getChicken, with no stove-specific position.
		rawGreenPeppers = new RawGreenPeppers(100, 45, resourcesManager.greenPeppersCooking, resourcesManager.vbom);
		if(ResourcesManager.getInstance().gameSceneTrue)
			SceneManager.getInstance().gameScene.registerTouchArea(rawGreenPeppers);
			else
			SceneManager.getInstance().arcadeGameScene.registerTouchArea(rawGreenPeppers);
		ingredientSprites.add(rawGreenPeppers);
		return rawGreenPeppers;
	
	}
	public RawOnions getOnions(){
		rawOnions = new RawOnions(100, 45, resourcesManager.OnionsCooking, resourcesManager.vbom);
		if(ResourcesManager.getInstance().gameSceneTrue)
			SceneManager.getInstance().gameScene.registerTouchArea(rawOnions);
			else
			SceneManager.getInstance().arcadeGameScene.registerTouchArea(rawOnions);
		ingredientSprites.add(rawOnions);
		return rawOnions;
	}

	/**
	 * Returns the one instance, created when the class loads; its field initializers call
	 * ResourcesManager.getInstance() at that moment.
	 */
	public static IngredientsManager getInstance() {
		return INSTANCE;
	}
	private static final IngredientsManager INSTANCE = new IngredientsManager();

	/**
	 * Should run before a new order is stacked; otherwise the counter keeps rising past 7 and
	 * every later layer reuses the last position.
	 */
	public void resetIngredientsQue() {
		resourcesManager.ingredientQueInOrder = 0;
		
	}

}
