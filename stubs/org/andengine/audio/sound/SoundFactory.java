/*
 * Stand-in for AndEngine (GLES2 anchor-center): makes a sound from a file in the assets, under
 * a base path; a missing file fails with an IOException.
 */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		SoundFactory.sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(SoundFactory.sAssetBasePath + pAssetPath).close();
		return new Sound();
	}
}
