/*
 * Stand-in for AndEngine's TexturePacker extension: one region of a texture pack, with its id.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.andengine.opengl.texture.region.TextureRegion;

public class TexturePackerTextureRegion extends TextureRegion {

	private final int mID;

	public TexturePackerTextureRegion(final int pID, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight) {
		super(pTextureX, pTextureY, pWidth, pHeight);
		this.mID = pID;
	}

	public int getID() {
		return this.mID;
	}
}
