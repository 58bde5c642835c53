// Stand-in for MoPub's interstitial, with no network: loads finish on the main looper, show() logs.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MoPubInterstitial {
	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);
		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);
		void onInterstitialShown(MoPubInterstitial interstitial);
		void onInterstitialClicked(MoPubInterstitial interstitial);
		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	private final String adUnitId;
	private InterstitialAdListener listener;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean ready;

	public MoPubInterstitial(Activity activity, String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setInterstitialAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void load() {
		handler.post(() -> {
			ready = true;
			if (listener != null) listener.onInterstitialLoaded(this);
		});
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * Logs a shown ad even when isReady() is false, whereas MoPub's show() displays only a loaded
	 * interstitial and returns whether it did.
	 */
	public void show() {
		Log.i("ads", "interstitial shown: " + adUnitId);
	}

	public void destroy() {
		handler.removeCallbacksAndMessages(null);
		ready = false;
	}
}
