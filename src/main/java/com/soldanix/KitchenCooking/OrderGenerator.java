/*
 * Builds random customer orders for the cooking game and shows each order as a column of icons in
 * an on-screen order window. generateOrder hands off to order(), which picks burrito or bowl, may
 * add a rice, brings in a customer carrying the shared timer bar, may add drink or chips, then
 * draws ingredients from the first numIngredientsAval names of the ingredients list. Each accepted
 * item is recorded twice: as an IngredientType in the OrderManager singleton's lists and as a
 * sprite attached to the order window and kept in this class's lists. Per-order counters cap how
 * many items of each kind one order can hold; reset() clears all of them and also reloads the size
 * limits through setNumIngredients, which must run before the first order or the ingredient loop
 * adds nothing.
 */
package com.soldanix.KitchenCooking;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.util.modifier.IModifier;

public class OrderGenerator {

	/**
	 * Holds the sprite most recently fetched for each ingredient type; each time a type is added
	 * to an order its field is overwritten, so the field only points at the latest icon of that
	 * kind.
	 */
	private Sprite burrito;
	private Sprite bowl;
	private Sprite tomato;
	private Sprite chicken;
	private Sprite cheese;
	private Sprite lettuce;
	private Sprite sauce;
	private Sprite onions;
	private Sprite chips;
	private Sprite drink;
	private Sprite steak;
	private Sprite whiteRice;
	private Sprite sourCream;
	private Sprite corn;
	private Sprite blackBeans;
	private Sprite greenPeppers;
	private Sprite pinto;
	private Sprite guacomole;
	/**
	 * Number of ingredient draws made per order; order() loops this many times, and each draw can
	 * still be rejected, so it is an upper bound on ingredient icons rather than an exact count.
	 */
	private int maxOrderNumAval;
	/**
	 * Upper bound passed to nextInt when drawing an ingredient, so only the first
	 * numIngredientsAval names of the ingredients list can be ordered; it must be between 1 and
	 * the list size of 13, or nextInt or get throws.
	 */
	private int numIngredientsAval;
	private Sprite brownRice;
	/**
	 * Name chosen by the previous ingredient draw, used by order() to avoid picking the same name
	 * twice in a row; it carries over between orders until reset or scrapOrder sets it to null.
	 */
	private String lastIngredient;
	/**
	 * Reassigned for every sprite in scrapOrder, so after that loop it only refers to the last
	 * modifier created; each sprite still keeps its own instance.
	 */
	private ScaleModifier scaleMod;
	
	/**Window layer that contains the order for the burrito bowl*/
	public Entity orderLayer;
	/**Window layer that contains the customer*/
	public Entity customerLayer;
	private BaseScene gameScene;
	/**Main tiled sprite for the timer*/
	public TiledSprite timerBar;
	/**
	 * Set by generateOrderType on every order to burrito or bowl.
	 */
	public IngredientsManager.IngredientType orderType;
	/**
	 * Set only when generateRiceType actually adds a rice, so in orders without rice it keeps
	 * whatever value it held before.
	 */
	public IngredientsManager.IngredientType riceType;
	/**
	 * Receives every main-order sprite, meaning order type, rice and ingredients, but never the
	 * side-order drink or chips.
	 */
	public ArrayList<Sprite> orderItemsList = new ArrayList<>();
	/**
	 * Filled with exactly the same sprites in the same order as orderItemsList; both are emptied
	 * only in reset.
	 */
	public ArrayList<Sprite> orderItemsListBackup = new ArrayList<>();
	/**ArrayList of order items. They will be detached from the order window when the order is finished*/
	public ArrayList<Sprite> orderItems = new ArrayList<>();
	/**ArrayList of side order items. They will be detached from the order window when the order is finished*/
	public ArrayList<Sprite> sideOrderItems = new ArrayList<>();
	/**
	 * Filled in step with sideOrderItems and cleared with it in reset.
	 */
	public ArrayList<Sprite> sideOrderItemsBackup = new ArrayList<>();
	/**ArrayList that holds all the customers that can be shown*/
	public ArrayList<Customer> customers = new ArrayList<>();
	/**
	 * Random source for the order type, rice choice, customer and ingredient draws; it must be
	 * assigned before any generate method runs, since they all call nextInt on it.
	 */
	public Random orderGenerator;
	private ResourcesManager resourcesManager = ResourcesManager.getInstance();
	/**ArrayList of the initial ingredients*/
	public ArrayList<String> ingredients = new ArrayList<>();
	private boolean sideOrdersAval = false;
	/**integer that holds the number of sprites in the order window. If this number is greater then 1, the next order item will be moved 30 px below the other*/
	public int itemPositionInOrderCue = 1;
	/**
	 * Counts chicken, steak, green peppers and onions in the current order; each of those branches
	 * requires it to be below 2, so an order holds at most two of them combined.
	 */
	private int cookingItems = 0;
	
	/**
	 * Customers brought in by generateCustomer since the last reset; reset walks this list to send
	 * them out and hide them.
	 */
	private ArrayList<Customer> currentCustomer = new ArrayList<>();
	/**
	 * Set to 1 by order() the first time a drink is attempted, even when the drink is locked, so a
	 * second drink attempt in the same order is skipped; addIngredientToScene only checks it is
	 * below 2.
	 */
	private int drinkOrder = 0;
	/**
	 * Works like drinkOrder but for chips.
	 */
	private int chipOrder = 0;
	/**
	 * Counts side items placed in the order window; the first one goes at y 310 and every later
	 * one at y 360.
	 */
	private int sideOrderQue = 0;
	private int currentLevel;
	/**
	 * Index of the latest ingredient draw, kept as a field but only read right after being set.
	 */
	private int ingredientNum;
	/**
	 * Steak and chicken counts limit each meat to two per order; steak also requires fewer than
	 * two chickens.
	 */
	private int steakCount;
	private int chickenCount;

	/**
	 * The constructor fills the ingredient name list and the customer pool before touching the
	 * scene, and expects the scene to already have a child at index 0 to host the customer layer.
	 */
	public OrderGenerator(BaseScene gameScene) {
		
		initIngredientsList();
		orderLayer = new Entity();
		customerLayer = new Entity();
		Entity topWindow = new Entity();
		Entity bottomWindow = new Entity();
		// The first child of orderLayer is the window every order icon is attached to, and reset
		// clears it with detachChildren; the second child is only created and attached here.
		orderLayer.attachChild(topWindow);
		orderLayer.attachChild(bottomWindow);
		createCustomers();
		this.gameScene = gameScene;
		// Customers live under the scene's first child, while the order window is attached to the
		// scene itself, so the order icons are added after that child and drawn over it.
		gameScene.getChildByIndex(0).attachChild(customerLayer);
		gameScene.attachChild(orderLayer);
		
		// The pan is one shared entity; it is detached from any previous parent before being
		// attached here, because attaching an entity that already has a parent fails in AndEngine,
		// and in both branches it is registered so it receives touches.
		if (ResourcesManager.getInstance().pan.hasParent() == true)
		{
				ResourcesManager.getInstance().pan.detachSelf();
				gameScene.attachChild(ResourcesManager.getInstance().pan);
				gameScene.registerTouchArea(ResourcesManager.getInstance().pan);
		}
		else
		{
				gameScene.attachChild(ResourcesManager.getInstance().pan);
				gameScene.registerTouchArea(ResourcesManager.getInstance().pan);
		}
		
		// One timer bar is created for the whole generator and moved onto each new customer by
		// generateCustomer; tile 0 is selected there at the start of every order.
		timerBar = new TiledSprite(-10, 223, ResourcesManager.getInstance().timerBar, ResourcesManager.getInstance().vbom);
		timerBar.setScale(0.7f);
	}

	/**
	 * Adds a rice to about three quarters of orders, choosing between white and brown according to
	 * which the database reports unlocked under keys "4" and "12".
	 */
	public void generateRiceType()
	{
		boolean wRice = MyDatabase.getInstance().isIngredientUnlocked("4");//whiteRice
		boolean bRice = MyDatabase.getInstance().isIngredientUnlocked("12");//brownRice
		
		// Defaults to 1 so that with only one rice unlocked no random pick is made; when both are
		// unlocked nextInt(2) gives 0 or 1 with equal odds.
		int riceChoice = 1;
		if (wRice && bRice)
		{
			riceChoice = orderGenerator.nextInt(2);
		}
		
		// Independent 75% draw deciding whether the order has rice at all; when it fails, or when
		// neither rice is unlocked, nothing is added and the slot counter stays unchanged.
		double chance = Math.random();
		if (chance < .75)
		{
	      // White rice needs riceChoice 1 and white unlocked, and every other case falls to brown
	      // if brown is unlocked. Example: only brown unlocked gives riceChoice 1 with wRice
	      // false, so brown is used; both unlocked with riceChoice 0 also gives brown.
	      if (riceChoice == 1 && wRice)
	      {           	  
	    	  Log.e("Has Rice", "True");
	    	  riceType = IngredientsManager.IngredientType.whiteRice;
	    	  whiteRice = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.whiteRice);
	          OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.whiteRice);
	          OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.whiteRice);
	          
	        // Rice is normally the second item, after the order type, and slot 2 sits at (600,
	        // 320), 30 px below the first slot; in any other slot the sprite keeps its existing
	        // position.
	        if (itemPositionInOrderCue == 2)
	        {
	        	whiteRice.setPosition(600, 320);
	        }
	          
	      // Advancing the slot counter before attaching keeps every later item one row lower; the
	      // same bookkeeping is repeated for brown rice below.
	      itemPositionInOrderCue++;
	      orderLayer.getChildByIndex(0).attachChild(whiteRice);
	      orderItemsList.add(whiteRice);
	      orderItems.add(whiteRice);
	      orderItemsListBackup.add(whiteRice);
	      }
	      else if (bRice)
	      {
	    	  // Brown rice follows the same path as white: recorded in OrderManager's current and
	    	  // backup lists, placed in slot 2 if that is next, attached to the order window and
	    	  // added to all three main sprite lists.
	    	  riceType = IngredientsManager.IngredientType.brownRice;
	    	  brownRice = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.brownRice);
	          OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.brownRice);
	          OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.brownRice);

	          if (itemPositionInOrderCue == 2)
	          {
	        	  brownRice.setPosition(600, 320);
	          } 
	          
	          itemPositionInOrderCue++;
	          orderLayer.getChildByIndex(0).attachChild(brownRice);
	          orderItemsList.add(brownRice);
	          orderItems.add(brownRice);
	          orderItemsListBackup.add(brownRice);
	      }
		}
	}
	
	/**
	 * Chooses burrito or bowl with equal odds and makes it the first item of the order; order()
	 * always calls it before generateRiceType, so it normally occupies slot 1.
	 */
	public void generateOrderType()
	{
		//Generate type of order.. e.g. bowl, burrito
    	int orderChoice = orderGenerator.nextInt(2);
          
          // nextInt(2) returns 0 or 1: 1 selects the burrito and 0 the bowl.
          if (orderChoice == 1)
          {
        	  orderType = IngredientsManager.IngredientType.burrito;
        	  burrito = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito);
        	  OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito);
        	  OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito);
        	  
        	  // Only slot 1 gets an explicit position, (600, 290), the top of the order column.
        	  if (itemPositionInOrderCue == 1)
        	  {
        		  burrito.setPosition(600, 290);
        	  }
        	  
        	  itemPositionInOrderCue++;
        	  orderLayer.getChildByIndex(0).attachChild(burrito);
        	  orderItemsList.add(burrito);
        	  orderItems.add(burrito);
        	  orderItemsListBackup.add(burrito);
          }
          else
          {
        	  orderType = IngredientsManager.IngredientType.bowl;
        	  bowl = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.bowl);
        	  OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.bowl);
        	  OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.bowl);
        	  
        	  if (itemPositionInOrderCue == 1)
        	  {
        		  bowl.setPosition(600, 290);
        	  }
        	  
        	  itemPositionInOrderCue++;
        	  orderLayer.getChildByIndex(0).attachChild(bowl);
        	  orderItemsList.add(bowl);
        	  orderItems.add(bowl);
        	  orderItemsListBackup.add(bowl);
          }
	}
	
	/**
	 * Loads how many ingredient names can be drawn and how many draws an order gets; in the game
	 * scene both come from the current chapter and level, otherwise fixed tutorial values are
	 * used.
	 */
	public void setNumIngredients()
	{
			Log.e("Currentl level","Level: " + currentLevel);
			if (ResourcesManager.getInstance().gameSceneTrue)
			{
				// Both values are read for the chapter and level held by ResourcesManager, not
				// from the currentLevel field set through currentLevel(int).
				numIngredientsAval = Chapter_Level_Retrieval.getInstance().getIngredientsNeeded(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel);
				maxOrderNumAval = Chapter_Level_Retrieval.getInstance().getMaxOrderNumber(ResourcesManager.getInstance().currentChapter, ResourcesManager.getInstance().currentLevel);
			}
			else
			{
				//All ingredients and multiple order items.. used for tutorial
				numIngredientsAval = 13;
				// 13 equals the size of the ingredients list, so the tutorial can draw every name,
				// and 6 is the number of draws per order.
				maxOrderNumAval = 6;
			}
			
			Log.e("Number of Ingredients Aval", "Number Aval:" + numIngredientsAval);
			Log.e("Max Order Number:", "Number: maxOrderNumaval");
	}
	
	public void currentLevel(int level)
	{
		currentLevel = level;
	}
	
	/**
	 * The full order is built by order() except when the 25% draw succeeds while sideOrdersAval is
	 * true, in which case this call adds nothing.
	 */
	public void generateOrder()
	{
		double chance = Math.random();
		
		if (chance < .25 && sideOrdersAval)
		{
			
		}
		else
		{
			order();
		}
	}
	
	/**
	 * The order of these names matters: order() only draws from the first numIngredientsAval
	 * entries, so with a limit of 3 only chicken, cheese and lettuce can appear.
	 */
	private void initIngredientsList()
	{
		ingredients.add("chicken");
		ingredients.add("cheese");
		ingredients.add("lettuce");
		ingredients.add("tomato");
		ingredients.add("corn");
		ingredients.add("onions");
		ingredients.add("sourCream");
		ingredients.add("blackBeans");
		ingredients.add("greenPeppers");
		ingredients.add("pinto");
		ingredients.add("steak");
		ingredients.add("drink");
		ingredients.add("guacomole");
	}
	
	/**
	 * Adds one named item to the order if its limits allow it. Names whose guards fail, and names
	 * with no branch, fall through every else-if and add nothing, and the caller has already
	 * updated lastIngredient either way.
	 */
	private void addIngredientToScene(String ingredient)
	{
		// Chicken needs fewer than two chickens and fewer than two items that count toward
		// cookingItems; otherwise the name is tested against the later branches, none of which
		// match it.
		if (ingredient.equals("chicken") && chickenCount < 2 && cookingItems < 2)//2 should be a variable
		{
			chickenCount++;
        	chicken = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_chicken);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_chicken);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_chicken);
        	
        	// Slots 1 to 5 form the first column at x 600 with y = 290 + 30 * (slot - 1), and
        	// slots 6 to 8 a second column at x 750 with y = 320 + 30 * (slot - 6). Example: slot
        	// 4 gives 290 + 90 = 380, so (600, 380); slot 7 gives (750, 350). From slot 9 on, no
        	// position is set.
        	if (itemPositionInOrderCue == 1)
        	{
        		chicken.setPosition(600, 290);
        	}
        	else if (itemPositionInOrderCue == 2)
        	{
        		chicken.setPosition(600, 320);
        	}
        	else if (itemPositionInOrderCue == 3)
        	{
        		chicken.setPosition(600, 350);
        	}
        	else if (itemPositionInOrderCue == 4)
        	{
        		chicken.setPosition(600, 380);
        	}
        	else if (itemPositionInOrderCue == 5)
        	{
        		chicken.setPosition(600, 410);
        	}
        	else if (itemPositionInOrderCue == 6)
        	{
        		chicken.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		chicken.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		chicken.setPosition(750, 380);
        	}
        	
        	
        	// Every main-order branch ends the same way: advance the slot, attach to the order
        	// window, add the sprite to orderItemsList, orderItems and orderItemsListBackup, and
        	// for the counted items raise cookingItems.
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(chicken);
        	orderItemsList.add(chicken);
        	orderItems.add(chicken);
        	orderItemsListBackup.add(chicken);
        	cookingItems++;
		}
		else if (ingredient.equals("steak") && steakCount < 2 && chickenCount < 2 && cookingItems < 2)
		{
			// Steak is refused once two steaks are in the order, once two chickens are, or once
			// two counted items are present.
			steakCount++;
        	steak = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_steak);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_steak);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_steak);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		steak.setPosition(600, 290);
        	}
        	else if (itemPositionInOrderCue == 2)
        	{
        		steak.setPosition(600, 320);
        	}
        	else if (itemPositionInOrderCue == 3)
        	{
        		steak.setPosition(600, 350);
        	}
        	else if (itemPositionInOrderCue == 4)
        	{
        		steak.setPosition(600, 380);
        	}
        	else if (itemPositionInOrderCue == 5)
        	{
        		steak.setPosition(600, 410);
        	}
        	else if (itemPositionInOrderCue == 6)
        	{
        		steak.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		steak.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		steak.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(steak);
        	orderItemsList.add(steak);
        	orderItems.add(steak);
        	orderItemsListBackup.add(steak);
        	cookingItems++;
		}
		else if (ingredient.equals("cheese"))
		{
        	// Cheese and the branches after it up to sauce have no limits, so they can appear
        	// several times in one order, just not on two consecutive draws in order().
        	cheese = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_cheese);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_cheese);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_cheese);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		cheese.setPosition(600, 290);
        	}
        	else if (itemPositionInOrderCue == 2)
        	{
        		cheese.setPosition(600, 320);
        	}
        	else if (itemPositionInOrderCue == 3)
        	{
        		cheese.setPosition(600, 350);
        	}
        	else if (itemPositionInOrderCue == 4)
        	{
        		cheese.setPosition(600, 380);
        	}
        	else if (itemPositionInOrderCue == 5)
        	{
        		cheese.setPosition(600, 410);
        	}
        	else if (itemPositionInOrderCue == 6)
        	{
        		cheese.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		cheese.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		cheese.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(cheese);
        	orderItemsList.add(cheese);
        	orderItems.add(cheese);
        	orderItemsListBackup.add(cheese);
		}
		else if (ingredient.equals("tomato"))
		{
        	tomato = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_tomato);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_tomato);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_tomato);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		tomato.setPosition(600, 290);
        	}
       	    else if (itemPositionInOrderCue == 2)
        	{
        		tomato.setPosition(600, 320);
        	}
        	else if (itemPositionInOrderCue == 3)
        	{
        		tomato.setPosition(600, 350);
        	}
        	else if (itemPositionInOrderCue == 4)
        	{
        		tomato.setPosition(600, 380);
        	}
        	else if (itemPositionInOrderCue == 5)
        	{
        		tomato.setPosition(600, 410);
        	}
        	else if (itemPositionInOrderCue == 6)
        	{
        		tomato.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		tomato.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		tomato.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(tomato);
        	orderItemsList.add(tomato);
        	orderItems.add(tomato);
        	orderItemsListBackup.add(tomato);
		}
		else if (ingredient.equals("lettuce"))
		{
        	lettuce = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_lettuce);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_lettuce);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_lettuce);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		lettuce.setPosition(600, 290);
        	}
        	else if (itemPositionInOrderCue == 2)
        	{
        		lettuce.setPosition(600, 320);
        	}
        	else if (itemPositionInOrderCue == 3)
        	{
        		lettuce.setPosition(600, 350);
        	}
        	else if (itemPositionInOrderCue == 4)
        	{
        		lettuce.setPosition(600, 380);
        	}
        	else if (itemPositionInOrderCue == 5)
        	{
        		lettuce.setPosition(600, 410);
        	}
        	else if (itemPositionInOrderCue == 6)
        	{
        		lettuce.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		lettuce.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		lettuce.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(lettuce);
        	orderItemsList.add(lettuce);
        	orderItems.add(lettuce);
        	orderItemsListBackup.add(lettuce);
		}
		else if (ingredient.equals("pinto"))
		{
        	pinto = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_pinto_beans);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_pinto_beans);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_pinto_beans);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		pinto.setPosition(600, 290);
        	}
           	else if (itemPositionInOrderCue == 2)
           	{
           		pinto.setPosition(600, 320);
        	}
           	else if (itemPositionInOrderCue == 3)
           	{
           		pinto.setPosition(600, 350);
        	}
           	else if (itemPositionInOrderCue == 4)
           	{
           		pinto.setPosition(600, 380);
        	}
           	else if (itemPositionInOrderCue == 5)
           	{
           		pinto.setPosition(600, 410);
        	}
           	else if (itemPositionInOrderCue == 6)
           	{
           		pinto.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		pinto.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		pinto.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(pinto);
        	orderItemsList.add(pinto);
        	orderItems.add(pinto);
        	orderItemsListBackup.add(pinto);
		}
		else if (ingredient.equals("blackBeans"))
		{
        	blackBeans = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_black_beans);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_black_beans);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_black_beans);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		blackBeans.setPosition(600, 290);
        	}
           	else if (itemPositionInOrderCue == 2)
           	{
           		blackBeans.setPosition(600, 320);
        	}
           	else if (itemPositionInOrderCue == 3)
           	{
           		blackBeans.setPosition(600, 350);
        	}
           	else if (itemPositionInOrderCue == 4)
           	{
           		blackBeans.setPosition(600, 380);
        	}
           	else if (itemPositionInOrderCue == 5)
           	{
           		blackBeans.setPosition(600, 410);
        	}
           	else if (itemPositionInOrderCue == 6)
           	{
           		blackBeans.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		blackBeans.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		blackBeans.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(blackBeans);
        	orderItemsList.add(blackBeans);
        	orderItems.add(blackBeans);
        	orderItemsListBackup.add(blackBeans);
		}
		else if (ingredient.equals("guacomole"))
		{
        	guacomole = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_guacomole);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_guacomole);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_guacomole);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		guacomole.setPosition(600, 290);
        	}
           	else if (itemPositionInOrderCue == 2)
           	{
           		guacomole.setPosition(600, 320);
        	}
           	else if (itemPositionInOrderCue == 3)
           	{
           		guacomole.setPosition(600, 350);
        	}
           	else if (itemPositionInOrderCue == 4)
           	{
           		guacomole.setPosition(600, 380);
        	}
           	else if (itemPositionInOrderCue == 5)
           	{
           		guacomole.setPosition(600, 410);
        	}
           	else if (itemPositionInOrderCue == 6)
           	{
           		guacomole.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		guacomole.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		guacomole.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(guacomole);
        	orderItemsList.add(guacomole);
        	orderItems.add(guacomole);
        	orderItemsListBackup.add(guacomole);
		}
		else if (ingredient.equals("corn"))
		{
        	corn = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_corn);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_corn);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_corn);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		corn.setPosition(600, 290);
        	}
           	else if (itemPositionInOrderCue == 2)
           	{
           		corn.setPosition(600, 320);
        	}
           	else if (itemPositionInOrderCue == 3)
           	{
           		corn.setPosition(600, 350);
        	}
           	else if (itemPositionInOrderCue == 4)
           	{
           		corn.setPosition(600, 380);
        	}
           	else if (itemPositionInOrderCue == 5)
           	{
           		corn.setPosition(600, 410);
        	}
           	else if (itemPositionInOrderCue == 6)
           	{
           		corn.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		corn.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		corn.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(corn);
        	orderItemsList.add(corn);
        	orderItems.add(corn);
        	orderItemsListBackup.add(corn);
		}
		else if (ingredient.equals("sourCream"))
		{
        	sourCream = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_sourCream);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_sourCream);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_sourCream);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		sourCream.setPosition(600, 290);
        	}
           	else if (itemPositionInOrderCue == 2)
           	{
           	 sourCream.setPosition(600, 320);
        	}
           	else if (itemPositionInOrderCue == 3)
           	{
           	 sourCream.setPosition(600, 350);
        	}
           	else if (itemPositionInOrderCue == 4)
           	{
           	 sourCream.setPosition(600, 380);
        	}
           	else if (itemPositionInOrderCue == 5)
           	{
           	 sourCream.setPosition(600, 410);
        	}
           	else if (itemPositionInOrderCue == 6)
           	{
           	 sourCream.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        	 sourCream.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        	 sourCream.setPosition(750, 380);
        	}
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(sourCream);
        	orderItemsList.add(sourCream);
        	orderItems.add(sourCream);
        	orderItemsListBackup.add(sourCream);
		}
		else if (ingredient.equals("sauce"))
		{
			// Sauce uses the same slot table as the other main items.
			this.sauce = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_sauce);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_sauce);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_sauce);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		sauce.setPosition(600, 290);
        	}
        	else if (itemPositionInOrderCue == 2)
        	{
        		sauce.setPosition(600, 320);
        	}
        	else if (itemPositionInOrderCue == 3)
        	{
        		sauce.setPosition(600, 350);
        	}
        	else if (itemPositionInOrderCue == 4)
        	{
        		sauce.setPosition(600, 380);
        	}
        	else if (itemPositionInOrderCue == 5)
        	{
        		sauce.setPosition(600, 410);
        	}
        	else if (itemPositionInOrderCue == 6)
        	{
        		sauce.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		sauce.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		sauce.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(sauce);
        	orderItemsList.add(sauce);
        	orderItems.add(sauce);
        	orderItemsListBackup.add(sauce);
		}
		else if (ingredient.equals("greenPeppers") && cookingItems < 2)
		{
        	// Green peppers and onions have no per-type count but do count toward the two-item
        	// cookingItems limit shared with the meats.
        	greenPeppers = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_greenPeppers);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_greenPeppers);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_greenPeppers);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		greenPeppers.setPosition(600, 290);
        	}
        	else if (itemPositionInOrderCue == 2)
        	{
        		greenPeppers.setPosition(600, 320);
        	}
        	else if (itemPositionInOrderCue == 3)
        	{
        		greenPeppers.setPosition(600, 350);
        	}
        	else if (itemPositionInOrderCue == 4)
        	{
        		greenPeppers.setPosition(600, 380);
        	}
        	else if (itemPositionInOrderCue == 5)
        	{
        		greenPeppers.setPosition(600, 410);
        	}
        	else if (itemPositionInOrderCue == 6)
        	{
        		greenPeppers.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		greenPeppers.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		greenPeppers.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(greenPeppers);
        	orderItemsList.add(greenPeppers);
        	orderItems.add(greenPeppers);
        	orderItemsListBackup.add(greenPeppers);
        	cookingItems++;
		}
		else if (ingredient.equals("onions") && cookingItems < 2)
		{
        	// Onions follow the same rules as green peppers.
        	onions = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_onions);
        	OrderManager.getInstance().currentOrderList.add(IngredientsManager.IngredientType.burrito_onions);
        	OrderManager.getInstance().orderListBackup.add(IngredientsManager.IngredientType.burrito_onions);
        	
        	if (itemPositionInOrderCue == 1)
        	{
        		onions.setPosition(600, 290);
        	}
        	else if (itemPositionInOrderCue == 2)
        	{
        		onions.setPosition(600, 320);
        	}
        	else if (itemPositionInOrderCue == 3)
        	{
        		onions.setPosition(600, 350);
        	}
        	else if (itemPositionInOrderCue == 4)
        	{
        		onions.setPosition(600, 380);
        	}
        	else if (itemPositionInOrderCue == 5)
        	{
        		onions.setPosition(600, 410);
        	}
        	else if (itemPositionInOrderCue == 6)
        	{
        		onions.setPosition(750, 320);
        	}
        	else if (itemPositionInOrderCue == 7)
        	{
        		onions.setPosition(750, 350);
        	}
        	else if (itemPositionInOrderCue == 8)
        	{
        		onions.setPosition(750, 380);
        	}
        	
        	itemPositionInOrderCue++;
        	orderLayer.getChildByIndex(0).attachChild(onions);
        	orderItemsList.add(onions);
        	orderItems.add(onions);
        	orderItemsListBackup.add(onions);
        	
        	cookingItems++;
		}
		else if (ingredient.equals("drink") && drinkOrder < 2)
		{
			// Drinks go to OrderManager's side-order lists instead of the main ones and do not
			// take a slot in the main column.
			drink = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.drink);
			OrderManager.getInstance().sideOrderList.add(IngredientsManager.IngredientType.drink);
			OrderManager.getInstance().sideOrderListBackup.add(IngredientsManager.IngredientType.drink);
			drink.setScale(.8f);
			
			// Side items use their own small column at x 662 scaled to 0.8: the first at y 310 and
			// any later one at y 360.
			if (sideOrderQue == 0)
			{
				drink.setPosition(662, 310);
			}
			else
			{
				drink.setPosition(662, 360);
			}
			
			// Side sprites are also added to orderItems so reset detaches and disposes them with
			// the rest, but not to orderItemsList.
			orderItems.add(drink);
			sideOrderItems.add(drink);
			sideOrderItemsBackup.add(drink);
			sideOrderQue++;
			orderLayer.getChildByIndex(0).attachChild(drink);
		}
		else if (ingredient.equals("chips") && chipOrder < 2)
		{
			// Chips are handled the same way as drinks, limited by chipOrder instead.
			chips = ingredientIconManager.getInstance().getIngredient(IngredientsManager.IngredientType.chips);
			OrderManager.getInstance().sideOrderList.add(IngredientsManager.IngredientType.chips);
			OrderManager.getInstance().sideOrderListBackup.add(IngredientsManager.IngredientType.chips);
			chips.setScale(.8f);
			
			if (sideOrderQue == 0)
			{
				chips.setPosition(662, 310);	
			}
			else
			{
				chips.setPosition(662, 360);	
			}
			
			orderItems.add(chips);
			sideOrderItems.add(chips);
			sideOrderItemsBackup.add(chips);
			sideOrderQue++;
			orderLayer.getChildByIndex(0).attachChild(chips);
		}
	}
	
	/**
	 * Order of steps matters: type then rice fill slots 1 and 2 before any ingredient, the
	 * customer is added next, and side items use their own column so they don't shift the
	 * ingredient slots.
	 */
	private void order()
	{	
		generateOrderType();
		generateRiceType();
		generateCustomer();
                     
		double chance = Math.random();
	
		// Side orders are never offered on level 1; on other levels the first side attempt happens
		// 60% of the time.
		if (ResourcesManager.getInstance().currentLevel != 1)
		{
			if (chance < .6)
			{
			
				String sideOrder;
				double sideChance = Math.random();
				// Drink or chips is picked with equal odds. Its counter is raised before the
				// unlock check, so a locked item still blocks a later attempt at the same type in
				// this order.
				if (sideChance < .5)
				{
					sideOrder = "drink";
				}
				else
				{
					sideOrder = "chips";
				}
 
				// Unlock keys 14 and 15 are passed as numbers and turned into database keys by
				// isIngredientUnLocked.
				if (sideOrder.equals("drink") && drinkOrder == 0)
				{
					drinkOrder++;
					if (isIngredientUnLocked(14))
					{
						addIngredientToScene(sideOrder);
					}
				}
				if (sideOrder.equals("chips") && chipOrder == 0)
				{
					chipOrder++;
					if (isIngredientUnLocked(15))
					{
						addIngredientToScene(sideOrder);
					}
				}
				
				// Second side attempt, at 40%, again picks drink or chips with equal odds. Because
				// each type is only tried while its counter is 0, this can add the other side item
				// but never a duplicate, so an order gets at most one drink and one chips from
				// this path.
				chance = Math.random();
				if (chance < .40)
				{
					if (Math.random() < .50)
					{
						sideOrder = "drink";
					}
					else
					{
						sideOrder = "chips";
					}
						
					if (sideOrder.equals("drink") && drinkOrder == 0)
					{
						drinkOrder++;
						if (isIngredientUnLocked(14))
						{
							addIngredientToScene(sideOrder);
						}
					}
					if (sideOrder.equals("chips") && chipOrder == 0)
					{
						chipOrder++;
						if (isIngredientUnLocked(15))
						{
							addIngredientToScene(sideOrder);
						}
					}
				}
			}
		}	

		// Each pass draws up to four random names from the first numIngredientsAval entries,
		// taking the first one that differs from the previous pick. If all four repeat the
		// previous name the pass adds nothing, and a chosen name can still be refused by
		// addIngredientToScene.
		for (int i = 0; i < maxOrderNumAval; i++) {
			String ingredient;
			Log.e("Aval:", "Number: " + numIngredientsAval);
			// nextInt(numIngredientsAval) gives 0 to numIngredientsAval - 1, so with a limit of 5
			// only chicken, cheese, lettuce, tomato and corn are reachable.
			ingredientNum = orderGenerator.nextInt(numIngredientsAval);
			ingredient = ingredients.get(ingredientNum);
			
			// Both strings come from the same ingredients list, so an equal name is the same
			// object and the reference comparison detects a repeat of the previous pick.
			if (lastIngredient != ingredient)
			{
				lastIngredient = ingredient;
				addIngredientToScene(ingredient);
			}
			else
			{
				// Retries after a repeat; the nested blocks below are the third and fourth
				// attempts.
				ingredientNum = orderGenerator.nextInt(numIngredientsAval);
				ingredient = ingredients.get(ingredientNum);
				if (lastIngredient != ingredient)
				{
					lastIngredient = ingredient;
					addIngredientToScene(ingredient);
				}
				else
				{
					ingredientNum = orderGenerator.nextInt(numIngredientsAval);
					ingredient = ingredients.get(ingredientNum);
					if (lastIngredient != ingredient)
					{
						lastIngredient = ingredient;
						addIngredientToScene(ingredient);
					}
					else
					{
						// Fourth and last attempt; if it still matches lastIngredient, this pass
						// ends without adding anything.
						ingredientNum = orderGenerator.nextInt(numIngredientsAval);
						ingredient = ingredients.get(ingredientNum);
						if (lastIngredient != ingredient)
						{
							lastIngredient = ingredient;
							addIngredientToScene(ingredient);
						}
					}
				}
			}
		}
	}
	 
	/**
	 * Returns the generator to an empty order: zeroes every per-order counter, stops the pan
	 * timer, reloads the level limits, sends current customers out, disposes the order icons and
	 * empties both this class's lists and OrderManager's lists.
	 */
	public void reset() {
		itemPositionInOrderCue = 1;
		lastIngredient = null;
		sideOrderQue = 0;
		drinkOrder = 0;
		chipOrder = 0;
		steakCount = 0;
		chickenCount = 0;
		cookingItems = 0;
		
		// Stopping the timer and zeroing its elapsed time means the next order starts counting
		// from zero.
		resourcesManager.pan.stopTimer();
		resourcesManager.pan.timeElapse = 0;
		// Recomputes numIngredientsAval and maxOrderNumAval here, so the next order() uses the
		// current chapter and level.
		setNumIngredients();
		
		//Stop the smoke.. it may or may not be initiated depending on if the player cooking correctly..
		ResourcesManager.getInstance().stopSmoke();
		
		// Walking backward lets each customer be removed from currentCustomer without skipping the
		// next entry.
		for(int i = currentCustomer.size() - 1; i >= 0; i--)
		{
			Customer customer = currentCustomer.get(i);
			// Customers stay attached to customerLayer after this; generateCustomer checks
			// hasParent and calls the customer's reset when one is picked again.
			customer.moveOut();
			customer.setVisible(false);
			currentCustomer.remove(customer);
			customer.clearEntityModifiers();
			// Detaching the customer's children also removes the shared timer bar, which
			// generateCustomer must be able to attach to the next customer.
			customer.detachChildren();
		}

		// orderItems covers both main and side sprites, so this one loop removes every icon of the
		// finished order.
		for (int i = 0; i < orderItems.size(); i++) {
			Sprite item = orderItems.get(i);
			item.detachSelf();
			item.dispose();
		}

		// Clears anything else still attached to the order window after the disposed items.
		orderLayer.getChildByIndex(0).detachChildren();
		// Removes the pan's child at index 1 and stops the smoke; any exception, such as when the
		// pan has no second child or it is not a Sprite, is ignored so the rest of reset still
		// runs.
		try 
		{
			Sprite item = (Sprite) ResourcesManager.getInstance().pan.getChildByIndex(1);
			ResourcesManager.getInstance().pan.detachChild(item);
			ResourcesManager.getInstance().stopSmoke();			
		}
		catch (Exception e)
		{
			
		}	
		
		// Empties OrderManager's main and side lists with their backups, then this class's sprite
		// lists, so the next order starts from empty lists.
		OrderManager.getInstance().currentOrderList.clear();
		OrderManager.getInstance().orderListBackup.clear();
		OrderManager.getInstance().sideOrderList.clear();
		OrderManager.getInstance().sideOrderListBackup.clear();
		orderItemsListBackup.clear();
		sideOrderItemsBackup.clear();
		sideOrderItems.clear();
		orderItemsList.clear();
		orderItems.clear();
		ResourcesManager.getInstance().chickenAlreadCooking = false;
		
	}

	/**
	 * Builds the fixed pool of fourteen customers, six girls then eight guys, all starting at (0,
	 * 240); generateCustomer's nextInt(14) relies on this count.
	 */
	private void createCustomers()  {
		
		//Girl customers
		Customer girl1 = new Customer(0, 240 ,resourcesManager.girl1, resourcesManager.vbom);
		Customer girl2 = new Customer(0, 240, resourcesManager.girl2, resourcesManager.vbom);
		Customer girl3 = new Customer(0, 240 ,resourcesManager.girl3, resourcesManager.vbom);
		Customer girl4 = new Customer(0, 240 ,resourcesManager.girl4, resourcesManager.vbom);
		Customer girl5 = new Customer(0, 240 ,resourcesManager.girl5, resourcesManager.vbom);
		Customer girl6 = new Customer(0, 240 ,resourcesManager.girl6, resourcesManager.vbom);
				
		//Guy customers
		Customer guy1 = new Customer(0, 240, resourcesManager.guy1, resourcesManager.vbom);
		Customer guy2 = new Customer(0, 240, resourcesManager.guy2, resourcesManager.vbom);
		Customer guy3 = new Customer(0, 240 ,resourcesManager.guy3, resourcesManager.vbom);
		Customer guy4 = new Customer(0, 240 , resourcesManager.guy4, resourcesManager.vbom);
		Customer guy5 = new Customer(0, 240, resourcesManager.guy5, resourcesManager.vbom);
		Customer guy6 = new Customer(0, 240, resourcesManager.guy6, resourcesManager.vbom);
		Customer guy7 = new Customer(0, 240, resourcesManager.guy7, resourcesManager.vbom);
		Customer guy8 = new Customer(0, 240, resourcesManager.guy8, resourcesManager.vbom);
		
		// List order sets which index selects which customer: 0 to 5 are the girls and 6 to 13 the
		// guys.
		customers.add(girl1);
		customers.add(girl2);
		customers.add(girl3);
		customers.add(girl4);
		customers.add(girl5);
		customers.add(girl6);
		customers.add(guy1);
		customers.add(guy2);
		customers.add(guy3);
		customers.add(guy4);
		customers.add(guy5);
		customers.add(guy6);
		customers.add(guy7);
		customers.add(guy8);
	}

	/**
	 * Picks any of the fourteen customers at random, so the same customer can come back in a later
	 * order.
	 */
	private void generateCustomer() {
		int customerNum = orderGenerator.nextInt(14);
		Customer customer = customers.get(customerNum);
			
		// Attaching an entity that already has a parent fails in AndEngine, so a customer already
		// in the layer is reset and shown again instead of attached.
		if (customer.hasParent()) //Already attached, so reset it instead of attaching it again
		{
			customer.reset();
			customer.setVisible(true);
			Log.e("Customer","Customer has parent");
		}
		else
		{
			customer.setVisible(true);
			customerLayer.attachChild(customer);
			Log.e("Customer","Customer is being attached");
		}
		
        // Tile 0 restarts the timer bar's display for the new order before it is attached to this
        // customer.
        timerBar.setCurrentTileIndex(0);
        customer.attachChild(timerBar);
        // Tracking the customer here lets reset send it out and remove the timer bar afterwards.
        currentCustomer.add(customer);
        customer.moveIn();
	}

	/**
	 * Drops the order in progress: shrinks and then removes every ingredient sprite, detaches
	 * side-order sprites at once, and zeroes the slot, meat, side and cooking counters.
	 */
	public void scrapOrder() {
		
		// The chicken cooking flag is cleared at once, before the sprites finish shrinking.
		ResourcesManager.getInstance().chickenAlreadCooking = false;
		
		//Shrink each ingredient sprite, then detach it on the update thread
		for (int i = 0; i < IngredientsManager.getInstance().ingredientSprites.size(); i++)
		{
			final IEntity ingredientSprite = IngredientsManager.getInstance().ingredientSprites.get(i);
			
			// Each sprite gets its own 0.3-second scale from 1 to 0.5; only when it ends is the
			// sprite detached and its modifiers and update handlers cleared, inside a Runnable on
			// the engine's update thread.
			scaleMod = new ScaleModifier(0.30f, 1f, .5f, new IEntityModifier.IEntityModifierListener() 
			{
				@Override
            	public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {
				}

                @Override
                public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) 
                {
                	Log.e("Finished","Finished");
                	ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable()
                	{
                		@Override
                		public void run() {
                			pItem.detachSelf();
            				pItem.clearEntityModifiers();
            				pItem.clearUpdateHandlers();
                		}
                	});
    				
    				
                }
			});
			
			// The modifier keeps its own reference to the sprite, so clearing ingredientSprites at
			// the end of this method does not stop the sprites from being detached.
			ingredientSprite.registerEntityModifier(scaleMod);
					
			//Detach the children of the items layer
			ResourcesManager.getInstance().itemsLayer.rect.detachChildren();
		}
		
		// Side-order sprites skip the animation and are detached right away.
		for (int i = 0; i < IngredientsManager.getInstance().sideOrderSprites.size(); i++)
		{
			IEntity ingredientSprite = IngredientsManager.getInstance().sideOrderSprites.get(i);
			ingredientSprite.detachSelf();
		}
		
		// drinkOrder and chipOrder are not cleared here; only reset sets them back to 0.
		lastIngredient = null;
		itemPositionInOrderCue = 0;
		steakCount = 0;
		chickenCount = 0;
		sideOrderQue = 0;
		cookingItems = 0;
		
		// Emptied after every modifier is registered, so the loop above has already read all
		// sprites.
		IngredientsManager.getInstance().ingredientSprites.clear();
	}
	
	/**
	 * Converts the numeric id to the string key the database lookup takes, e.g. 14 becomes "14".
	 */
	private boolean isIngredientUnLocked(int ingredientId)
	{
		return MyDatabase.getInstance().isIngredientUnlocked(String.valueOf(ingredientId));
	}

}
