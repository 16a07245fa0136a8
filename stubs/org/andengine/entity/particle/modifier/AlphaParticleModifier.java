/*
 * Stand-in for AndEngine (GLES2 anchor-center): fades a particle's alpha between two moments of
 * its life; only held.
 */
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {

	private final float mFromTime;
	private final float mToTime;
	private final float mFromAlpha;
	private final float mToAlpha;

	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
		this.mFromTime = pFromTime;
		this.mToTime = pToTime;
		this.mFromAlpha = pFromAlpha;
		this.mToAlpha = pToAlpha;
	}
}
