/*
 * Stand-in for AndEngine (GLES2 anchor-center): a font of a size and colour; its line height
 * is its size. Nothing is rendered.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font implements IFont {

	private final float mSize;
	private final int mColor;

	public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		this.mSize = pSize;
		this.mColor = pColor;
	}

	@Override
	public float getLineHeight() {
		// Unlike AndEngine, which measures line height from the typeface's metrics, this stub
		// returns the size.
		return this.mSize;
	}

	public void load() {
	}
}
