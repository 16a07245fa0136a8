/*
 * Stores game progress and settings in the Android SharedPreferences file named data, in private
 * mode. createDB must run before anything else. It opens the file and its editor, and it sets the
 * static instance, so getInstance returns null until then. On first run, detected by the wall key
 * being absent, it writes level_1 as unlocked and the wall as orange. Every setter here commits
 * straight away, and every getter supplies a default for a missing key.
 */
package com.soldanix.KitchenCooking;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

public class MyDatabase {
	private SharedPreferences.Editor editor;
	private SharedPreferences db;
	/**
	 * This is taken from ResourcesManager's database field in createDB rather than built here, so
	 * it is only as set as that field is.
	 */
	private static MyDatabase INSTANCE;
	public void createDB() {
		INSTANCE = ResourcesManager.getInstance().database;
		db = ResourcesManager.getInstance().activity.getSharedPreferences(
				"data", Activity.MODE_PRIVATE);
		editor = db.edit();
		if(!db.contains("wall"))
		{
			editor.putBoolean("level_1", false);
			editor.putString("wall", "orange");
		}
		
		editor.commit();

	}
	public void commit()
	{
	editor.commit();
	}
	public void insertItem(String key, boolean value) {
		editor.putBoolean(key, value);
		editor.commit();

	}
	public void insertLevelStar(int chapter, int level, int stars) {
		// Star keys take the form level_<level>_star_<chapter>. For example chapter 2, level 5 is
		// stored as level_5_star_2.
		editor.putInt("level_"+level+"_star_"+chapter,stars);
	
		editor.commit();
	}
	public int getLevelStar(int chapter, int level)
	{
		return db.getInt("level_"+level+"_star_"+chapter, 0);
	}
	
	public void insertLevelScore(String key, int value) {
		editor.putInt(key, value);
		editor.commit();

	}
	public int levelScore(String key)
	{
		return db.getInt(key, 0);
	}
	public static MyDatabase getInstance()
	{
		return INSTANCE;
	}

	/**
	 * Reads from the same boolean keys that insertItem and itemBought write, and returns false for
	 * any key never written.
	 */
	public boolean isIngredientUnlocked(String item) {
		return db.getBoolean(item, false);
	}
	public boolean isItemBought(String item)
	{
		return db.getBoolean(item, false);
	}
	
	public void itemBought(String item)
	{
		editor.putBoolean(item, true);
		editor.commit();
	}
	public boolean isLevelLocked(String item) {
		// Missing keys count as locked. The level_1 entry written by createDB is why
		// isLevelLocked("1") returns false on a new install.
		return db.getBoolean("level_" + item, true);
	}
	public int getMaxLevel(int chapter)
	{
		// The default is 1, so a chapter with no saved progress reports level 1 and not 0.
		int answer = db.getInt("max_level_"+chapter,1);
		Log.e("Max Level","Level:"+answer);
		return answer;
	}
	public void insertMaxLevel(int chapter, int value)
	{
		editor.putInt("max_level_"+chapter, value);
		editor.commit();
	}
	public void setCurrentWall(String wall)
	{
		editor.putString("wall", wall);
		editor.commit();
	}
	public void setCurrentSkillet(String skillet)
	{
		editor.putString("skillet", skillet);
		editor.commit();
	}
	
	public void setCurrentTray(String tray)
	{
		editor.putString("tray", tray);
		editor.commit();
	}

	
	public String currentWall()
	{
	return db.getString("wall","orange");
	}
	public boolean getSub()
	{
		return db.getBoolean("sub", false);
	}
	public String currentStove()
	{
	return db.getString("stove", "stove1");
	}
	public String currentSkillet()
	{
	return db.getString("skillet", "skilletBlack");
	}
	public String currentTray()
	{
	return db.getString("tray", "trayOrange");
	}
	
	public void setStove(String type)
	{
		editor.putString("stove", type);
		editor.commit();
	}
	public int getMoney()
	{
		return db.getInt("money", 0);

	}
	public void putMoney(double scoreCount)
	{
		// The cast truncates toward zero, so a value of 12.9 is saved as 12 money.
		editor.putInt("money", (int) scoreCount);
		editor.commit();
	}
	
	public int maxMonth()
	{
		return db.getInt("maxMonth", 0);
	}
	/**
	 * Writes the zero-based month index that MonthSelector compares against to unlock calendars.
	 */
	public void setMaxMonnth(int maxMonth)
	{
		editor.putInt("maxMonth", maxMonth);
		editor.commit();
	}
	
	public void setSound(boolean isSound)
	{
		editor.putBoolean("sound", isSound);
		editor.commit();
	}

	public boolean getSound()
	{
		return db.getBoolean("sound",true);
	}
}
