/*
 * Stand-in for AndEngine (GLES2 anchor-center): a heads-up display, a scene in camera
 * coordinates that gets touches before the engine's scene.
 */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
