package com.soldanix.KitchenCooking;

/**
 * Eighteen int IDs, 0 through 17, in alphabetical name order. Shared names differ in value, e.g.
 * WHITE_RICE_ID is 17 here and 30 in kitchen_ingredient_icons.
 */
public interface kitchen_ingredients {
	
	int BACKGROUND_ID = 0;
	int BLACK_BEANS_ID = 1;
	int BOWL_ID = 2;
	int BROWN_RICE_ID = 3;
	int CHIPS_ID = 4;
	int COLA_ID = 5;
	int COUNTER_ID = 6;
	int GLUACAMOLE_ID = 7;
	int GREEN_PEPPER_ID = 8;
	int LETTUCE_ID = 9;
	int ONION_ID = 10;
	int PINTO_BEANS_ID = 11;
	int SAUCE_ID = 12;
	int SHREDDED_CHEESE_ID = 13;
	int SOUR_CREAM_ID = 14;
	int TORTILLA_ID = 15;
	int TRAY_ID = 16;
	int WHITE_RICE_ID = 17;
	
}
