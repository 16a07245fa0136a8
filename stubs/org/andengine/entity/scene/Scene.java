/*
 * Stand-in for AndEngine (GLES2 anchor-center): a scene, the root of an entity tree. It may show
 * a child scene over itself, and it hands touches to its child scene, then to its touch areas.
 */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

	private final ArrayList<IEntity> mTouchAreas = new ArrayList<IEntity>();
	private Scene mChildScene;
	private Scene mParentScene;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;
	private SpriteBackground mBackground;
	private boolean mBackgroundEnabled = true;

	public Scene() {
	}

	public void setBackground(final SpriteBackground pBackground) {
		this.mBackground = pBackground;
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
		this.mBackgroundEnabled = pEnabled;
	}

	public void setChildScene(final Scene pChildScene) {
		this.setChildScene(pChildScene, false, false, false);
	}

	/**
	 * With pModalUpdate this scene does not update while the child is shown; with pModalTouch it
	 * gets no touch then. Nothing is drawn, so pModalDraw changes nothing.
	 */
	public void setChildScene(final Scene pChildScene, final boolean pModalDraw, final boolean pModalUpdate, final boolean pModalTouch) {
		this.clearChildScene();
		pChildScene.mParentScene = this;
		this.mChildScene = pChildScene;
		this.mChildSceneModalUpdate = pModalUpdate;
		this.mChildSceneModalTouch = pModalTouch;
	}

	public boolean hasChildScene() {
		return this.mChildScene != null;
	}

	public Scene getChildScene() {
		return this.mChildScene;
	}

	public void clearChildScene() {
		if (this.mChildScene != null) {
			this.mChildScene.mParentScene = null;
			this.mChildScene = null;
		}
	}

	/** Closes this scene's child scene and, when this scene is itself a child scene, this scene. */
	public void back() {
		this.clearChildScene();
		if (this.mParentScene != null) {
			this.mParentScene.clearChildScene();
		}
	}

	public void registerTouchArea(final IEntity pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final IEntity pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		if (this.mChildScene == null || !this.mChildSceneModalUpdate) {
			super.onManagedUpdate(pSecondsElapsed);
		}
		final Scene childScene = this.mChildScene;
		if (childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * The child scene first (it keeps the touch when it handled it or is modal for touch), then
	 * the registered touch areas, the last registered first, whose bounds contain the point, until
	 * one returns true. Bounds: the area's size times its own scale, centred on its scene centre;
	 * invisible or detached areas still take part, as in AndEngine.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene childScene = this.mChildScene;
		if (childScene != null && (childScene.onSceneTouchEvent(pSceneTouchEvent) || this.mChildSceneModalTouch)) {
			return true;
		}
		final IEntity[] touchAreas = this.mTouchAreas.toArray(new IEntity[0]);
		for (int i = touchAreas.length - 1; i >= 0; i--) {
			final IEntity touchArea = touchAreas[i];
			final float[] center = touchArea.getSceneCenterCoordinates();
			final float dx = pSceneTouchEvent.getX() - center[0];
			final float dy = pSceneTouchEvent.getY() - center[1];
			final float width = touchArea.getWidth() * touchArea.getScaleX();
			final float height = touchArea.getHeight() * touchArea.getScaleY();
			if (width > 0 && height > 0 && Math.abs(dx) * 2 <= width && Math.abs(dy) * 2 <= height && this.mTouchAreas.contains(touchArea)) {
				final float localX = touchArea.getWidth() / 2 + dx / touchArea.getScaleX();
				final float localY = touchArea.getHeight() / 2 + dy / touchArea.getScaleY();
				if (this.onAreaTouchEvent(pSceneTouchEvent, touchArea, localX, localY)) {
					return true;
				}
			}
		}
		return false;
	}

	/** Hands a touch to an area hit; local coordinates are from the area's bottom-left corner. */
	protected boolean onAreaTouchEvent(final TouchEvent pSceneTouchEvent, final IEntity pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return pTouchArea.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
