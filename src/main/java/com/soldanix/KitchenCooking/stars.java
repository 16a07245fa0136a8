package com.soldanix.KitchenCooking;

/**
 * Names three stars as int constants numbered 0 to 2.
 */
public interface stars {

	public static final int sta1_ID = 0;
	public static final int star2_ID = 1;
	public static final int star3_ID = 2;
	
	
	
}
