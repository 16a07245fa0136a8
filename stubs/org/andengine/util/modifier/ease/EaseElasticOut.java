/*
 * Stand-in for AndEngine (GLES2 anchor-center): the elastic-out easing curve, run linearly here.
 */
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {

	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	private EaseElasticOut() {
	}

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}
}
