/*
 * Drops a burrito onto an order tray and checks it against the first pending order, popping that
 * order on a match and scrapping it otherwise.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Tortilla extends BaseButtonSprite {
	
	public Tortilla(float pX, float pY, ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			orderTray Scene) {
        super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);	
         ingredientLayer = Scene;
         // The burrito type in user data is what ACTION_UP compares with the head of
         // currentOrderList.
         setUserData(IngredientsManager.IngredientType.burrito);
	}


	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()){
		case TouchEvent.ACTION_DOWN:
			buttonPressed = true;
			engine.vibrate(20);
			break;
		case TouchEvent.ACTION_UP:
			// A release only counts after a press on this button, and buttonPressed is cleared
			// afterwards.
			if (buttonPressed) {
					if (OrderManager.getInstance().currentOrderList.size() > 0
							&& getUserData() == OrderManager.getInstance().currentOrderList.get(0)) {
							produceIngredient();	
							ResourcesManager.getInstance().burritoOnScreen = true;
							// Both lists lose their head together, which keeps them in step.
							OrderManager.getInstance().currentOrderList.remove(0);
							OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
					} else  {
							// Wrong or no pending order: still drop the burrito, then scrap the order
							produceIngredient();
							OrderManager.getInstance().scrapOrder();
					}
					buttonPressed = false;
			}
			break;
		case TouchEvent.ACTION_CANCEL:
		default: 
			break;
		}
		
		return false;
	}

	
	/**
	 * Advances the order arrow, adds a burrito sprite to the tray's rect, plays the thump sound
	 * and bounces the tray.
	 */
	public void produceIngredient() {
		OrderManager.getInstance().moveArrow();
		Sprite orangeIngredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito);
		ingredientLayer.rect.attachChild(orangeIngredient);
		 ResourcesManager.getInstance().thump.play();
		ingredientLayer.bounce();
	}
}
