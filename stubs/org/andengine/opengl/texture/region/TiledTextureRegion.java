/*
 * Stand-in for AndEngine (GLES2 anchor-center): a region cut into columns x rows equal
 * tiles, numbered row by row from the top-left; its size is a tile's size.
 */
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion {

	private final TextureRegion[] mTiles;

	public TiledTextureRegion(final TextureRegion pTextureRegion, final int pTileColumns, final int pTileRows) {
		final float tileWidth = pTextureRegion.getWidth() / pTileColumns;
		final float tileHeight = pTextureRegion.getHeight() / pTileRows;
		this.mTiles = new TextureRegion[pTileColumns * pTileRows];
		for (int i = 0; i < this.mTiles.length; i++) {
			this.mTiles[i] = new TextureRegion(pTextureRegion.getTextureX() + (i % pTileColumns) * tileWidth, pTextureRegion.getTextureY() + (i / pTileColumns) * tileHeight, tileWidth, tileHeight);
		}
	}

	@Override
	public int getTileCount() {
		return this.mTiles.length;
	}

	@Override
	public ITextureRegion getTextureRegion(final int pTileIndex) {
		return this.mTiles[pTileIndex];
	}

	@Override
	public float getWidth() {
		// Always tile 0's size here; AndEngine reports the current tile's.
		return this.mTiles[0].getWidth();
	}

	@Override
	public float getHeight() {
		return this.mTiles[0].getHeight();
	}
}
