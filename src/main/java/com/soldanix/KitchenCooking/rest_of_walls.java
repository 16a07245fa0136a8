package com.soldanix.KitchenCooking;

/**
 * Names three walls and a window as int constants numbered 0 to 3.
 */
public interface rest_of_walls {

	public static final int WALL4_ID = 0;
	public static final int WALL5_ID = 1;
	public static final int WALL6_ID = 2;
	public static final int WINDOW_ID = 3;
	
	
	
}
