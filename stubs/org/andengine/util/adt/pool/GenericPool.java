/*
 * Stand-in for AndEngine (GLES2 anchor-center): a pool that hands out recycled items again
 * before it allocates new ones.
 */
package org.andengine.util.adt.pool;

import java.util.ArrayList;

public abstract class GenericPool<T> {

	private final ArrayList<T> mAvailableItems = new ArrayList<T>();

	protected abstract T onAllocatePoolItem();

	protected void onHandleRecycleItem(final T pItem) {
	}

	public synchronized T obtainPoolItem() {
		if (this.mAvailableItems.isEmpty()) {
			return this.onAllocatePoolItem();
		}
		return this.mAvailableItems.remove(this.mAvailableItems.size() - 1);
	}

	public synchronized void recyclePoolItem(final T pItem) {
		this.onHandleRecycleItem(pItem);
		this.mAvailableItems.add(pItem);
	}
}
