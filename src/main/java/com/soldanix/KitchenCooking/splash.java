package com.soldanix.KitchenCooking;

/**
 * Defines one int constant, 0, for the splash image.
 */
public interface splash {

	public static final int CASYNCO_APPS_FINAL_ID = 0;
	
	
	
}
