// Stand-in for the ad SDK: listener for ad events; only the close event exists.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
