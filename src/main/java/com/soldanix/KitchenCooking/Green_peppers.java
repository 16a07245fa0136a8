/*
 * Green pepper button. A completed tap starts cooking peppers in the pan, and it scraps the order
 * when peppers appear nowhere in the current order list. Unlike corn, a correct tap leaves the
 * order list untouched.
 */
package com.soldanix.KitchenCooking;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Green_peppers extends BaseButtonSprite {

	public Green_peppers(float pX, float pY, ITextureRegion pNormalTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, orderTray scene) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		ingredientLayer = scene;
		setUserData(IngredientsManager.IngredientType.burrito_greenPeppers);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		switch (pSceneTouchEvent.getAction()) {
		case (TouchEvent.ACTION_DOWN): // Finger pressed down on icon
			buttonPressed = true;
			engine.vibrate(20);
			break;
		case (TouchEvent.ACTION_UP): // Finger lift off icon

			if (buttonPressed == true) {

				if(OrderManager.getInstance().currentOrderList.contains(this.getUserData())){
					produceIngredient();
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
		// greenPeppersIsCooking blocks a second batch while one is in the pan, but a wrong tap
		// during cooking still scraps the order. This class never clears the flag.
		if (ResourcesManager.getInstance().greenPeppersIsCooking == false){
			ResourcesManager.getInstance().greenPeppersIsCooking = true;
			RawGreenPeppers blueIngredient = IngredientsManager.getInstance().getPeppers();
			ResourcesManager.getInstance().pan.getChildByIndex(0).attachChild(blueIngredient);
			// Frame 0 is set before the pan starts cooking the sprite.
			blueIngredient.setCurrentTileIndex(0);
			ResourcesManager.getInstance().pan.cookItem(blueIngredient);

		}
	}

}
