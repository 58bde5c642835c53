/*
 * Checks which interstitials AdsController shows for the settings written to preferences, counting
 * the stub log lines tagged "ads". With admob, the cached ad is shown on every call. With mopub
 * and gdfp, an ad is shown only when the counter is a multiple of the interval. With an empty unit
 * id or an unknown platform, nothing is shown.
 */
package com.zalverel.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsControllerTest {
	private Activity activity;

	@Before
	public void setUp() {
		// The cache and counter are static, so without this reset they would carry over from one
		// test into the next.
		AdsController.interstitalAdInstance = null;
		AdsController.insterstialCounter = 0;
		activity = Robolectric.buildActivity(Activity.class).get();
		ShadowLog.clear();
	}

	private void settings(String platform, String unitId, int interval) {
		Utils.SettingsUtils.getSettingsPreference(activity).edit().putString("advertising_platform", platform)
				.putString("android_interstitial_unit_id", unitId).putInt("android_interstitial_interval", interval).commit();
	}

	private void show(boolean needIncrease) {
		AdsController.showInterstial(activity, needIncrease);
		// Lets the load callbacks that the stub ads post to the main looper run before the caller
		// counts shown ads.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private long shown(String message) {
		return ShadowLog.getLogsForTag("ads").stream().filter(item -> item.msg.equals(message)).count();
	}

	@Test
	public void admobShowsTheCachedAdOnEveryCall() {
		settings("admob", "admob-unit", 5);
		show(true);
		show(true);
		assertEquals(2, shown("interstitial shown: admob-unit"));
		assertSame(AdsController.interstitalAdInstance, AdsController.getInterstitalAdInstance(activity));
	}

	@Test
	public void mopubAndGdfpShowWhenTheCounterIsAMultipleOfTheInterval() {
		// With interval 2 the counter goes 1, then 2, and stays 2 when needIncrease is false, so
		// the second and third calls each show an ad: two per platform.
		for (String platform : new String[] {"mopub", "gdfp"}) {
			AdsController.insterstialCounter = 0;
			settings(platform, platform + "-unit", 2);
			show(true);
			show(true);
			show(false);
			assertEquals(2, AdsController.insterstialCounter);
		}
		assertEquals(2, shown("interstitial shown: mopub-unit"));
		assertEquals(2, shown("interstitial shown: gdfp-unit"));
	}

	@Test
	public void mopubDestroysThePreviousInterstitial() {
		settings("mopub", "mopub-unit", 1);
		// This call is not followed by idling, so its load callback is still queued when the next
		// call runs, and only one ad ends up shown.
		AdsController.showInterstial(activity, true);
		show(true);
		assertEquals(1, shown("interstitial shown: mopub-unit"));
	}

	@Test
	public void noAdWithoutUnitIdOrKnownPlatform() {
		// An empty unit id and an unknown platform must each produce no "ads" log line at all.
		settings("mopub", "", 1);
		show(true);
		settings("other", "unit", 1);
		show(true);
		assertEquals(0, ShadowLog.getLogsForTag("ads").size());
	}
}
