/*
 * Acts as the lettuce button on an order tray: a touch that starts and ends on it adds a lettuce
 * sprite to the tray and checks it against the current order. Only the first entry of the current
 * order list counts. A match removes that entry from both the current list and the generator's
 * item list so they stay in step, and the order succeeds once both the current and side lists are
 * empty. A wrong ingredient, or a tap when no items remain, scraps the order, though the lettuce
 * is still shown.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Lettuce extends BaseButtonSprite {

	public Lettuce(float pX, float pY, ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, orderTray scene) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		ingredientLayer= scene;
		// The enum constant stored here is what gets compared by identity against the head of the
		// order list.
		setUserData(IngredientsManager.IngredientType.burrito_lettuce);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		switch (pSceneTouchEvent.getAction())
        {
            case TouchEvent.ACTION_DOWN:
                buttonPressed = true;
                engine.vibrate(20);
                break;
            case TouchEvent.ACTION_UP:
                // only perform button action if button was initially touched down on it
                if (buttonPressed) {
                    if(OrderManager.getInstance().currentOrderList.size() > 0){
                     	if(getUserData() == OrderManager.getInstance().currentOrderList.get(0)){
                     		// If it's in the order list, make ingredient and remove first item from array)
                     		 produceIngredient();
                     		OrderManager.getInstance().currentOrderList.remove(0);
                     		OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
                     		
                     		//If order complete
                     		if (OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0){
                     			OrderManager.getInstance().orderSuccessful();
                     				
                     		}
                     		
                     		
                     	}else{
                     		// If suppose to be something else, scrap the order
                     		   produceIngredient();
                     		   OrderManager.getInstance().scrapOrder();
                     	}
                    }else{
                    	  produceIngredient();
                    	  OrderManager.getInstance().scrapOrder();
                    }
                    

                    
                    buttonPressed = false;
                }
                break;
        }
		
		// Returning false leaves the touch unconsumed, so other touch areas can still receive it.
		return false;
	}

	public void produceIngredient(){
		 final Sprite blueIngredient = IngredientsManager.getInstance().getIngredient(
				 IngredientsManager.IngredientType.burrito_lettuce);
		 ingredientLayer.rect.attachChild(blueIngredient);
		 ResourcesManager.getInstance().splat2.play();  
	     ingredientLayer.bounce();
	}

}
