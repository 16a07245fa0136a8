/*
 * Stand-in for AndEngine (GLES2 anchor-center): the music manager, with its master volume.
 */
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioManager;

public class MusicManager extends BaseAudioManager {
}
