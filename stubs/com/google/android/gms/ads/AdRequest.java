/*
 * Stand-in for Google's AdMob banner (an ad service, not rebuilt): an ad request; it keeps the
 * test devices it is given.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	private final List<String> mTestDevices;

	private AdRequest(final List<String> pTestDevices) {
		this.mTestDevices = pTestDevices;
	}

	public static class Builder {

		private final List<String> mTestDevices = new ArrayList<String>();

		public Builder addTestDevice(final String pDeviceId) {
			this.mTestDevices.add(pDeviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(this.mTestDevices);
		}
	}
}
