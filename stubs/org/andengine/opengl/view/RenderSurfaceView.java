/*
 * Stand-in for AndEngine (GLES2 anchor-center): the view the game is drawn on. A plain view
 * here (nothing is drawn); its touches go to the engine.
 */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.ui.activity.BaseGameActivity;

public class RenderSurfaceView extends View {

	public RenderSurfaceView(final Context pContext) {
		super(pContext);
	}

	public void setRenderer(final Engine pEngine, final BaseGameActivity pRendererListener) {
		// Only touches are routed; the renderer listener is ignored and no renderer is set.
		this.setOnTouchListener(pEngine);
	}
}
