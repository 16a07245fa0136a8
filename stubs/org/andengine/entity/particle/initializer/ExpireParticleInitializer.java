/*
 * Stand-in for AndEngine (GLES2 anchor-center): gives a new particle a lifetime in seconds
 * between a minimum and a maximum; only held.
 */
package org.andengine.entity.particle.initializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {

	private final float mMinLifeTime;
	private final float mMaxLifeTime;

	public ExpireParticleInitializer(final float pMinLifeTime, final float pMaxLifeTime) {
		this.mMinLifeTime = pMinLifeTime;
		this.mMaxLifeTime = pMaxLifeTime;
	}
}
