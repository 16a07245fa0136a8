/*
 * Stand-in for AndEngine (GLES2 anchor-center): a sound or a music. It keeps its volume,
 * looping, playing, paused and released state; nothing is heard.
 */
package org.andengine.audio;

public abstract class BaseAudioEntity {

	private float mVolume = 1;
	private boolean mLooping;
	private boolean mPlaying;
	private boolean mPaused;
	private boolean mReleased;

	public void play() {
		this.mPlaying = true;
		this.mPaused = false;
	}

	public void stop() {
		this.mPlaying = false;
		this.mPaused = false;
	}

	public void pause() {
		if (this.mPlaying) {
			this.mPlaying = false;
			this.mPaused = true;
		}
	}

	public void resume() {
		if (this.mPaused) {
			this.play();
		}
	}

	public boolean isPlaying() {
		return this.mPlaying;
	}

	public boolean isPaused() {
		return this.mPaused;
	}

	public void release() {
		this.stop();
		this.mReleased = true;
	}

	public boolean isReleased() {
		return this.mReleased;
	}

	public float getVolume() {
		return this.mVolume;
	}

	public void setVolume(final float pVolume) {
		this.mVolume = pVolume;
	}

	public boolean isLooping() {
		return this.mLooping;
	}

	public void setLooping(final boolean pLooping) {
		this.mLooping = pLooping;
	}
}
