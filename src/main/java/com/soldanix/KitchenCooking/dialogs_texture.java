/*
 * Four int IDs, numbered 0 through 3, one per entry.
 */
package com.soldanix.KitchenCooking;

public interface dialogs_texture {
	int DIALOG_ID = 0;
	int GUY_1_ID = 1;
	int STORE_ICON_ID = 2;
	int UNLOCKED_INGREDIENT_DIALOG_ID = 3;
}
