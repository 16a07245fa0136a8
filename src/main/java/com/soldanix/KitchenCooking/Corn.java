/*
 * Corn tortilla button for the burrito tray. On release it serves corn only if corn is the very
 * next item of the current order, and then removes that head item. Otherwise it adds corn anyway
 * and scraps the order.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Corn extends BaseButtonSprite {

	

	public Corn(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray scene) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		ingredientLayer = scene;
		setUserData(IngredientsManager.IngredientType.burrito_corn);
	
	}
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction()) {
		case (TouchEvent.ACTION_DOWN): // Finger pressed down on icon
			buttonPressed = true;
			engine.vibrate(20);
			break;
		case (TouchEvent.ACTION_UP): // Finger lift off icon
			// Only if the press is okay, otherwise, the icon is now
			// deselected
			if (buttonPressed == true) {
				// The size check runs first, so get(0) never runs on an empty list. Corn placed
				// out of sequence counts as wrong even if it appears later in the order.
				if(OrderManager.getInstance().currentOrderList.size() > 0 && this.getUserData() == OrderManager.getInstance().currentOrderList.get(0)){
					produceIngredient();
					OrderManager.getInstance().currentOrderList.remove(0);
					// The head is removed from both lists so the generator's display list stays
					// aligned with the order list.
					OrderManager.getInstance().orderGenerator.orderItemsList.remove(0);
					if(OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0){
						OrderManager.getInstance().orderSuccessful();
					}
				} else{
					produceIngredient();
					OrderManager.getInstance().scrapOrder();
				}

				buttonPressed = false;
			}
			break;
		default:
			break;
		}
		return false;
	}

	public void produceIngredient() {
		Sprite orangeIngredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.burrito_corn);
		// Corn goes onto the tray's rect child, plays a splat sound and bounces the tray.
		ingredientLayer.rect.attachChild(orangeIngredient);
		ResourcesManager.getInstance().splat2.play();
		ingredientLayer.bounce();

	}
}
