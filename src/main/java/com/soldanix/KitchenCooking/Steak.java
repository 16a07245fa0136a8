/*
 * Acts as the steak button. On release it drops a raw steak into the pan and starts cooking it;
 * unlike sour cream, it only checks that steak appears anywhere in the current order and leaves
 * the list unchanged.
 */
package com.soldanix.KitchenCooking;

import com.soldanix.KitchenCooking.IngredientsManager.IngredientType;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Steak extends BaseButtonSprite {

	public Steak(float pX, float pY,
			ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,
			orderTray scene) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		ingredientLayer = scene;
		this.setUserData(IngredientType.burrito_steak);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction())
		{
		case TouchEvent.ACTION_DOWN:
			buttonPressed = true;
			engine.vibrate(20);
			break;

		case TouchEvent.ACTION_UP:
			if(buttonPressed)
			{
				// Example: with [rice, steak] the steak is accepted even though it is not first.
				if(OrderManager.getInstance().currentOrderList.contains(this.getUserData()))
				{
					produceIngredient();
				}else
				{
					produceIngredient();
					OrderManager.getInstance().scrapOrder();
				}
				buttonPressed = false;
			}
			break;
		}
		return false;
	}
	public void produceIngredient()
	{
		// Attached to the pan's child 0 so that tossPan throws it. Frame 0 is the raw tile, and
		// cookItem then advances it up to frame 3.
		RawSteak blueIngredient = IngredientsManager.getInstance().getSteak();
		ResourcesManager.getInstance().pan.getChildByIndex(0).attachChild(blueIngredient);
		blueIngredient.setCurrentTileIndex(0);
		ResourcesManager.getInstance().pan.cookItem(blueIngredient);
	}
}
