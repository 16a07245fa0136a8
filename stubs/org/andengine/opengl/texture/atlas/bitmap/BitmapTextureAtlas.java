/*
 * Stand-in for AndEngine (GLES2 anchor-center): a texture of a size that bitmaps (here:
 * font glyphs) are drawn into; nothing is drawn.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {

	/**
	 * The size is ignored here, unlike AndEngine's atlas, which keeps it.
	 */
	public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
	}
}
