/*
 * Stand-in for AndEngine (GLES2 anchor-center): gives a new particle a scale between a minimum
 * and a maximum; only held.
 */
package org.andengine.entity.particle.initializer;

public class ScaleParticleInitializer<T> implements IParticleInitializer<T> {

	private final float mMinScale;
	private final float mMaxScale;

	public ScaleParticleInitializer(final float pMinScale, final float pMaxScale) {
		this.mMinScale = pMinScale;
		this.mMaxScale = pMaxScale;
	}
}
