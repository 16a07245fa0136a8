/*
 * Cheese button that drops a cheese sprite onto the tray's rect with a splat and a bounce on every
 * release. If cheese is the head of the current order, the head is removed from both
 * currentOrderList and the generator's orderItemsList, and the order succeeds once the main and
 * side lists are empty. Any other case scraps the order.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Cheese extends BaseButtonSprite {
	
	public Cheese(float pX, float pY,
			ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, orderTray scene) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		ingredientLayer = scene; 
		this.setUserData(IngredientsManager.IngredientType.burrito_cheese);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {

		
			
			switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				buttonPressed = true;
				
				engine.vibrate(20);
							
				break;
			case TouchEvent.ACTION_UP:
				if(buttonPressed) {
					
					// The head is compared by reference. For example, with [burrito_cheese,
					// brownRice] queued, a tap leaves [brownRice] and no success yet.
					if(OrderManager.getInstance().currentOrderList.size() > 0 && this.getUserData() == OrderManager.getInstance().currentOrderList.get(0)){

						
						produceSquareIngredient();
						OrderManager.getInstance().currentOrderList.remove(0);
						// Popping both lists together keeps the generator's displayed items in
						// step with the pending ones.
						OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
						if(OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0)
							OrderManager.getInstance().orderSuccessful();
						
						
					}else {
						// A wrong or unexpected tap still shows cheese on the tray before the
						// order is scrapped.
						produceSquareIngredient();
						OrderManager.getInstance().scrapOrder();
					}
					buttonPressed = false;

				}

				break;



			}

			
		return false;
	}
	
	
	public void produceSquareIngredient() {
	
		Sprite orangeIngredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_cheese);
	
		ingredientLayer.rect.attachChild(orangeIngredient);
		
		ResourcesManager.getInstance().splat2.play();
		
		ingredientLayer.bounce();
		
	}

}
