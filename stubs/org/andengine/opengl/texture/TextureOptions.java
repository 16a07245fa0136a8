/*
 * Stand-in for AndEngine (GLES2 anchor-center): how a texture is filtered; no meaning here.
 */
package org.andengine.opengl.texture;

public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
