/*
 * Stand-in for AndEngine (GLES2 anchor-center): an audio manager with its master volume.
 */
package org.andengine.audio;

public abstract class BaseAudioManager {

	private float mMasterVolume = 1;

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	/**
	 * Unlike AndEngine's, no sound or music is told the new volume.
	 */
	public void setMasterVolume(final float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}
}
