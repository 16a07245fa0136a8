/*
 * Stand-in for AndEngine (GLES2 anchor-center): debug logging, to android's log.
 */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {

	private static final String TAG = "AndEngine";

	public static void e(final Throwable pThrowable) {
		Log.e(Debug.TAG, String.valueOf(pThrowable.getMessage()), pThrowable);
	}
}
