/*
 * Moves a knife sprite up and down in response to device tilt on the accelerometer X axis,
 * counting each full up-and-down stroke as a cut. The movedUp and movedDown flags form a small
 * state machine that makes strokes alternate and blocks a new stroke until the previous
 * 0.05-second animation finishes. After the fourth completed cut the game scene is asked to set up
 * ingredients, the counter resets and the knife removes itself from its parent.
 */
package com.soldanix.KitchenCooking;

import android.util.Log;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.modifier.IModifier;

public class Knife extends Sprite implements IAccelerationListener {
	/**
	 * Starts at rest, so moveUp is the only stroke that can run first.
	 */
	boolean movedUp = false, movedDown = true;
	private int cutNum = 0;

	public Knife(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public void moveUp() {
		if (movedUp == false && movedDown == true) {
			movedUp = true;
			// movedDown is cleared only when this rise finishes, so a downward tilt during the
			// animation cannot start moveDown yet.
			final MoveYModifier mod = new MoveYModifier(0.05f, this.getY(),
					this.getY() + 50);

			IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					movedDown = false;

				}
			};
			mod.addModifierListener(listener);
			
			registerEntityModifier(mod);
		}

	}

	public void moveDown() {
		if (movedUp == true && movedDown == false) {
			movedDown = true;
			final MoveYModifier mod = new MoveYModifier(0.05f, this.getY(),
					this.getY() - 50);
			IEntityModifier.IEntityModifierListener listener = new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
					movedUp = false;
					// Example: the fourth finished down stroke makes cutNum 4, which triggers
					// ingredient setup, resets the count to 0 and detaches the knife.
					cutNum++;
					if(cutNum >= 4){
						SceneManager.getInstance().gameScene.setUpIngredients();
						cutNum =0;
						detachSelf();
					}
				}
			};
			mod.addModifierListener(listener);
			registerEntityModifier(mod);
		}
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {

	}

	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {
		Log.e("Accelerometer", "Y: " + pAccelerationData.getX());

		// Readings strictly between -2 and 2 fall in a dead zone and do nothing; for example -3.1
		// calls moveUp, while 0.5 is ignored.
		if (pAccelerationData.getX() <= -2) {
			moveUp();
		} else if (pAccelerationData.getX() >= 2) {
			moveDown();
		}

	}

}
