/*
 * Stand-in for AndEngine's TexturePacker extension: a texture pack file that is missing or
 * cannot be read.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

public class TexturePackParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final Throwable pCause) {
		super(pCause);
	}
}
