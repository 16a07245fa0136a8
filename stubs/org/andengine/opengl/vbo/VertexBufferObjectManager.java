/*
 * Stand-in for AndEngine (GLES2 anchor-center): the vertex buffer manager; nothing is drawn here.
 */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
