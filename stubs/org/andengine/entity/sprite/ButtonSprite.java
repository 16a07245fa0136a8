/*
 * Stand-in for AndEngine (GLES2 anchor-center): a sprite meant as a button; the game handles its
 * touches itself by overriding onAreaTouched.
 */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ButtonSprite extends Sprite {

	/**
	 * No pressed look, unlike AndEngine.
	 */
	public ButtonSprite(final float pX, final float pY, final ITextureRegion pNormalTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pNormalTextureRegion, pVertexBufferObjectManager);
	}
}
