/*
 * Chips button serving the side order. A release that finds chips in sideOrderList removes that
 * entry, drops the first of the generator's side items and increments sideQue. The order completes
 * once both the main and side lists are empty, and chips that were not wanted scrap the order. The
 * produced sprite attaches to the tray itself, not to its rect.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Chips extends BaseButtonSprite {
	
	public Chips(float pX, float pY,
			ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, orderTray scene) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		ingredientLayer = scene;
		this.setUserData(IngredientsManager.IngredientType.chips);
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


					// For example, with sideOrderList [chips] and an empty currentOrderList, a tap
					// empties both lists and calls orderSuccessful.
					if(OrderManager.getInstance().sideOrderList.size() > 0 && OrderManager.getInstance().sideOrderList.contains(this.getUserData())){

						produceIngredient();
						// The argument is an Object, so remove(Object) runs and drops the first
						// chips entry wherever it sits, not just the head.
						OrderManager.getInstance().sideOrderList.remove(this.getUserData());
						// Any exception here, such as one from an empty sideOrderItems list, is
						// swallowed so the tap is still counted.
						try {
						OrderManager.getInstance().orderGenerator.sideOrderItems.remove(0);
						} catch (Exception e) {
						}
						OrderManager.getInstance().sideQue++;
						
						if(OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0)
							OrderManager.getInstance().orderSuccessful();


					}else {
						produceIngredient();
						OrderManager.getInstance().scrapOrder();
					}
					buttonPressed = false;

				}

				break;



			}

			
		// Returning false leaves the touch unconsumed for other touch areas.
		return false;
	}
	
	
	public void produceIngredient() {
	
		Sprite blueIngredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.chips);
	
		ingredientLayer.attachChild(blueIngredient);
		
	}

}
