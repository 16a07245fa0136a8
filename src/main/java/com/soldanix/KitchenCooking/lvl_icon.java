package com.soldanix.KitchenCooking;

/**
 * Holds a single int ID, LEVEL_ICON_ID, equal to 0.
 */
public interface lvl_icon {
	int LEVEL_ICON_ID = 0;
}
