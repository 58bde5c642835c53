// Stand-in for Google Mobile Ads' AdListener: the callback for an interstitial's load.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
