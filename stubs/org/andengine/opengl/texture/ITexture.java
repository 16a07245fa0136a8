/*
 * Stand-in for AndEngine (GLES2 anchor-center): a texture; nothing is uploaded here.
 */
package org.andengine.opengl.texture;

public interface ITexture {
}
