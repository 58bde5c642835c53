/*
 * Records a screen view and asks AdsController for an interstitial when the activity is created,
 * and starts and stops an analytics session as the activity becomes visible and hidden.
 */
package com.zalverel.activity;

import android.app.Activity;
import android.os.Bundle;

import com.zalverel.tools.AdsController;
import com.zalverel.tools.EventsTracker;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventsTracker.getTracker().trackScreenView(getClass().getSimpleName());
		AdsController.showInterstial(this, true);
	}

	@Override
	protected void onStart() {
		super.onStart();
		EventsTracker.getTracker().startSession();
	}

	@Override
	protected void onStop() {
		EventsTracker.getTracker().stopSession();
		super.onStop();
	}
}
