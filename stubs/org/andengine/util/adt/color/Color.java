/*
 * Stand-in for AndEngine (GLES2 anchor-center): a colour of red, green, blue and alpha from 0 to 1.
 */
package org.andengine.util.adt.color;

public class Color {

	public static final Color TRANSPARENT = new Color(0, 0, 0, 0);
	public static final Color RED = new Color(1, 0, 0, 1);
	public static final Color GREEN = new Color(0, 1, 0, 1);
	public static final Color BLACK = new Color(0, 0, 0, 1);

	/**
	 * The channels are fixed once a colour is made in this stub, whereas AndEngine's Color can be
	 * changed later through its setters.
	 */
	private final float mRed;
	private final float mGreen;
	private final float mBlue;
	private final float mAlpha;

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.mRed = pRed;
		this.mGreen = pGreen;
		this.mBlue = pBlue;
		this.mAlpha = pAlpha;
	}

	public float getRed() {
		return this.mRed;
	}

	public float getGreen() {
		return this.mGreen;
	}

	public float getBlue() {
		return this.mBlue;
	}

	public float getAlpha() {
		return this.mAlpha;
	}
}
