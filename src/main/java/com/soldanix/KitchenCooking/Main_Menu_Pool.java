/*
 * Supplies falling sprites for a menu backdrop through AndEngine's GenericPool, so finished
 * sprites can be reused instead of rebuilt. When the pool is empty, onAllocatePoolItem builds a
 * new sprite with one of nine textures picked at random, and recycling hides and freezes a sprite.
 * Every obtainPoolItem call, for a new or a reused sprite, places it at y 800 with a random x and
 * gives it a fresh fall to just below y 0. The texture is chosen only at allocation, so a reused
 * sprite keeps the one it was built with.
 */
package com.soldanix.KitchenCooking;

import java.util.Random;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.adt.pool.GenericPool;

public class Main_Menu_Pool extends GenericPool<Sprite> {
    
	/**
	 * These nine regions are the only textures a sprite can get. The ninth comes from the
	 * constructor argument named instrument.
	 */
	private ITextureRegion mTextureRegion;
	private ITextureRegion mTextureRegion2;
	private ITextureRegion mTextureRegion3;
	private ITextureRegion mTextureRegion4;
	private ITextureRegion mTextureRegion5;
	private ITextureRegion mTextureRegion6;
	private ITextureRegion mTextureRegion7;
	private ITextureRegion mTextureRegion8;
	private ITextureRegion mTextureRegion9;
	/**
	 * Scratch slot filled by the switch in onAllocatePoolItem and read straight after it. It is
	 * shared, so it only ever holds the choice for the most recent allocation.
	 */
	private ITextureRegion mTargetTextureRegion;
	Random rand = new Random();
	
	public Main_Menu_Pool (ITextureRegion pTextureRegion,ITextureRegion pTextureRegion2, ITextureRegion pTextureRegion3, ITextureRegion pTextureRegion4, ITextureRegion pTextureRegion5, ITextureRegion pTextureRegion6, ITextureRegion pTextureRegion7, ITextureRegion pTextureRegion8, ITextureRegion instrument)
	{
		this.mTextureRegion = pTextureRegion;
		this.mTextureRegion2 = pTextureRegion2;
		this.mTextureRegion3 = pTextureRegion3;
		this.mTextureRegion4 = pTextureRegion4;
		this.mTextureRegion5 = pTextureRegion5;
		this.mTextureRegion6 = pTextureRegion6;
		this.mTextureRegion7 = pTextureRegion7;
		this.mTextureRegion8 = pTextureRegion8;
		this.mTextureRegion9 = instrument;
		
		
	}
	
	@Override
	protected Sprite onAllocatePoolItem()
	{
		// nextInt(9) returns 0 to 8, so itemNumber is 1 to 9 and one of the cases below always
		// runs. The region is therefore never left unset.
		int itemNumber = new Random().nextInt(9)+1;
		switch(itemNumber)
		{
		case 1: mTargetTextureRegion = this.mTextureRegion;
		break;
		case 2: mTargetTextureRegion = this.mTextureRegion2;
		break;
		case 3: mTargetTextureRegion = this.mTextureRegion3;
		break;
		case 4: mTargetTextureRegion = this.mTextureRegion4;
		break;
		case 5: mTargetTextureRegion = this.mTextureRegion5;
		break;
		case 6: mTargetTextureRegion = this.mTextureRegion6;
		break;
		case 7: mTargetTextureRegion = this.mTextureRegion7;
		break;
		case 8: mTargetTextureRegion = this.mTextureRegion8;
		break;
		case 9: mTargetTextureRegion = this.mTextureRegion9;
		break;
		}
		float y = 800;
		// x stays between one texture width from the left edge and one texture width from the
		// right. For a camera 800 wide and a texture 100 wide, minX is 100, maxX is 700, and x
		// falls in [100, 700).
		float minX = mTargetTextureRegion.getWidth();
		float maxX = (int) (ResourcesManager.getInstance().camera.getWidth()-mTargetTextureRegion.getWidth());
		int rangeX = (int) (maxX - minX);
		// nextInt throws unless rangeX is positive, so the camera must be more than twice as wide
		// as the chosen texture.
		final float x = rand.nextInt(rangeX) + minX;
		final Sprite target = new Sprite(x,y, mTargetTextureRegion, ResourcesManager.getInstance().vbom);

		
		final int minDuration = 2;
		final int maxDuration = 4;
		final int rangeDuration = maxDuration - minDuration;
		// nextInt(2) gives 0 or 1, so each fall lasts 2 or 3 seconds.
		final int actualDuration = rand.nextInt(rangeDuration) + minDuration;
		
		// The fall runs from the starting y to minus the sprite height, which puts the whole
		// sprite past y 0.
		final MoveYModifier mod = new MoveYModifier(actualDuration, target.getY(),-target.getHeight());
		
		target.registerEntityModifier(mod.deepCopy());
		
		return target;
	}
	
	@Override
	protected void onHandleRecycleItem(final Sprite pItem)
	{
	    // Hiding the sprite and stopping its updates keeps a pooled sprite from drawing or moving
	    // while it sits unused. Clearing the modifiers drops any fall still running.
	    super.onHandleRecycleItem(pItem);
	    pItem.setVisible(false); //hide the sprite
	    pItem.setIgnoreUpdate(true); // Stop updating
	    pItem.clearEntityModifiers(); //remove all entity modifiers
	    pItem.clearUpdateHandlers();
	   
	}
	
	/**
	 * Synchronized so two threads cannot take the same pooled sprite. The position and fall are
	 * set again on every call, because a reused sprite arrives hidden, frozen and stripped of
	 * modifiers.
	 */
	@Override
	synchronized public Sprite obtainPoolItem()
	{

	   final Sprite sprite = super.obtainPoolItem(); //obtain sprite from pool
	   
	   float y = 800;
		// This uses the sprite's own width, which for a recycled sprite is the texture it was
		// first allocated with.
		float minX = sprite.getWidth();
		float maxX = (int) (ResourcesManager.getInstance().camera.getWidth()-sprite.getWidth());
		int rangeX = (int) (maxX - minX);
		final float x = rand.nextInt(rangeX) + minX;
		
	   sprite.setPosition(x, y); //place the sprite at a random x above the screen
	   sprite.setVisible(true); //show the sprite
	   sprite.setIgnoreUpdate(false); //start updating
	   
	   
	   
	   final int minDuration = 2;
	   		final int maxDuration = 4;
	   		final int rangeDuration = maxDuration - minDuration;
	   		final int actualDuration = rand.nextInt(rangeDuration) + minDuration;
	   		
	   		final MoveYModifier mod = new MoveYModifier(actualDuration, sprite.getY(),-sprite.getHeight());
	   		sprite.clearEntityModifiers(); //drop the fall that allocation registered
	   		sprite.registerEntityModifier(mod.deepCopy());

	     return sprite;  
	}

}
