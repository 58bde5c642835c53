// Stand-in for Google Mobile Ads' InterstitialAd, with no network: loads finish on the main looper, show() logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) listener.onAdLoaded();
		});
	}

	/**
	 * Logs even when unloaded, unlike the real ad.
	 */
	public void show() {
		Log.i("ads", "interstitial shown: " + adUnitId);
	}
}
