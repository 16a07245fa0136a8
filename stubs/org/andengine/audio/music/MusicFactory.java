/*
 * Stand-in for AndEngine (GLES2 anchor-center): makes a music from a file in the assets, under
 * a base path; a missing file fails with an IOException.
 */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(final String pAssetBasePath) {
		MusicFactory.sAssetBasePath = pAssetBasePath;
	}

	public static Music createMusicFromAsset(final MusicManager pMusicManager, final Context pContext, final String pAssetPath) throws IOException {
		pContext.getAssets().open(MusicFactory.sAssetBasePath + pAssetPath).close();
		return new Music();
	}
}
