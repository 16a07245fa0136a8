/*
 * Stand-in for AndEngine (GLES2 anchor-center): runs its modifiers together; it finishes when
 * all of them have.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers side by side; unlike AndEngine, which throws IllegalArgumentException for an
 * empty array, an empty set is accepted here and finishes on its first update.
 */
public class ParallelEntityModifier extends EntityModifier {

	private IEntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(final IEntityModifier... pEntityModifiers) {
		super(null);
		this.mEntityModifiers = pEntityModifiers;
	}

	@Override
	protected float onManagedUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float secondsUsed = 0;
		for (final IEntityModifier entityModifier : this.mEntityModifiers) {
			secondsUsed = Math.max(secondsUsed, entityModifier.onUpdate(pSecondsElapsed, pItem));
		}
		return secondsUsed;
	}

	@Override
	protected boolean isDone() {
		for (final IEntityModifier entityModifier : this.mEntityModifiers) {
			if (!entityModifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void onReset() {
		for (final IEntityModifier entityModifier : this.mEntityModifiers) {
			entityModifier.reset();
		}
	}

	@Override
	protected void onDeepCopy() {
		this.mEntityModifiers = this.mEntityModifiers.clone();
		for (int i = 0; i < this.mEntityModifiers.length; i++) {
			this.mEntityModifiers[i] = this.mEntityModifiers[i].deepCopy();
		}
	}
}
