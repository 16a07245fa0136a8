/*
 * Fourteen int IDs, 0 through 13: six GIRL entries, then eight GUY entries.
 */
package com.soldanix.KitchenCooking;

public interface customers {
	int GIRL_1_ID = 0;
	int GIRL_2_ID = 1;
	int GIRL_3_ID = 2;
	int GIRL_4_ID = 3;
	int GIRL_5_ID = 4;
	int GIRL_6_ID = 5;
	int GUY_1_ID = 6;
	int GUY_2_ID = 7;
	int GUY_3_ID = 8;
	int GUY_4_ID = 9;
	int GUY_5_ID = 10;
	int GUY_6_ID = 11;
	int GUY_7_ID = 12;
	int GUY_8_ID = 13;
}
