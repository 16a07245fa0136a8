/*
 * Stand-in for AndEngine's TexturePacker extension: a loaded texture pack, its regions and
 * whether its texture is loaded.
 */
package org.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

public class TexturePack {

	private final TexturePackTextureRegionLibrary mTexturePackTextureRegionLibrary;
	private boolean mTextureLoaded;

	public TexturePack(final TexturePackTextureRegionLibrary pTexturePackTextureRegionLibrary) {
		this.mTexturePackTextureRegionLibrary = pTexturePackTextureRegionLibrary;
	}

	public void loadTexture() {
		this.mTextureLoaded = true;
	}

	public void unloadTexture() {
		this.mTextureLoaded = false;
	}

	public boolean isTextureLoaded() {
		return this.mTextureLoaded;
	}

	public TexturePackTextureRegionLibrary getTexturePackTextureRegionLibrary() {
		return this.mTexturePackTextureRegionLibrary;
	}
}
