/*
 * A button that puts burrito onions into the pan. A press vibrates and marks the button as held,
 * and the matching release sends an onion to cook. If onions are not in the current order, that
 * order is also scrapped. The shared onionIsCooking flag blocks a second onion while one is
 * cooking.
 */
package com.soldanix.KitchenCooking;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Onions extends BaseButtonSprite {

	public Onions(float pX, float pY, ITextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, orderTray scene) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		this.ingredientLayer = scene;
		// The ingredient type set as user data is the value looked up in the current order list.
		this.setUserData(IngredientsManager.IngredientType.burrito_onions);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		switch(pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				buttonPressed = true;
				engine.vibrate(20);
			break;
			case TouchEvent.ACTION_UP:
				// Only a release that follows a press on this button counts, so a finger sliding
				// onto it and lifting does nothing.
				if (buttonPressed)
				{
					if(OrderManager.getInstance().currentOrderList.contains(getUserData()))
					{
						produceIngredient();	
					}
					else
					{
						// The onion is still produced before the order is scrapped.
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
		// Once this flag is set, later taps add nothing until some other code clears it.
		if (ResourcesManager.getInstance().onionIsCooking == false)
		{
		ResourcesManager.getInstance().onionIsCooking = true;
		RawOnions blueIngredient = IngredientsManager.getInstance().getOnions();
		// The onion is attached under the pan's first child before cookItem runs, and its tile is
		// set to frame 0 so it starts in its first frame.
		ResourcesManager.getInstance().pan.getChildByIndex(0).attachChild(blueIngredient);
		blueIngredient.setCurrentTileIndex(0);
		ResourcesManager.getInstance().pan.cookItem(blueIngredient);
		}
		
	}

}
