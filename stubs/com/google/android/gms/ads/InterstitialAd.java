// Stand-in for the ad SDK: shows no ad, loads nothing; show() closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
	}

	public void show() {
		if (listener != null) {
			listener.onAdClosed();
		}
	}
}
