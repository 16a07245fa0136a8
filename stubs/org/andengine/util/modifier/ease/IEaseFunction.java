/*
 * Stand-in for AndEngine (GLES2 anchor-center): an easing curve for a modifier. Modifiers here
 * run linearly whatever the curve.
 */
package org.andengine.util.modifier.ease;

/**
 * Unlike AndEngine, this has no getPercentage, so curves have no effect.
 */
public interface IEaseFunction {
}
