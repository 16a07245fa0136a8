/*
 * Drink button for the order tray. Pressing down arms the button and vibrates, and only the
 * release acts. On release it checks whether a drink is among the pending side orders: if so it
 * serves the drink and advances the side queue, and if not it still drops a drink on the tray and
 * scraps the whole order.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Cola extends BaseButtonSprite {

	public Cola(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray scene) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		ingredientLayer = scene;
		setUserData(IngredientsManager.IngredientType.drink);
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
				// Two cases serve the drink and then scrap the order: an empty side list, and a
				// side list with no drink in it.
				if(OrderManager.getInstance().sideOrderList.size() > 0){
					if(OrderManager.getInstance().sideOrderList.contains(this.getUserData())){
						produceIngredient();
						// Removes one matching drink entry from the side list and the head item of
						// the generator's side items, which keeps the two lists in step. sideQue
						// counts the drinks served.
						OrderManager.getInstance().sideOrderList.remove(this.getUserData());
						OrderManager.getInstance().orderGenerator.sideOrderItems.remove(0);
						OrderManager.getInstance().sideQue++;
						if(OrderManager.getInstance().currentOrderList.size() == 0 && OrderManager.getInstance().sideOrderList.size() == 0){
							OrderManager.getInstance().orderSuccessful();
						}
					}else{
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
		default:
			break;
		}
		return false;
	}

	public void produceIngredient() {
		Sprite blueIngredient = IngredientsManager.getInstance().getIngredient(IngredientsManager.IngredientType.drink);
		// Unlike corn, the drink is attached to the tray itself rather than to its rect child.
		ingredientLayer.attachChild(blueIngredient);


	}
}
