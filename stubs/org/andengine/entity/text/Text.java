/*
 * Stand-in for AndEngine (GLES2 anchor-center): a text in a font. Its size comes from the font:
 * half the line height a character wide, one line height high. The maximum length is not
 * enforced.
 */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {

	private final IFont mFont;
	private CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.mFont = pFont;
		this.setText(pText);
	}

	public CharSequence getText() {
		return this.mText;
	}

	public void setText(final CharSequence pText) {
		this.mText = pText;
		this.mWidth = pText.length() * this.mFont.getLineHeight() * 0.5f;
		this.mHeight = this.mFont.getLineHeight();
	}

	/** Nothing is drawn, so blending changes nothing. */
	public void setBlendFunction(final int pBlendFunctionSource, final int pBlendFunctionDestination) {
	}
}
