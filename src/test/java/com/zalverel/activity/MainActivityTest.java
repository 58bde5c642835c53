/*
 * Drives MainActivity through create, start and stop under Robolectric and checks the lines the ad
 * and analytics stubs write to the log. It expects one interstitial shown for the stored unit id,
 * then a screen view hit, then hits that carry the session start and end.
 */
package com.zalverel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalverel.tools.AdsController;
import com.zalverel.tools.EventsTracker;
import com.zalverel.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startShowsTheAdAndTracksTheScreenAndSession() {
		// Drops any cached ad left by another test, so a fresh one is built for the stored unit
		// id.
		AdsController.interstitalAdInstance = null;
		// The settings must be written before the activity is built, because onCreate asks for the
		// ad at once.
		Utils.SettingsUtils.getSettingsPreference(RuntimeEnvironment.getApplication()).edit()
				.putString("advertising_platform", "admob").putString("android_interstitial_unit_id", "main-unit").commit();
		ShadowLog.clear();
		var controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Runs the callbacks queued on the main looper, where the stub ad loads complete.
		shadowOf(Looper.getMainLooper()).idle();
		// Session markers are read from the search hits: hit 1, sent after start, must carry
		// &sc=start, and hit 2, sent after stop, must carry &sc=end.
		EventsTracker.getTracker().trackSearch("pipes");
		controller.stop();
		EventsTracker.getTracker().trackSearch("valves");

		assertEquals("interstitial shown: main-unit", ShadowLog.getLogsForTag("ads").get(0).msg);
		var hits = ShadowLog.getLogsForTag("analytics");
		assertTrue(hits.get(0).msg, hits.get(0).msg.matches(".*&cd=MainActivity, .*&t=screenview.*"));
		assertTrue(hits.get(1).msg, hits.get(1).msg.contains("&sc=start"));
		assertTrue(hits.get(2).msg, hits.get(2).msg.contains("&sc=end"));
	}
}
