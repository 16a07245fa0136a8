/*
 * Stand-in for AndEngine (GLES2 anchor-center): the surface fills the whole view.
 */
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
