/*
 * Chicken button that starts raw chicken cooking in the shared pan rather than placing it on the
 * tray. A release accepts chicken if it appears anywhere in the current order. Cooking is gated by
 * the chickenAlreadCooking flag unless the stored stove is stove4 or stove5, and no order list is
 * popped. Chicken that is absent from the order still goes into the pan and scraps the order.
 */
package com.soldanix.KitchenCooking;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Chicken extends BaseButtonSprite {
	
	int chickenCount = 0;
	/**
	 * A separate reference to the tray; the inherited ingredientLayer is left unset by this
	 * constructor.
	 */
	orderTray ingredientsLayer;
	
	public Chicken(float pX, float pY,
			ITextureRegion rawChickenIcon,
			VertexBufferObjectManager pVertexBufferObjectManager, orderTray scene) {
		super(pX, pY, rawChickenIcon, pVertexBufferObjectManager);
		ingredientsLayer = scene; 
		
		this.setUserData(IngredientsManager.IngredientType.burrito_chicken);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		
			
			switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				buttonPressed = true;
				
				ResourcesManager.getInstance().engine.vibrate(20);
							
				break;
			case TouchEvent.ACTION_UP:
				if(buttonPressed) {
					
					// Uses contains, so the chicken need not be at the head of the list. For
					// example, [burrito_cheese, burrito_chicken] is accepted.
					if(OrderManager.getInstance().currentOrderList.contains(this.getUserData())){
						// While a chicken is cooking, another is added only with stove4 or stove5.
						// currentStove must return non-null because equals is called on it.
						if(!ResourcesManager.getInstance().chickenAlreadCooking) {
						produceIngredient();
						} else if (MyDatabase.getInstance().currentStove().equals("stove4")) {
							produceIngredient();
						} else if (MyDatabase.getInstance().currentStove().equals("stove5")) {
							produceIngredient();
						}
						
					}
					else{
						produceIngredient();
						OrderManager.getInstance().scrapOrder();
					}
					buttonPressed = false;

				}

				break;



			}

			
		// Returning true consumes the touch, unlike the other ingredient buttons.
		return true;
	}
	
	
	public void produceIngredient() {
	
		RawChicken blueIngredient = IngredientsManager.getInstance().getChicken();
		
		// Set before cooking starts, so the next tap sees a chicken in progress.
		ResourcesManager.getInstance().chickenAlreadCooking = true;
		
		ResourcesManager.getInstance().pan.getChildByIndex(0).attachChild(blueIngredient);
		
		// Starts the tiled sprite at tile 0 before cookItem takes over.
		blueIngredient.setCurrentTileIndex(0);
		ResourcesManager.getInstance().pan.cookItem(blueIngredient);
		ResourcesManager.getInstance().splat3.play();
		
	}

}
