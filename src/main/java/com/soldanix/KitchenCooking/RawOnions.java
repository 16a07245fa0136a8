/*
 * Serves an onion sprite from the pan onto the burrito when it is tapped. It follows the same flow
 * as RawGreenPeppers, except that a release without a prior press, or before the pan is done, does
 * nothing.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RawOnions extends TiledSprite {

	private boolean buttonPressed;

	public RawOnions(float pX, float pY,
			ITiledTextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);

		setUserData(IngredientsManager.IngredientType.burrito_onions);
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
			// Both checks must pass. If the pan is not done, buttonPressed stays true until a
			// later release that finds the pan done.
			if (buttonPressed) {
				if (ResourcesManager.getInstance().pan.isDoneCooking) {

					ResourcesManager.getInstance().pan.isDoneCooking = false;
					// Serving needs nothing else cooking, a non-empty order, and this sprite's tag
					// equal to the order's head. Any other case scraps the order.
					if (!ResourcesManager.getInstance().somethingCooking
							&& OrderManager.getInstance().currentOrderList
									.size() > 0
							&& getUserData() == OrderManager.getInstance().currentOrderList
									.get(0)) {
						produceIngredient();

						// Index 0 is removed from both lists together, so currentOrderList and
						// orderItemsList stay aligned.
						OrderManager.getInstance().currentOrderList.remove(0);
						OrderManager.getInstance().orderGenerator.orderItemsList
								.remove(0);

						// Unlike RawGreenPeppers, only the pan's first child is touched here, with
						// no stove check. Removal still runs on the update thread.
						ResourcesManager.getInstance().engine
								.runOnUpdateThread(new Runnable() {

									@Override
									public void run() {
										ResourcesManager.getInstance().pan
												.getChildByIndex(0)
												.detachChild(RawOnions.this);
										ResourcesManager.getInstance().engine.getScene().unregisterTouchArea(RawOnions.this);
									}
								});

						// The order succeeds only once both the main list and sideOrderList are
						// empty.
						if (OrderManager.getInstance().currentOrderList.size() == 0
								&& OrderManager.getInstance().sideOrderList
										.size() == 0) {
							OrderManager.getInstance().orderSuccessful();
						}
					}// end of if
					else {
						produceIngredient();
						OrderManager.getInstance().scrapOrder();
					}

					buttonPressed = false;

				}
			}
			break;
		}

		return false;
	}

	public void produceIngredient() {
		final Sprite blueIngredient = IngredientsManager.getInstance()
				.getIngredient(IngredientsManager.IngredientType.burrito_onions);
		ResourcesManager.getInstance().stopSmoke();
		ResourcesManager.getInstance().itemsLayer.rect
				.attachChild(blueIngredient);
		ResourcesManager.getInstance().splat3.play();
		ResourcesManager.getInstance().itemsLayer.bounce();
		// Clears onionIsCooking so the shared state no longer reports onions on the pan.
		ResourcesManager.getInstance().onionIsCooking = false;
	}
}
