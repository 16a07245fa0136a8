/*
 * Stand-in for AndEngine (GLES2 anchor-center): the texture manager; nothing to manage here.
 */
package org.andengine.opengl.texture;

public class TextureManager {
}
