/*
 * Stand-in for AndEngine (GLES2 anchor-center): makes fonts from font files in the assets,
 * under a base path. A missing file fails, as it would for the real typeface.
 */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		FontFactory.sAssetBasePath = pAssetBasePath;
	}

	public static Font createFromAsset(final FontManager pFontManager, final ITexture pTexture, final AssetManager pAssetManager, final String pAssetPath, final float pSize, final boolean pAntiAlias, final int pColor) {
		final String path = FontFactory.sAssetBasePath + pAssetPath;
		try {
			pAssetManager.open(path).close();
		} catch (final IOException e) {
			throw new RuntimeException("Font asset not found: " + path, e);
		}
		// Unlike AndEngine, no typeface is built from the file; null is passed.
		return new Font(pFontManager, pTexture, null, pSize, pAntiAlias, pColor);
	}
}
