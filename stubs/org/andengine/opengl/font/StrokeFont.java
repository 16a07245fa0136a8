/*
 * Stand-in for AndEngine (GLES2 anchor-center): a font with an outline of a width and colour.
 */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class StrokeFont extends Font {

	private final float mStrokeWidth;
	private final int mStrokeColor;

	public StrokeFont(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor, final float pStrokeWidth, final int pStrokeColor) {
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColor);
		this.mStrokeWidth = pStrokeWidth;
		this.mStrokeColor = pStrokeColor;
	}
}
