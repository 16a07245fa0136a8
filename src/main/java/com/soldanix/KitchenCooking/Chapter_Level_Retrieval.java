/*
 * Holds fixed per-chapter, per-level tables and store prices behind one shared instance, and
 * answers each lookup by indexing a table directly. The chapter selects the row and the level
 * selects the column. Filled rows have 16 entries, so levels run 0 to 15. No method checks bounds,
 * so an index outside a table throws ArrayIndexOutOfBoundsException.
 */
package com.soldanix.KitchenCooking;

import android.util.Log;

public class Chapter_Level_Retrieval {
	/**
	 * Built eagerly; getInstance returns this same object.
	 */
	public static final Chapter_Level_Retrieval INSTANCE = new Chapter_Level_Retrieval();
	/**
	 * Chapter is value of the first dimension.
	 * Level number is the value of the second dimension.
	 **/
	private static final int[][] MAX_ = {
		{3, 3, 3, 3, 8, 6, 6, 6, 6, 7, 7, 7, 7, 7, 7, 7}
	};
	
	/**
	 * Seven chapter rows, 0 to 6, read by getIngredientsNeeded.
	 */
	private static final int[][] PREPARATION_NEEDS = {
		{0, 3, 3, 3, 3, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 4},
		{3, 5, 5, 5, 5, 5, 6, 6, 4, 5, 6, 4, 7, 7, 7, 7},
		{3, 8, 8, 8, 8, 8, 6, 6, 4, 5, 9, 9, 9, 8, 9, 9},
		{3, 10, 10, 10, 10, 8, 10, 6, 4, 5, 11, 11, 11, 10, 9, 12},
		{3, 13, 13, 13, 13, 8, 10, 6, 13, 7, 13, 11, 13, 13, 9, 11},
		{3, 13, 13, 13, 13, 8, 10, 6, 13, 7, 13, 11, 13, 13, 9, 11},
		{3, 13, 13, 13, 13, 8, 13, 6, 4, 5, 13, 13, 13, 13, 9, 13}
	};
	
	/**
	 * Seven chapter rows read by getMaxOrderNumber; for example, chapter 1, level 2 gives 2.
	 */
	private static final int[][] CHAPTER_LEVEL_MAX_ORDERNUM = {
		{3, 2, 2, 2, 3, 3, 3, 4, 4, 4, 4, 4, 5, 5, 5, 5},
		{3, 4, 2, 3, 4, 5, 5, 3, 4, 4, 5, 6, 2, 4, 5, 5},
		{3, 4, 5, 3, 4, 5, 5, 3, 4, 4, 5, 6, 2, 4, 5, 5},
		{3, 6, 6, 5, 5, 5, 5, 6, 6, 6, 5, 7, 4, 6, 5, 5},
		{3, 6, 6, 5, 5, 5, 5, 6, 6, 6, 5, 7, 4, 6, 5, 5},
		{3, 6, 6, 5, 5, 5, 5, 6, 6, 6, 5, 7, 4, 6, 5, 5},
		{3, 6, 6, 5, 5, 5, 5, 6, 6, 6, 5, 7, 4, 6, 5, 5}
	};
	
	/**
	 * Only six chapter rows, 0 to 5, so getUnlockable with chapter 6 throws. Each entry is an item
	 * key or "none"; for example, chapter 0, level 2 gives "chips".
	 */
	private static final String[][] UNLOCKABLES = {
		{"none", "none", "chips", "none", 
			"none", "tomato", "none", 
			"none", "none", "none", 
			"none", "none", "none", "none",
			"none", "none"},
		{"none", "corn", "none", "none", 
			"none", "none", "onions", "none", 
			"none", "none", "none", "none", 
			"sourCream", "none", "none", "none"},
		{"none", "blackBeans", "none", "none", 
			"none", "none", "none", "none", 
			"none", "none", "greenPeppers", "none", 
			"none", "none", "none", "none"},
		{"none", "pintoBeans", "none", "none", 
			"none", "none", "none", "none", 
			"none", "none", "steak", "none",
			"none", "none", "none", "drink"},
		{"none", "guacomole", "none", "none", 
			"none", "none", "none", "none", 
			"none", "none", "none", "none", 
			"none", "none", "none", "none"},
		{"none", "none", "none", "none", 
			"none", "none", "none", "none", 
			"none", "none", "none", "none", 
			"none", "none", "none", "none"},
	};
	
	/**
	 * Indexed by getItemPrice. The trailing 800 at index 22 belongs to stove1, which sits apart
	 * from stove2 to stove5 at indices 6 to 9.
	 */
	private static final int[] prices = {
		//walls
		600, 400, 500, 400, 600, 500,
		//stoves
		700, 1000, 900, 800,
		//skillets
		60, 60, 60, 70, 60, 70,
		//trays
		100, 100, 100, 100, 100, 100,
		//stove1
		800
	};
	
	/**
	 * Same 6 by 16 shape as UNLOCKABLES, but filled with nulls until setUpUnlockables writes its
	 * one cell.
	 */
	private static String[][] CHAPTER_LEVEL_UNLOCKABLES = new String[UNLOCKABLES.length][UNLOCKABLES[0].length];
	

	public void setUpUnlockables () {
		// Writes only this mutable copy; UNLOCKABLES, which getUnlockable reads, is left
		// unchanged.
		CHAPTER_LEVEL_UNLOCKABLES[0][7] = "pinto_beans";
	}
	
	public static Chapter_Level_Retrieval getInstance() {
		return INSTANCE;
	}
	
	public int getIngredientsNeeded(int chapter, int levelNum) {
		// Logs at error level on every call, before the lookup.
		Log.e("Chapter Num and Level:" , "Chapter: "  + chapter + "Level: " + levelNum);
		// For example, chapter 2, level 10 reads row {3, 8, 8, 8, 8, 8, 6, 6, 4, 5, 9, ...} and
		// returns 9.
		return PREPARATION_NEEDS[chapter][levelNum];
	}
	
	public int getMaxOrderNumber(int chapter, int level) {
		return CHAPTER_LEVEL_MAX_ORDERNUM[chapter][level];
	}
	
	public String getUnlockable(int chapter, int level) {
		return UNLOCKABLES[chapter][level];
	}
	
	public int getItemPrice (StoreScene.currentStoreItem item) {
		// An item with no matching branch keeps 0. The item must be non-null because equals is
		// called on it. For example, stove3 reads prices[7] = 1000 and skilletLightOrange reads
		// prices[13] = 70.
		int itemPrice = 0;
		
		if(item.equals(StoreScene.currentStoreItem.blueWall))
			itemPrice = prices[0];
		else if(item.equals(StoreScene.currentStoreItem.orangeWall))
			itemPrice = prices[1];
		else if(item.equals(StoreScene.currentStoreItem.greenWall))
			itemPrice = prices[2];
		else if(item.equals(StoreScene.currentStoreItem.yellowWall))
			itemPrice = prices[3];
		else if(item.equals(StoreScene.currentStoreItem.violetWall))
			itemPrice = prices[4];
		else if(item.equals(StoreScene.currentStoreItem.purpleWall))
			itemPrice = prices[5];
		else if(item.equals(StoreScene.currentStoreItem.stove1))
			itemPrice = prices[22];
		else if(item.equals(StoreScene.currentStoreItem.stove2))
			itemPrice = prices[6];
		else if(item.equals(StoreScene.currentStoreItem.stove3))
			itemPrice = prices[7];
		else if(item.equals(StoreScene.currentStoreItem.stove4))
			itemPrice = prices[8];
		else if(item.equals(StoreScene.currentStoreItem.stove5))
			itemPrice = prices[9];
		//skillets
		else if(item.equals(StoreScene.currentStoreItem.skilletBlue))
			itemPrice = prices[10];
		else if(item.equals(StoreScene.currentStoreItem.skilletGreen))
			itemPrice = prices[11];
		else if(item.equals(StoreScene.currentStoreItem.skilletOrange))
			itemPrice = prices[12];
		else if(item.equals(StoreScene.currentStoreItem.skilletLightOrange))
			itemPrice = prices[13];
		else if(item.equals(StoreScene.currentStoreItem.skilletPurple))
			itemPrice = prices[14];
		else if(item.equals(StoreScene.currentStoreItem.skilletViolet))
			itemPrice = prices[15];
		//trays
		else if(item.equals(StoreScene.currentStoreItem.trayBlue))
			itemPrice = prices[16];
		else if(item.equals(StoreScene.currentStoreItem.trayOrange))
			itemPrice = prices[17];
		else if(item.equals(StoreScene.currentStoreItem.trayGreen))
			itemPrice = prices[18];
		else if(item.equals(StoreScene.currentStoreItem.trayLightOrange))
			itemPrice = prices[19];
		else if(item.equals(StoreScene.currentStoreItem.trayPurple))
			itemPrice = prices[20];
		else if(item.equals(StoreScene.currentStoreItem.trayViolet))
			itemPrice = prices[21];			

		return itemPrice;
	}
	
	public int getLevelGoal(int chapterNum, int levelNum) {
		// For example, chapter 0, level 0 gives 100 and chapter 0, level 1 gives 50.
		return CHAPTERS_LEVE_GOALS[chapterNum][levelNum];
	}
	
	
	/**
	 * Rows 0 to 5 hold 16 goals each. Row 6 is empty, so any level in chapter 6 throws.
	 */
	private static final int[][] CHAPTERS_LEVE_GOALS = {
		{100, 50, 50, 50, 50,
		50, 50, 50, 50, 55,
		55, 55, 55, 55, 55,
		55},
		{55, 55, 60, 60, 60,
		60, 60, 60, 60, 60,
		60, 65, 65, 65, 65,
		65},
		{65, 70, 70, 70, 70,
		70, 70, 70, 70, 70,
		75, 75, 75, 75, 75,
		75},
		{75, 75, 80, 80, 80,
		80, 80, 80, 80, 80,
		85, 85, 85, 85, 85,
		85},
		{85, 85, 90, 90, 90,
		90, 90, 90, 90, 90,
		95, 95, 95, 95, 95,
		95},
		{95, 100, 100, 100, 100,
		100, 100, 100, 100, 105,
		105, 105, 105, 105, 105,
		105},
		{
			
		}
	};
	
	
}
