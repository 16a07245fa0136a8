package com.soldanix.KitchenCooking;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

/**
 * Drops pooled sprites onto a layer at a fixed rate and hands them back to the pool once they fall
 * to y = -5 or below.
 */
public class Main_Menu_ItemRain {
	
	TimerHandler spriteTimerHandler;
	private Entity itemLayer;
	 private IUpdateHandler detect;
	 LinkedList<Sprite> targetLL;
	 Main_Menu_Pool poolItems;
	
	public Main_Menu_ItemRain(Entity layer, Main_Menu_Pool pool){
		this.itemLayer = layer;
		this.poolItems = pool;
	
	}
	
	public void setUpRain(){
		// Periodically drops items from the pool onto the menu layer
		
			targetLL = new LinkedList<Sprite>();
			// Determine the timer intervals to add items
			float mEffectSpawnDelay = 0.3f; // In seconds
			// true makes the timer repeat, so an item is added every 0.3 s until stopRain.
			spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true,
					new ITimerCallback() {
						@Override
						public void onTimePassed(final TimerHandler pTimerHandler) {
							addItem(); // Add item to the rain

						}
					});
			itemLayer.registerUpdateHandler(spriteTimerHandler);
			DetectSpriteOffScreen();

	}
	
	protected void addItem() {
		// grab an available Sprite from our Pool and display it
		final Sprite sprite = poolItems.obtainPoolItem();
		// A recycled sprite may still be attached to the layer, and attaching an entity that
		// already has a parent is rejected.
		if (!sprite.hasParent()){
		itemLayer.attachChild(sprite);
		}

		targetLL.add(sprite);

	}
	
	public void removeSprite(final Sprite _sprite, Iterator<Sprite> it) {
		// recycle the Sprite back to our Pool for re-use
			ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				poolItems.recyclePoolItem(_sprite);
				targetLL.remove(_sprite);
			}
		});
		// Removal must go through the iterator, since this is called from inside the loop over
		// targetLL. Recycling is deferred to the update thread.
		it.remove();
	}
	
	private void DetectSpriteOffScreen() {
		// Monitor the Sprite's and check their position so we can recycle them
		// when they go off screen
		detect = new IUpdateHandler() {
			@Override
			public void onUpdate(final float pSecondsElapsed) {

				Iterator<Sprite> targets = targetLL.iterator();
				while (targets.hasNext()) {
					Sprite _target = targets.next();
					// Items count as gone once their y reaches -5 or lower.
					if (_target.getY() <= -5) {
						removeSprite(_target, targets);
						Log.e("Recycle","Recycle");
					}
				}
			}

			@Override
			public void reset() {
				/* Nothing. */
			}
		};
		itemLayer.registerUpdateHandler(detect);
	}
	
	public void stopRain(){
		itemLayer.unregisterUpdateHandler(detect);
		itemLayer.unregisterUpdateHandler(spriteTimerHandler);
	}
	
	/**
	 * Re-registers the same handler objects, so setUpRain must have run first for them to exist.
	 */
	public void resumeRain(){
		itemLayer.registerUpdateHandler(detect);
		itemLayer.registerUpdateHandler(spriteTimerHandler);
	}
}
