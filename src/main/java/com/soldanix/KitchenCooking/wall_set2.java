package com.soldanix.KitchenCooking;

/**
 * Names two coloured walls as int constants 0 and 1.
 */
public interface wall_set2 {

	public static final int PURPLE_WALL_ID = 0;
	public static final int VIOLET_WALL_ID = 1;
	
	
	
}
