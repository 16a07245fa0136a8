package com.soldanix.KitchenCooking;

/**
 * Defines one int constant, 0, for the store scene.
 */
public interface storeSceneBG {

	public static final int STORE_SCENE_ID = 0;
	
	
	
}
