/*
 * Stand-in for AndEngine (GLES2 anchor-center): wraps a menu item, scaling it up while selected.
 * The wrapper is what the menu attaches, touches and reports; it has the wrapped item's id and
 * size, and holds the item as its child at its own centre.
 */
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem {

	private final IMenuItem mMenuItem;
	private final float mSelectedScale;
	private final float mUnselectedScale;

	/** Children are placed from the wrapper's own position (its placing size stays 0). */
	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale) {
		this.mMenuItem = pMenuItem;
		this.mSelectedScale = pSelectedScale;
		this.mUnselectedScale = pUnselectedScale;
		pMenuItem.setPosition(0, 0);
		this.attachChild(pMenuItem);
		this.setScale(pUnselectedScale);
	}

	@Override
	public int getID() {
		return this.mMenuItem.getID();
	}

	@Override
	public float getWidth() {
		return this.mMenuItem.getWidth();
	}

	@Override
	public float getHeight() {
		return this.mMenuItem.getHeight();
	}

	@Override
	public void onSelected() {
		this.setScale(this.mSelectedScale);
	}

	@Override
	public void onUnselected() {
		this.setScale(this.mUnselectedScale);
	}
}
