package com.soldanix.KitchenCooking;

/**
 * Names a counter and a green wall as constants 0 and 1.
 */
public interface wall_set3 {

	public static final int COUNTER_ID = 0;
	public static final int GREEN_WALL_ID = 1;
	
	
	
}
