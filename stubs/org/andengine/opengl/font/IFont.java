/*
 * Stand-in for AndEngine (GLES2 anchor-center): a font; text is measured with its line height.
 */
package org.andengine.opengl.font;

public interface IFont {

	public float getLineHeight();
}
