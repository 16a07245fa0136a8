/*
 * Stand-in for AndEngine (GLES2 anchor-center): a music made from an asset; nothing is heard.
 */
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
}
