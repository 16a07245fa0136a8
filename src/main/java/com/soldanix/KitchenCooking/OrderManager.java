/*
 * Runs the order cycle of a level as one shared instance. startOrders builds the first order
 * through an OrderGenerator and starts a countdown. Ingredient sprites then report a finished
 * order through orderSuccessful or a wrong pick through scrapOrder, and stopOrders tears
 * everything down. Three timers on gameScene drive the flow: a per-order countdown that replaces
 * the order when it runs out, a short delay after success, and a next-order timer that swaps in a
 * fresh order and restarts the countdown. The order lists and their backups are shared with
 * ingredient classes, which remove matched entries from the front, and moveArrow points the arrow
 * at whatever comes next.
 */
package com.soldanix.KitchenCooking;

import android.opengl.GLES20;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.IModifier;

import com.soldanix.KitchenCooking.IngredientsManager.IngredientType;
import com.soldanix.KitchenCooking.Timer.ITimerCallback;

public class OrderManager {


    /**
     * Eagerly created shared instance returned by getInstance, so ingredient sprites and this
     * class work on the same fields.
     */
    private static final OrderManager INSTANCE = new OrderManager();

    private Sprite checkMark;
    private BaseScene gameScene;
    public OrderGenerator orderGenerator;
    public Sprite arrowIconPointer;
    /**
     * Ticks left before the current order is replaced; the countdown lowers it by one per tick and
     * every new order sets it back to 20.
     */
    public float EndingTimer=20;
    private Timer timer;

    private Timer Nexttimer;
    /**
     * Countdown for the next-order timer; starting at 1 ends the first wait on its first tick, and
     * later orders set it to 2, so that wait takes two ticks.
     */
    private float nextOrderTime=1;
    private Timer nextOrderTimer;

    /**
     * Ingredients still needed for the main order, matched from the front: a correct ingredient
     * removes entry 0, as RawChicken does.
     */
    public ArrayList <IngredientType> currentOrderList = new ArrayList<IngredientType>(2);
    /**
     * Copy of the order that scrapOrder uses to refill currentOrderList after a wrong pick.
     */
    public ArrayList <IngredientType> orderListBackup = new ArrayList<IngredientType>(2);
    protected boolean moved;
    protected float x;
    protected float y;
    protected float prevX;
    protected boolean orderComplete = true;
    public ArrayList <IngredientType> sideOrderList = new ArrayList<IngredientType>();
    public ArrayList <IngredientType> sideOrderListBackup = new ArrayList<IngredientType>();
    /**
     * Side-order step that moveArrow points at, handled as 0 or 1; reset to 0 whenever an order
     * succeeds, is scrapped or orders stop.
     */
    public int sideQue = 0;
    protected float prexY;

    private MoveYModifier moveUpMod;
    private ParallelEntityModifier parralleMod;
    private ParallelEntityModifier moveDownParallelMod;
    private SequenceEntityModifier sequenceMod;
    private LoopEntityModifier loopMod;
    

    /**
     * Sets up the level's first order and the reusable score popups, then starts the countdown;
     * the next-order timer is created here but only registered later by nextOrder.
     */
    public void startOrders(String[] ingredients, BaseScene mScene, int level)
    {
    	//pulsing arrow pointer for the first level
    	 if(ResourcesManager.getInstance().currentChapter==0&&ResourcesManager.getInstance().currentLevel==1)
    	 {
         // The tutorial pointer is built only on chapter 0 level 1, the same check moveArrow and
         // RawChicken make before using it.
         arrowIconPointer = new Sprite(0,0,ResourcesManager.getInstance().arrowPointer,ResourcesManager.getInstance().vbom);
         arrowIconPointer.setRotation(90);
         arrowIconPointer.setScale(1.5f);
         // The two scale steps grow the pointer from 1 to 1.5 and back, each over 1 second, and
         // the loop repeats that pulse without end.
         ScaleModifier mod = new ScaleModifier(1, 1, 1.5f);
         ScaleModifier mod2 = new ScaleModifier(1, 1.5f, 1);
         sequenceMod = new SequenceEntityModifier(mod,mod2);
         loopMod = new LoopEntityModifier(sequenceMod);
         arrowIconPointer.registerEntityModifier(loopMod); 
    	}
     

         // Hidden until orderSuccessful shows it; it is attached below to the order layer, which
         // exists only once the generator is built.
         checkMark = new Sprite(600, 350, ResourcesManager.getInstance().checkMark, ResourcesManager.getInstance().vbom);
         checkMark.setVisible(false);
         final Text orderTime = new Text(100, 100, ResourcesManager.getInstance().font, "", 30, ResourcesManager.getInstance().vbom);
		 ResourcesManager.getInstance().chart.attachChild(orderTime);

        this.gameScene = mScene;
    	//orders
    	orderGenerator = new OrderGenerator(gameScene);
        // Each run gets a fresh Random, since stopOrders sets this field to null.
        orderGenerator.orderGenerator = new Random();

           ResourcesManager.getInstance().arrow.setVisible(true);
           // The check mark goes on the second child of the order layer, so that layer must
           // already hold at least two children here.
           orderGenerator.orderLayer.getChildByIndex(1).attachChild(checkMark);
           // Level and ingredient count are set before the first order is generated, and the
           // countdown starts only after that order exists.
           this.orderGenerator.currentLevel(level);
           this.orderGenerator.setNumIngredients();
           this.orderGenerator.generateOrder();
           startTimer();

    // Shared by all three popup modifiers: when one finishes, it is removed and scoreHud's
    // modifiers are cleared on the update thread, so an entity's modifier list isn't changed
    // during its own update.
    IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {

        @Override
        public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

        }

        @Override
        public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
            // Unregister it after using
            ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable()
            {
               
               public void run()
               {
                   
                   pItem.unregisterEntityModifier((IEntityModifier) pModifier);
                   ResourcesManager.getInstance().scoreHud.clearEntityModifiers();
               }
            });
        }
    };

    // Fades from scoreHud's current alpha to zero, since the end value is alpha minus itself: an
    // alpha of 1 goes to 0 over 2 seconds.
    AlphaModifier fadeOut = new AlphaModifier(2,ResourcesManager.getInstance().scoreHud.getAlpha(),
            ResourcesManager.getInstance().scoreHud.getAlpha() - ResourcesManager.getInstance().scoreHud.getAlpha(),listener);
   
     // Start Y values are read from scoreHud now, so each later run moves from this fixed
     // position; this one rises by 20 for the gain popup.
     moveUpMod = new MoveYModifier(2, ResourcesManager.getInstance().scoreHud.getY(),
    		ResourcesManager.getInstance().scoreHud.getY() + 20, listener);
    
    MoveYModifier moveDownMod = new MoveYModifier(2, ResourcesManager.getInstance().scoreHud.getY(),
    		ResourcesManager.getInstance().scoreHud.getY() - 20, listener);
     // Alpha blending lets the fade show as transparency on both HUD texts.
     ResourcesManager.getInstance().scoreHud.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
     ResourcesManager.getInstance().minusScoreHud.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

     // The drop is paired with a deep copy of the fade, so the two parallel modifiers don't share
     // one fade instance and its elapsed time.
     moveDownParallelMod = new ParallelEntityModifier(moveDownMod,fadeOut.deepCopy());
     
     parralleMod = new ParallelEntityModifier(moveUpMod,fadeOut);
          
     // Replaces a served order: each tick lowers nextOrderTime, and at zero it clears the served
     // items, generates the next order and resets both counters. It unregisters itself, so it runs
     // again only when nextOrder registers it.
     Nexttimer = new Timer(0.7f, new ITimerCallback() {
			 
		 
			@Override
			public void onTick() { 
				nextOrderTime--;
					if(nextOrderTime<=0)
					{
						IngredientsManager.getInstance().resetIngredientsQue();	
				    	orderGenerator.reset();
				    	orderGenerator.generateOrder();
				    	ResourcesManager.getInstance().itemsLayer.moveOffScreen();

				    	ResourcesManager.getInstance().itemsLayer.detachBurriton();
				    	ResourcesManager.getInstance().itemsLayer.removeSprites();
				    	ResourcesManager.getInstance().itemsLayer.detachSideItems();				
						checkMark.setVisible(false);
						EndingTimer = 20;	
						nextOrderTime=2;
						// Both timers are removed before startTimer makes a new countdown, so the
						// old, paused one doesn't stay registered.
						gameScene.unregisterUpdateHandler(Nexttimer);
						gameScene.unregisterUpdateHandler(timer);
						startTimer();
					}
				
		}
	 });
    	 
}

    	//singleton variable returns this class
        public static OrderManager getInstance()
        { 
         return INSTANCE; 
        }
        
         
    /**
     * Creates and registers a new countdown; each call overwrites the timer field, so callers
     * unregister the previous one first.
     */
    private void startTimer()
    {
    	
    	timer = new Timer(1, new ITimerCallback() {
    		 @Override      
    		 public void onTick() { 
    			 EndingTimer--;
    			 Log.e("Order Ending Timer: ", "Time: " + EndingTimer);
    				// Time-out: the order is replaced with no score change, and the countdown
    				// re-creates itself with EndingTimer back at 20.
    				if(EndingTimer<=0)
    				{
    					IngredientsManager.getInstance().resetIngredientsQue();	
				    	orderGenerator.reset();
				    	orderGenerator.generateOrder();
				    	ResourcesManager.getInstance().itemsLayer.moveOffScreen();

				    	ResourcesManager.getInstance().itemsLayer.detachBurriton();
						
						checkMark.setVisible(false);
						EndingTimer = 20;	
						nextOrderTime=2;
						gameScene.unregisterUpdateHandler(timer);
						
						startTimer();
    				}
    				else   				
    				{
    					
    					// The timer bar advances one frame on each even count: from 20 it steps at
    					// 18, 16, … 2, which is nine frames per order, and 0 takes the time-out
    					// branch instead.
    					if(EndingTimer%2==0)
    					{
    						orderGenerator.timerBar.setCurrentTileIndex(orderGenerator.timerBar.getCurrentTileIndex() + 1);
    					}
    					
    				}
    			
    		 }
    	 });
    	 gameScene.registerUpdateHandler(timer); 
        
    }
    
    /**
     * Starts the wait before the next order; it is reached through the short delay at the end of
     * orderSuccessful.
     */
    public void nextOrder()
    {  
      gameScene.registerUpdateHandler(Nexttimer); 	
    }
    
    /**
     * Pausing first keeps the countdown from timing out the order during the hand-off to the next
     * one.
     */
    public void orderSuccessful()
    { 
    	timer.pause();
    	
    	ResourcesManager.getInstance().itemsLayer.removeSprites();
    	ResourcesManager.getInstance().pan.chickenFlipping = false; 
    	sideQue = 0;
        // The burrito changes only when it exists and is on screen: it shows frame 1 and drops by
        // 25.
        if(IngredientsManager.getInstance().burrito!=null&&ResourcesManager.getInstance().burritoOnScreen)
    	{
    		IngredientsManager.getInstance().burrito.setCurrentTileIndex(1);
            IngredientsManager.getInstance().burrito.setPosition(IngredientsManager.getInstance().burrito.getX(), 
                    IngredientsManager.getInstance().burrito.getY()+25);
    	}
        if(IngredientsManager.getInstance().bowl!=null)
        {
        	IngredientsManager.getInstance().bowl.setCurrentTileIndex(1);
        }
    	checkMark.setVisible(true);
    
    	
    	ResourcesManager.getInstance().orderCompeteSound.play();
    	// Registering and then resetting restarts the shared rise-and-fade popup from its start on
    	// every success; the listener removes it when done.
    	ResourcesManager.getInstance().scoreHud.registerEntityModifier(parralleMod);
    	parralleMod.reset();
    	// The reward is 2.5 per ingredient: with ingredientQueInOrder at 4, the score grows by
    	// 10.0 and the HUD shows "$10.0".
    	ResourcesManager.getInstance().scoreCount += ResourcesManager.getInstance().ingredientQueInOrder*2.5;
    	 ResourcesManager.getInstance().scoreHud.setText("$"+ResourcesManager.getInstance().ingredientQueInOrder*2.5);
    	 ResourcesManager.getInstance().scoreHud.setVisible(true);
    	
    	// One-shot: on its first tick it unregisters itself and hands over to nextOrder, whose
    	// timer builds the next order.
    	nextOrderTimer = new Timer(0.5f, new ITimerCallback() {
   		 @Override      
   		 public void onTick() {
   			 gameScene.unregisterUpdateHandler(nextOrderTimer);
   		getInstance().nextOrder();
   		 }
   		 });
   	 gameScene.registerUpdateHandler(nextOrderTimer); 

    	
    	
    }
    
    /**
     * Penalises a wrong pick and rolls the order back to how it was generated: it stops cooking,
     * refills every order list from its backup, then shows the penalty and subtracts it.
     */
    public void scrapOrder()
    {
    	ResourcesManager.getInstance().chickenAlreadCooking = false; 
    	ResourcesManager.getInstance().pan.stopTimer(); 
    	ResourcesManager.getInstance().stopSmoke();
    	// Each list is cleared before its backup is copied back, so entries removed by correct
    	// picks return and none appear twice.
    	currentOrderList.clear();
    	sideQue = 0;
    	sideOrderList.clear();
    	getInstance().orderGenerator.orderItemsList.clear();
    	
    	for(int i =0; i< orderListBackup.size();i++)
    	{
    		currentOrderList.add(orderListBackup.get(i));
    	}
    	
    	for(int i =0; i< sideOrderListBackup.size();i++)
    	{
    		sideOrderList.add(sideOrderListBackup.get(i));
    	}
    	
    	for(int i =0; i<getInstance().orderGenerator.orderItemsListBackup.size();i++)
    	{
    		getInstance().orderGenerator.orderItemsList.add(getInstance().orderGenerator.orderItemsListBackup.get(i));
    	}
    	
    	getInstance().orderGenerator.sideOrderItems.clear();
    	getInstance().orderGenerator.sideOrderItems.addAll(getInstance().orderGenerator.sideOrderItemsBackup);
    	ResourcesManager.getInstance().minusScoreHud.registerEntityModifier(moveDownParallelMod);
    	 moveDownParallelMod.reset();
    	
    	// The penalty is 1.5 per ingredient counted: with 4, it subtracts 6.0 and shows "-$6.0".
    	// The text is built before the count is zeroed, which would otherwise make it read
    	// "-$0.0".
    	ResourcesManager.getInstance().scoreCount -= ResourcesManager.getInstance().ingredientQueInOrder*1.5;
    	ResourcesManager.getInstance().minusScoreHud.setText("-$"+ResourcesManager.getInstance().ingredientQueInOrder*1.5);
    	ResourcesManager.getInstance().minusScoreHud.setVisible(true);
    	ResourcesManager.getInstance().ingredientQueInOrder = 0;
    	orderGenerator.scrapOrder();
    	
    	
    }
    
    /**
     * Does nothing unless isGameStarted is set; otherwise it detaches order sprites, empties every
     * list and unregisters all three timers.
     */
    public void stopOrders()
    {
    	if(!ResourcesManager.getInstance().isGameStarted)
        {
        return;
        }
    	checkMark.setVisible(false);
    	// Sprites are detached before their lists are cleared, since these lists are how this
    	// method reaches them.
    	for(int i=0; orderGenerator.customers.size()>i;i++)
    	{
    		Sprite sprite = orderGenerator.customers.get(i);
    		sprite.detachSelf();
    	}
    	
    	for(int i=0; orderGenerator.orderItemsList.size()>i;i++)
    	{
    		Sprite sprite = orderGenerator.orderItemsList.get(i);
    		sprite.detachSelf();
    	}
    	for(int i=0; orderGenerator.orderItems.size()>i;i++)
    	{
    		Sprite sprite = orderGenerator.orderItems.get(i);
    		sprite.detachSelf();
    	}
    	
    	orderGenerator.customers.clear();
    	orderGenerator.orderItemsList.clear();
    	orderGenerator.orderItems.clear();
    	// startOrders assigns a new Random on the next run.
    	orderGenerator.orderGenerator=null;
    	
    	this.currentOrderList.clear();
    	this.orderListBackup.clear();
    	this.sideOrderList.clear();
    	this.sideOrderListBackup.clear();
    	sideQue = 0;
    	getInstance().orderGenerator.sideOrderItems.clear();
    	
    	gameScene.unregisterUpdateHandler(Nexttimer);
    	
        gameScene.unregisterUpdateHandler(timer);
        gameScene.unregisterUpdateHandler(nextOrderTimer);
        ResourcesManager.getInstance().scoreHud.setVisible(false);
    	
    }
    
    /**
     * Moves the guide arrow to the next thing to serve: the first remaining main item, or else the
     * current side item. In the chapter 0 level 1 tutorial, it also moves the pulsing pointer to
     * the next ingredient's station.
     */
    public void moveArrow()
    {
    	//check if orderList not null
    	if(orderGenerator.orderItemsList == null)
    	{
    	    
    	}
    	else
    	{
	    	if (orderGenerator.orderItemsList.size()>0)
	    	{
	    	  ResourcesManager.getInstance().arrow.setRotation(0);
	          // The arrow is unrotated and sits 55 left of the first order item.
	          ResourcesManager.getInstance().arrow.setPosition(orderGenerator.orderItemsList.get(0).getX()-55, orderGenerator.orderItemsList.get(0).getY());
	    	}
	    	else if(orderGenerator.orderItemsList.size()==0)
	    	{
	    		if(sideOrderList.size()>0)
	    		{
	    		// Any exception, such as from an empty sideOrderItems, is swallowed and leaves the
	    		// arrow where it was, as does a sideQue other than 0 or 1.
	    		try{
	    			if(sideQue==0)
	    			{
	    				 // Step 0 uses rotation 270 with a y offset of -35 from the side item;
	    				 // step 1 uses rotation 70 with +20.
	    				 ResourcesManager.getInstance().arrow.setRotation(270);
	    				 ResourcesManager.getInstance().arrow.setPosition(orderGenerator.sideOrderItems.get(0).getX(), orderGenerator.sideOrderItems.get(0).getY()-35);
	    			}
                    else if(sideQue==1)
                    {
                    	ResourcesManager.getInstance().arrow.setRotation(70);
	    				 ResourcesManager.getInstance().arrow.setPosition(orderGenerator.sideOrderItems.get(0).getX(), orderGenerator.sideOrderItems.get(0).getY()+20);
                    }
	    			 
	    		}catch(Exception e)
	    		{}
	    		}
	    	}
    		
	    	//arrow pointer for the first level
	    	if(ResourcesManager.getInstance().currentChapter==0&&ResourcesManager.getInstance().currentLevel==1)
	    	{
	    		// Guard for the get(0) calls below.
	    		if(currentOrderList.size()<=0)
	    		 return;
	    		
			    // Each ingredient type maps to fixed coordinates of its station; types not listed
			    // leave the pointer where it is.
			    if(currentOrderList.get(0) == IngredientType.burrito_chicken)
			    {
			       arrowIconPointer.setPosition(305,125);
			       // The hasParent check keeps repeated calls from attaching the pointer to the
			       // scene a second time.
			       if(!arrowIconPointer.hasParent())
			       {
			       SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);  
			       }
			    }
			    else if(currentOrderList.get(0) == IngredientType.burrito)
			    {
			       arrowIconPointer.setPosition(769,65);
			       if(!arrowIconPointer.hasParent())
			       {
			       SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);  
			       }
			    }
			    else if(currentOrderList.get(0) == IngredientType.burrito_cheese)
			    {
			        arrowIconPointer.setPosition(165,125);
			       if(!arrowIconPointer.hasParent())
			       {
			       SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);  
			       }
			    }
			    else if(currentOrderList.get(0) == IngredientType.burrito_lettuce)
			    {
			      arrowIconPointer.setPosition(435,75);
			       if(!arrowIconPointer.hasParent())
			       {
			       SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);  
			       }
			    }
			    else if(currentOrderList.get(0) == IngredientType.whiteRice)
			    {
			       arrowIconPointer.setPosition(435,125);
			       if(!arrowIconPointer.hasParent())
			       {
			       SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);  
			       }
			    }
			    else if(currentOrderList.get(0) == IngredientType.bowl)
			    {
			       arrowIconPointer.setPosition(769,125);
			       if(!arrowIconPointer.hasParent())
			       {
			       SceneManager.getInstance().gameScene.attachChild(arrowIconPointer);  
			       }
			    }
		    
	    	}
    	}
	 }
    
}
