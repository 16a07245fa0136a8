/*
 * Stand-in for AndEngine (GLES2 anchor-center): a sound made from an asset; nothing is heard.
 */
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}
