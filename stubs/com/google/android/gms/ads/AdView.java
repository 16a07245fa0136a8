/*
 * Stand-in for Google's AdMob banner (an ad service, not rebuilt): a plain View that shows
 * nothing and keeps what it is given.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	private AdSize mAdSize;
	private String mAdUnitId;
	private AdRequest mAdRequest;
	private boolean mDestroyed;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
		this.mAdSize = pAdSize;
	}

	public void setAdUnitId(final String pAdUnitId) {
		this.mAdUnitId = pAdUnitId;
	}

	public void loadAd(final AdRequest pAdRequest) {
		this.mAdRequest = pAdRequest;
	}

	public void destroy() {
		this.mDestroyed = true;
	}
}
