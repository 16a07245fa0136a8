/*
 * Runs the frying pan: cookItem starts a timer on the active scene that moves a TiledSprite
 * through its cooked frames and calls itemDone once timeElapse reaches 5, while tossPan, fired by
 * releasing the hidden handle, plays jump and spin modifiers on the pan and on every item held in
 * its first child entity. The constructor builds the modifiers, the handle, the check mark and the
 * toss cooldown timer once, so cookItem and tossPan only register and reset them. timeElapse is
 * shared by both paths: each tick and each toss adds one. chickenFlipping blocks a new toss until
 * waitTimer has ticked twice.
 */
package com.soldanix.KitchenCooking;

import com.soldanix.KitchenCooking.IngredientsManager.IngredientType;
import com.soldanix.KitchenCooking.Timer.ITimerCallback;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.JumpModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

//Class is used as a kind of timer for centralizing the cooking process
//Multiple item(s) are cooked on it
//Skillet generates smoke and item(s) get get done over time

public class Skillet extends Sprite {

	//cookingTimer tracks how long the item needs to be cooked for. (currently set for 5 seconds)
	private Timer cookingTimer;
	/**
	 * Counts cooking ticks plus tosses for the current item and is reset to 0 when the item
	 * finishes. Example: a toss at count 1 makes the next tick read 3, so frame 1 is skipped and
	 * frame 2 shows.
	 */
	public int timeElapse = 0;

	//modifiers used by the flipping mechanism
	private JumpModifier SkilletToss;
	private JumpModifier chickenToss;
	private JumpModifier greenPepperToss;
	private ParallelEntityModifier parralleMod;
	private ParallelEntityModifier skilletRotate;
	private ParallelEntityModifier chickenRotate;
	/**
	 * Pulses the tutorial arrow from scale 1.0 to 1.5 and back, one second each way, in an endless
	 * loop.
	 */
	private SequenceEntityModifier sequenceMod;
	private LoopEntityModifier loopMod;

	/**
	 * Toss cooldown: tossPan registers it on the pan, and it unregisters itself once waitTime has
	 * counted down from 2 to 0.
	 */
	private Timer waitTimer;
	protected float y;
	private int waitTime = 2;

	public boolean isDoneCooking = false;
	private boolean skilletFlipping = false;
	/**
	 * True from a toss until waitTimer has ticked twice; tossPan ignores the handle while it is
	 * set.
	 */
	public boolean chickenFlipping = false;

	private TiledSprite currentItem;

	public Sprite checkMark;
	public Rectangle handle;
	public Sprite arrowIconPointer;

	public Skillet(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom)
	{
		super(pX, pY, pTextureRegion, vbom);

		// SkilletToss captures getX() and getY() during this call, so the pan's position must
		// already be final when it is constructed.
		createSmokeSystem();

	}

	/**
	 * Takes an item already attached to the pan's child 0 and shows tile frames 0 to 3 as it
	 * cooks. The timer goes on whichever scene gameSceneTrue selects, and the same flag must still
	 * hold when the timer is unregistered.
	 */
	public void cookItem(final TiledSprite sprite)
	{
		//the pan keeps one cooking timer: stop the one still running before it is replaced
		stopTimer();
		ResourcesManager.getInstance().somethingCooking = true;
		currentItem = sprite;

		// On chapter 0, level 1 only, the pointer moves from the order list to the pan: it is
		// attached on first use and shown again on later calls.
		if(ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1)
		{
			OrderManager.getInstance().arrowIconPointer.setVisible(false);
			if(!arrowIconPointer.hasParent())
			{
				attachChild(arrowIconPointer);
			}else
			{
				arrowIconPointer.setVisible(true);
			}
		}
		ResourcesManager.getInstance().meatCooking.play();

		// The timer is created with a 1.0f interval. With no tosses, the frame changes at ticks 2
		// and 3 and the item finishes at tick 5.
		cookingTimer = new Timer(1.0f, new ITimerCallback()
		{
			@Override
			public void onTick()
			{
				timeElapse ++; //Total Time Elapsed

				//meat cooking animation based on time passed
				if(timeElapse == 2)
				{
					sprite.setCurrentTileIndex(1);
				}
				else if (timeElapse == 3)
				{
					sprite.setCurrentTileIndex(2);
				}
				else if (timeElapse >= 5)
				{
					sprite.setCurrentTileIndex(3);

					if(arrowIconPointer != null)
					arrowIconPointer.setPosition(100, 90);
					y = 50;
					itemDone();
					isDoneCooking = true;
					// Reset here so the next item starts counting from zero.
					timeElapse = 0;

					//Unregister this update handler when it's done
					if(ResourcesManager.getInstance().gameSceneTrue)
					{
						SceneManager.getInstance().gameScene.unregisterUpdateHandler(cookingTimer);
					}
					else
					{
						SceneManager.getInstance().arcadeGameScene.unregisterUpdateHandler(cookingTimer);
					}
					// With the field null, a later stopTimer call skips both the unregister and
					// the sound stop.
					cookingTimer = null;
				}
			}
		});

		//Registering the Update handler immediately starts a ticking timer
		if(ResourcesManager.getInstance().gameSceneTrue)
		{
			SceneManager.getInstance().gameScene.registerUpdateHandler(cookingTimer);
		}
		else
		{
			SceneManager.getInstance().arcadeGameScene.registerUpdateHandler(cookingTimer);
		}
		

		//cooking smoke is generated while items are cooking
		ResourcesManager.getInstance().startSmoke();

	}

	/**
	 * Called once from the constructor. It builds the tutorial arrow, the toss modifiers, the two
	 * child containers with the handle and check mark, and the toss cooldown timer.
	 */
	public void createSmokeSystem(){

		// The arrow is created only on chapter 0, level 1; elsewhere arrowIconPointer stays null,
		// which is why the tick callback checks it.
		if(ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1)
		{
			arrowIconPointer= new Sprite(250, 160, ResourcesManager.getInstance().arrowPointer, ResourcesManager.getInstance().vbom);
			arrowIconPointer.setRotation(90);
			arrowIconPointer.setScale(1.2f);
			ScaleModifier mod = new ScaleModifier(1, 1.0f, 1.5f);
			ScaleModifier mod2 = new ScaleModifier(1, 1.5f, 1.0f);
			sequenceMod = new SequenceEntityModifier(mod, mod2);
			loopMod = new LoopEntityModifier(sequenceMod);

			arrowIconPointer.registerEntityModifier(loopMod);
		}
		

		// The unregister is posted to the update thread so the modifier list is not changed while
		// the engine is still running it.
		IEntityModifierListener SkilletListener = new IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier,
					final IEntity pItem) {
				ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable(){
					@Override
					public void run() {
						pItem.unregisterEntityModifier((IEntityModifier) pModifier);
					}
				});
				skilletFlipping = false;
			}
		};

		// Shared by both item tosses. When an item lands on the tutorial level while orders are
		// still pending, the arrow is shown again.
		IEntityModifierListener chickenListener = new IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(final IModifier<IEntity> pModifier,
					final IEntity pItem) {
				ResourcesManager.getInstance().activity.runOnUpdateThread(new Runnable(){
					@Override
					public void run() {
						pItem.unregisterEntityModifier((IEntityModifier) pModifier);
						if(ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1
								&& OrderManager.getInstance().currentOrderList.size() > 0)
						{
							arrowIconPointer.setVisible(true);
						}
					}
				});
			}
		};
		// Starts and ends at the pan's position captured now, with a jump height of -50 over 1 s.
		SkilletToss = new JumpModifier(1, getX(), getX(), getY(), getY(), -50, SkilletListener);

		// rotate1 tilts the pan by 5 degrees over 1 s. rotate2 runs from the starting angle to the
		// same angle, so it snaps the pan back and holds it there for another second.
		RotationModifier rotate1 = new RotationModifier(1, getRotation(), getRotation() + 5);
		RotationModifier rotate2 = new RotationModifier(1, getRotation(), getRotation());
		SequenceEntityModifier rotateSequence = new SequenceEntityModifier(rotate1, rotate2);

		// A parallel modifier lasts as long as its longest child, so the whole pan toss takes 2 s
		// even though the jump ends after 1 s.
		skilletRotate = new ParallelEntityModifier(rotateSequence, SkilletToss);


		//Chicken modifiers

		RotationModifier chickenRotate = new RotationModifier(1.5f, getRotation(), getRotation() + 360);
	
		
		// A full 360-degree spin over 1.5 s, followed by the same snap-back hold that the pan
		// uses.
		SequenceEntityModifier chickenrotateSequence = new SequenceEntityModifier(chickenRotate, rotate2);
		
		// Both item tosses use the fixed start and end point (100, 45) inside the item container
		// and a jump height of -150; chickenToss lasts 1.5 s and greenPepperToss lasts 1 s.
		chickenToss = new JumpModifier(1.5f, 100, 100, 45, 45, -150, chickenListener);
		greenPepperToss = new JumpModifier(1, 100, 100, 45, 45, -150, chickenListener);
		

		// The this. prefix is needed because the local RotationModifier of the same name hides the
		// field here.
		this.chickenRotate = new ParallelEntityModifier(chickenrotateSequence, chickenToss);


		//Add the handle for the flipping mechanism
		attachChild(new Entity());
		//handle
		attachChild(new Entity());
		// Child 0, added just above, holds the food that tossPan throws (Steak attaches there),
		// and child 1 holds the handle and check mark, so these two attaches must stay first.
		handle= new Rectangle(260, 115, 80, 50, ResourcesManager.getInstance().vbom)
		{
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Acts on release only, then returns false so the touch is not consumed.
				if(pSceneTouchEvent.isActionUp())
				{
					tossPan();
					if(ResourcesManager.getInstance().currentChapter == 0 && ResourcesManager.getInstance().currentLevel == 1
							&& OrderManager.getInstance().currentOrderList.size() > 0){arrowIconPointer.setVisible(false);}

				}
				return false;
			}
		};
		//attach the handle to child 1 of the pan
		getChildByIndex(1).attachChild(handle);
		handle.setVisible(false);

		//check mark for when something is done cooking
		checkMark = new Sprite(100, 110, ResourcesManager.getInstance().checkMark, ResourcesManager.getInstance().vbom);
		checkMark.setScale(0.6f);
		checkMark.setVisible(false);
		getChildByIndex(1).attachChild(checkMark);
		// Hides the check mark when its 3 s rise ends, posting the change to the engine's update
		// thread like the other listeners do.
		IEntityModifierListener modListen = new IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					final IEntity pItem) {
				ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable(){
					@Override
					public void run() {
						pItem.setVisible(false);
					}
				});
			}
		};

		//Checkmark modifiers
		AlphaModifier fadeOut = new AlphaModifier(3, checkMark.getAlpha(), checkMark.getAlpha()-checkMark.getAlpha());
		// Over 3 s the mark rises by 20 and fades from its current alpha to 0, since the target is
		// alpha minus itself.
		MoveYModifier checkMarkMod = new MoveYModifier(3, checkMark.getY(), checkMark.getY()+20, modListen);

		parralleMod = new ParallelEntityModifier(checkMarkMod, fadeOut);
		
		// Each tick decrements waitTime. Starting from 2, the second tick resets it to 2, removes
		// the timer from the pan and allows the next toss.
		waitTimer = new Timer(1, new ITimerCallback() {
			
			@Override
			public void onTick() {
				waitTime--;
				if(waitTime <= 0)
				{
					waitTime = 2;
					unregisterUpdateHandler(waitTimer);
					chickenFlipping = false;
				}
			}
		});


	}
	/**
	 * Removes the timer from gameScene only; stopTimer chooses the scene from gameSceneTrue and
	 * also stops the sizzle sound.
	 */
	public void unregisterCookingTimer()
	{
		SceneManager.getInstance().gameScene.unregisterUpdateHandler(cookingTimer);
	}
	/**
	 * Unregisters the timer from the scene cookItem chose and stops the sizzle, but leaves
	 * timeElapse and the cookingTimer field unchanged; cookItem replaces the timer right after
	 * calling this.
	 */
	public void stopTimer()
	{
		if(cookingTimer != null) //Make sure there is a cooking timer on;
		{
			if(ResourcesManager.getInstance().gameSceneTrue)
			{
				SceneManager.getInstance().gameScene.unregisterUpdateHandler(cookingTimer);
			}
			else
			{
				SceneManager.getInstance().arcadeGameScene.unregisterUpdateHandler(cookingTimer);
			}
			ResourcesManager.getInstance().meatCooking.stop();
		}
	}

	/**
	 * Called from the last tick: it swaps the cooking sound for the done sound and starts the
	 * check-mark animation. Resetting after registering restarts the shared modifier from 0 s, so
	 * every finished item replays it in full.
	 */
	private void itemDone()
	{
		ResourcesManager.getInstance().somethingCooking = false;
		ResourcesManager.getInstance().meatCooking.stop();
		ResourcesManager.getInstance().meatDone.play();

		checkMark.setVisible(true);
		checkMark.registerEntityModifier(parralleMod);
		parralleMod.reset();

	}
	private void tossPan()
	{

		if(!chickenFlipping)
		{
			chickenFlipping = true;
			// Peppers and onions get the 1 s plain jump, and anything else, such as a steak, gets
			// the 1.5 s spin and jump. Each item gets a deepCopy because a single modifier
			// instance holds one elapsed time and cannot drive several entities independently.
			for(int i = 0; getChildByIndex(0).getChildCount() > i; i ++)
			{
				if(getChildByIndex(0).getChildByIndex(i).getUserData() == IngredientType.burrito_greenPeppers || getChildByIndex(0).getChildByIndex(i).getUserData() == IngredientType.burrito_onions)
				{
					this.getChildByIndex(0).getChildByIndex(i).registerEntityModifier(greenPepperToss.deepCopy());
				}else
				{
					this.getChildByIndex(0).getChildByIndex(i).registerEntityModifier(chickenRotate.deepCopy());
				}
			}
			registerEntityModifier(skilletRotate);
			ResourcesManager.getInstance().splat1.play();
			// Resetting after registering restarts each shared toss from its beginning on every
			// throw.
			skilletRotate.reset();
			chickenRotate.reset();
			greenPepperToss.reset();
			// A toss counts as one cooking tick.
			timeElapse ++;
			// Starts the cooldown that clears chickenFlipping two ticks later.
			this.registerUpdateHandler(waitTimer);
		}
	}

}
