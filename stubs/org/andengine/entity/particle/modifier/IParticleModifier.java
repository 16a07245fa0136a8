/*
 * Stand-in for AndEngine (GLES2 anchor-center): how a particle would change over its life; only
 * held.
 */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
