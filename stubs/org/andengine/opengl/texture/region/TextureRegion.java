/*
 * Stand-in for AndEngine (GLES2 anchor-center): a rectangle of a texture, at x, y with a size.
 */
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {

	private final float mTextureX;
	private final float mTextureY;
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(final float pTextureX, final float pTextureY, final float pWidth, final float pHeight) {
		this.mTextureX = pTextureX;
		this.mTextureY = pTextureY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getTextureX() {
		return this.mTextureX;
	}

	public float getTextureY() {
		return this.mTextureY;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}
}
