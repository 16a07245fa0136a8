/*
 * Stand-in for AndEngine (GLES2 anchor-center): the font manager; nothing to manage here.
 */
package org.andengine.opengl.font;

public class FontManager {
}
