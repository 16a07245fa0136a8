/*
 * Stand-in for AndEngine (GLES2 anchor-center): what a new particle would be given; only held.
 */
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
