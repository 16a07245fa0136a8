/*
 * Stand-in for AndEngine (GLES2 anchor-center): a plain rectangle of a given size.
 */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {

	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight, final VertexBufferObjectManager pVertexBufferObjectManager) {
		// Nothing is drawn here.
		super(pX, pY, pWidth, pHeight);
	}
}
