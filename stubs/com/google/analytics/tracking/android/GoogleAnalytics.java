// Stand-in for Google Analytics v3: one tracker per property id; hits go to the log.
package com.google.analytics.tracking.android;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class GoogleAnalytics {
	private static final GoogleAnalytics instance = new GoogleAnalytics();
	private final Map<String, Tracker> trackers = new HashMap<>();

	public static GoogleAnalytics getInstance(Context context) {
		return instance;
	}

	public Tracker getTracker(String id) {
		return trackers.computeIfAbsent(id, Tracker::new);
	}
}
