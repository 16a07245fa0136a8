/*
 * Stand-in for AndEngine (GLES2 anchor-center): a scene of menu items, shown as a child scene in
 * camera coordinates. A touch going down on an item selects it, going up on it clicks it.
 */
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene {

	private final Camera mCamera;
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;

	public MenuScene(final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		this.mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		this.mMenuItems.add(pMenuItem);
		this.attachChild(pMenuItem);
		this.registerTouchArea(pMenuItem);
	}

	/** Lays the items out top to bottom in a column centred on the camera's middle. */
	public void buildAnimations() {
		float height = 0;
		for (final IMenuItem menuItem : this.mMenuItems) {
			height += menuItem.getHeight();
		}
		float top = (this.mCamera.getHeight() + height) / 2;
		for (final IMenuItem menuItem : this.mMenuItems) {
			menuItem.setPosition(this.mCamera.getWidth() / 2, top - menuItem.getHeight() / 2);
			top -= menuItem.getHeight();
		}
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final boolean handled = super.onSceneTouchEvent(pSceneTouchEvent);
		if (!handled) {
			this.select(null);
		}
		return handled;
	}

	/** Down or move selects the item, up clicks it (the listener's answer is returned), cancel unselects. */
	@Override
	protected boolean onAreaTouchEvent(final TouchEvent pSceneTouchEvent, final IEntity pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		final IMenuItem menuItem = (IMenuItem) pTouchArea;
		if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
			this.select(menuItem);
			return true;
		}
		if (pSceneTouchEvent.isActionUp()) {
			final boolean handled = this.mOnMenuItemClickListener != null
					&& this.mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, pTouchAreaLocalX, pTouchAreaLocalY);
			this.select(null);
			return handled;
		}
		this.select(null);
		return true;
	}

	private void select(final IMenuItem pMenuItem) {
		if (this.mSelectedMenuItem != null && this.mSelectedMenuItem != pMenuItem) {
			this.mSelectedMenuItem.onUnselected();
		}
		this.mSelectedMenuItem = pMenuItem;
		if (pMenuItem != null) {
			pMenuItem.onSelected();
		}
	}

	public interface IOnMenuItemClickListener {

		public boolean onMenuItemClicked(final MenuScene pMenuScene, final IMenuItem pMenuItem, final float pMenuItemLocalX, final float pMenuItemLocalY);
	}
}
