/*
 * Names 23 order icons as int constants numbered 0 to 22, in the alphabetical order of their
 * names, so each icon can be referred to by name instead of by index.
 */
package com.soldanix.KitchenCooking;

public interface order_icons {

	public static final int BLACK_BEANS_ID = 0;
	public static final int BOWL_ICON_ID = 1;
	public static final int BROWNRICE_ICON_ID = 2;
	public static final int BURRITO_ICON_ID = 3;
	public static final int CHEESE_ID = 4;
	public static final int CHICKEN_ICON_ID = 5;
	public static final int CHIPS_ICON_ID = 6;
	public static final int COOKING_CHICKEN_ID = 7;
	public static final int COOKING_ONIONS_ID = 8;
	public static final int COOKING_PEPPERS_ID = 9;
	public static final int COOKING_STEAK_ID = 10;
	public static final int CORN_ICON_ID = 11;
	public static final int DRINK_ICON_ID = 12;
	public static final int GREENPEPPERS_ICON_ID = 13;
	public static final int GUACAMOLE_ICON_ID = 14;
	public static final int LETTUCE_ICON_ID = 15;
	public static final int ONIONS_ICON_ID = 16;
	public static final int PINTO_BEANS_ID = 17;
	public static final int SAUCE_ICON_ID = 18;
	public static final int SKILLET_ID = 19;
	public static final int SOURCREAM_ICON_ID = 20;
	public static final int STEAK_ICON_ID = 21;
	public static final int WHITERICE_ICON_ID = 22;
	
	
	
}
