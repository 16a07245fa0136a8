/*
 * Stand-in for AndEngine (GLES2 anchor-center): a scene background showing a sprite; nothing is
 * drawn here, it only holds the sprite.
 */
package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

public class SpriteBackground {

	private final Sprite mSprite;

	public SpriteBackground(final Sprite pSprite) {
		this.mSprite = pSprite;
	}
}
