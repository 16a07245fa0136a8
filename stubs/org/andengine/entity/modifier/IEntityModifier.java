/*
 * Stand-in for AndEngine (GLES2 anchor-center): a modifier of an entity, run by the entity it is
 * registered on.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

public interface IEntityModifier extends IModifier<IEntity> {

	@Override
	public IEntityModifier deepCopy();

	public interface IEntityModifierListener extends IModifier.IModifierListener<IEntity> {
	}
}
