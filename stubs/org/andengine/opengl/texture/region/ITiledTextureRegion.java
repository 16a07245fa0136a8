/*
 * Stand-in for AndEngine (GLES2 anchor-center): a texture region cut into equal tiles.
 */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {

	public int getTileCount();

	public ITextureRegion getTextureRegion(final int pTileIndex);
}
