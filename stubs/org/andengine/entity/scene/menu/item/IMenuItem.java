/*
 * Stand-in for AndEngine (GLES2 anchor-center): an item of a menu scene, known by its id.
 */
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.IEntity;

public interface IMenuItem extends IEntity {

	public int getID();

	public void onSelected();

	public void onUnselected();
}
