/*
 * Stand-in for AndEngine's TexturePacker extension: a texture pack's regions by id.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.util.HashMap;

import org.andengine.opengl.texture.region.TiledTextureRegion;

public class TexturePackTextureRegionLibrary {

	private final HashMap<Integer, TexturePackerTextureRegion> mRegions = new HashMap<Integer, TexturePackerTextureRegion>();

	void put(final TexturePackerTextureRegion pTextureRegion) {
		this.mRegions.put(pTextureRegion.getID(), pTextureRegion);
	}

	public TexturePackerTextureRegion get(final int pID) {
		return this.mRegions.get(pID);
	}

	/* The region cut into pColumns x pRows tiles, for a tiled sprite. */
	public TiledTextureRegion get(final int pID, final int pColumns, final int pRows) {
		return new TiledTextureRegion(this.mRegions.get(pID), pColumns, pRows);
	}
}
