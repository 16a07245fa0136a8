package com.soldanix.KitchenCooking;

/**
 * Names two coloured walls as int constants 0 and 1.
 */
public interface wall_set1 {

	public static final int BLUE_WALL_ID = 0;
	public static final int YELLOW_WALL_ID = 1;
	
	
	
}
