/*
 * Stand-in for AndEngine (GLES2 anchor-center): a region of a texture; only its size matters here.
 */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

	public float getWidth();

	public float getHeight();
}
