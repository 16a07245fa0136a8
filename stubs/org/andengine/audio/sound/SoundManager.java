/*
 * Stand-in for AndEngine (GLES2 anchor-center): the sound manager, with its master volume.
 */
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioManager;

public class SoundManager extends BaseAudioManager {
}
