/*
 * Five int IDs, numbered 0 through 4, one per entry.
 */
package com.soldanix.KitchenCooking;

public interface game_submenu_textures {
	int BG_ID = 0;
	int BTN_1_ID = 1;
	int BTN_2_ID = 2;
	int BTN_3_ID = 3;
	int LEVEL_CLEARED_ID = 4;
}
