/*
 * Stand-in for Google's AdMob banner (an ad service, not rebuilt): a banner size.
 */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
