package com.soldanix.KitchenCooking;

/**
 * Names the images and buttons of six store dialogs as int constants numbered 0 to 5.
 */
public interface storeDialogs {


    public static final int BUYNOWDIALOG_ID = 0;
    public static final int GET_FREE_CASH_ID = 1;
    public static final int NO_ID = 2;
    public static final int NOTHANKS_ID = 3;
    public static final int STOREDIALOG_ID = 4;
    public static final int YES_ID = 5;

	
	
}
