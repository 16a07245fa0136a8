package com.soldanix.KitchenCooking;

/**
 * Four int IDs, numbered 0 through 3, in alphabetical name order.
 */
public interface main_menu_background {
	int ARROW_ID = 0;
	int ARROW2_ID = 1;
	int CALENDAR_ID = 2;
	int LAYOUT_2_ID = 3;
}
