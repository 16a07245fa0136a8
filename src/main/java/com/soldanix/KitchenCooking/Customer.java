/*
 * Sprite that slides sideways in one-second moves: moveIn goes from x -200 to 400, and moveOut
 * goes from 400 to 800.
 */
package com.soldanix.KitchenCooking;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Customer extends Sprite{
	MoveXModifier moveIn;
	MoveXModifier moveOut;

	public Customer(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbom) {
		super(pX, pY, pTextureRegion, vbom);
		moveIn = new MoveXModifier(1, -200f, 400f);
		moveOut = new MoveXModifier(1, 400f, 800f);
	}

	public void moveIn(){
		registerEntityModifier(moveIn);
		// Each modifier is built once and reused, so reset restarts it from its start every time.
		moveIn.reset();
	}
	
	public void moveOut(){
		registerEntityModifier(moveOut);
		moveOut.reset();
	}
}
