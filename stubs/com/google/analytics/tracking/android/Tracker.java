// Stand-in for Google Analytics v3's Tracker: keeps its fields and logs each hit with them.
package com.google.analytics.tracking.android;

import android.util.Log;
import java.util.Map;
import java.util.TreeMap;

public class Tracker {
	private final Map<String, String> fields = new TreeMap<>();

	Tracker(String id) {
		fields.put("&tid", id);
	}

	public void set(String key, String value) {
		fields.put(key, value);
	}

	public void send(Map<String, String> params) {
		Map<String, String> hit = new TreeMap<>(fields);
		hit.putAll(params);
		Log.i("analytics", "hit " + hit);
	}
}
