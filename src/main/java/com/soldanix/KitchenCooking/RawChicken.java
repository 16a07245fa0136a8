/*
 * Chicken piece on the pan that the player taps to serve. A tap (down, then up on this sprite)
 * always drops a chicken onto the items layer, then checks it against the front of OrderManager's
 * current order. A match removes the piece from the pan and the order, and finishes the order once
 * nothing is left. Anything else, including a tap while something is cooking, scraps the order.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.soldanix.KitchenCooking.IngredientsManager.IngredientType;

public class RawChicken extends TiledSprite {
	private boolean buttonPressed;
    public RawChicken(float pX, float pY,
                          ITiledTextureRegion pNormalTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager)
    {
        super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
        // The user data tags this sprite as burrito_chicken, the value compared with the front of
        // the order.
        this.setUserData(IngredientType.burrito_chicken);
    }
    
    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
            float pTouchAreaLocalX, float pTouchAreaLocalY) {
        switch (pSceneTouchEvent.getAction()) {
        case TouchEvent.ACTION_DOWN:
        buttonPressed = true;
        // Engine.vibrate takes milliseconds, so this is a 20 ms buzz.
        ResourcesManager.getInstance().engine.vibrate(20);
        break;
    case TouchEvent.ACTION_UP:
       // An up counts only after a down on this same sprite.
       if(buttonPressed)
       {
    	   // Tapping while something is still cooking counts as a wrong pick.
    	   if(ResourcesManager.getInstance().somethingCooking)
    		{
        	   produceIngredient();
        	   OrderManager.getInstance().scrapOrder();
    		}
    	   else if(OrderManager.getInstance().currentOrderList.size()>0)
           {
    	   if(this.getUserData() != OrderManager.getInstance().currentOrderList.get(0))
    	   {
        	   produceIngredient();
        	   OrderManager.getInstance().scrapOrder();
    	   }
    	   else if (this.getUserData() == OrderManager.getInstance().currentOrderList.get(0))
    	   {
        	   produceIngredient();
       		       
		           // Both front entries are removed together, keeping the order list and its
		           // displayed item sprites aligned.
		           OrderManager.getInstance().currentOrderList.remove(0);
		           OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
		           
               // Detaching and unregistering are posted to the update thread, so the scene graph
               // and touch areas aren't changed in the middle of touch handling.
               ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {

                   @Override
                   public void run() {
                       ResourcesManager.getInstance().pan.getChildByIndex(0).detachChild(RawChicken.this);
                       ResourcesManager.getInstance().engine.getScene().unregisterTouchArea(RawChicken.this);

                   }
               });
                  
                   // Success needs both the main and the side lists to be empty.
                   if(OrderManager.getInstance().currentOrderList.size()==0&&OrderManager.getInstance().sideOrderList.size()==0)
        		   OrderManager.getInstance().orderSuccessful();
                   
    	   }
           }
           else
           {
        	   produceIngredient();
        	   OrderManager.getInstance().scrapOrder();
           }
        buttonPressed = false;
        
        
     }
     break;
  }
 

    
        // Returning true consumes every touch on this sprite.
        return true;
    }
    
    public void produceIngredient()
    {
   	Sprite blueIngredient = IngredientsManager.getInstance().getIngredient(IngredientType.burrito_chicken);
   	   ResourcesManager.getInstance().stopSmoke();  	  
          ResourcesManager.getInstance().itemsLayer.rect.attachChild(blueIngredient);
          ResourcesManager.getInstance().splat3.play();
          ResourcesManager.getInstance().itemsLayer.bounce();
          ResourcesManager.getInstance().chickenAlreadCooking = false;
          
          // In the chapter 0 level 1 tutorial, the pan's pointer is hidden and parked at 250,160,
          // and OrderManager's pointer takes over to show the next step.
          if(ResourcesManager.getInstance().currentChapter==0&&ResourcesManager.getInstance().currentLevel==1)
          {
          	ResourcesManager.getInstance().pan.arrowIconPointer.setVisible(false);
              ResourcesManager.getInstance().pan.arrowIconPointer.setPosition(250,160);
              OrderManager.getInstance().arrowIconPointer.setVisible(true);
          }
        

    }

}
