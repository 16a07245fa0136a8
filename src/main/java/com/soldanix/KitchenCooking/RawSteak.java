/*
 * Serves a steak sprite from the pan onto the burrito when it is tapped, using the
 * press-then-release flow of RawOnions. Nothing happens unless the sprite was pressed and the pan
 * is done cooking. A matching release serves the steak and pops the order. On stove4 or stove5,
 * the stove's first child is emptied as well as the pan.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RawSteak extends TiledSprite {

	private boolean buttonPressed;

	public RawSteak(float pX, float pY,
			ITiledTextureRegion pNormalTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
		setUserData(IngredientsManager.IngredientType.burrito_steak);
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

			if (buttonPressed) {

				if (ResourcesManager.getInstance().pan.isDoneCooking) {

					// Cleared before the match test, so whichever branch runs, the pan must be
					// marked done again before another release counts.
					ResourcesManager.getInstance().pan.isDoneCooking = false;

					if (!ResourcesManager.getInstance().somethingCooking
							&& OrderManager.getInstance().currentOrderList
									.size() > 0
							&& getUserData() == OrderManager.getInstance().currentOrderList
									.get(0)) {

						produceIngredient();

						OrderManager.getInstance().currentOrderList.remove(0);
						OrderManager.getInstance().orderGenerator.orderItemsList
								.remove(0);

						ResourcesManager.getInstance().engine
								.runOnUpdateThread(new Runnable() {

									@Override
									public void run() {

										// The negated test picks the pan-only removal on stoves
										// other than stove4 and stove5.
										if (!MyDatabase.getInstance()
												.currentStove()
												.equals("stove4")
												&& !MyDatabase.getInstance()
														.currentStove()
														.equals("stove5")) {
											ResourcesManager.getInstance().pan
													.getChildByIndex(0)
													.detachChild(
															RawSteak.this);

										} else {
											ResourcesManager.getInstance().Stove
													.getChildByIndex(0)
													.detachChildren();
											ResourcesManager.getInstance().pan
													.getChildByIndex(0)
													.detachChild(RawSteak.this);
										}
										ResourcesManager.getInstance().engine.getScene().unregisterTouchArea(RawSteak.this);

									}
								});

						// Example: currentOrderList [steak] with an empty sideOrderList becomes
						// empty after the pop, so orderSuccessful runs.
						if (OrderManager.getInstance().currentOrderList.size() == 0
								&& OrderManager.getInstance().sideOrderList
										.size() == 0) {
							OrderManager.getInstance().orderSuccessful();
						}
					}// end of if
					else {
						// When somethingCooking is true, produceIngredient shows nothing, so this
						// branch only scraps the order.
						produceIngredient();
						OrderManager.getInstance().scrapOrder();
					}
					buttonPressed = false;
				}

			}
			break;

		}// end of switch

		// Returning false reports the touch as unhandled to AndEngine.
		return false;
	}

	public void produceIngredient() {

		// Guarded by somethingCooking. On the matching path that flag was just checked as false,
		// so the steak appears there.
		if (!ResourcesManager.getInstance().somethingCooking) {

			final Sprite blueIngredient = IngredientsManager.getInstance()
					.getIngredient(
							IngredientsManager.IngredientType.burrito_steak);
			ResourcesManager.getInstance().stopSmoke();
			ResourcesManager.getInstance().itemsLayer.rect
					.attachChild(blueIngredient);
			ResourcesManager.getInstance().splat3.play();
			ResourcesManager.getInstance().itemsLayer.bounce();
		}

	}

}
