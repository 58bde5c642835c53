/*
 * Sends Google Analytics hits for app usage through one shared instance. The constructor takes the
 * context from BaseApplication and, when the google_analytics_id resource is non-empty, builds the
 * Tracker via setAnalyticsId. Every tracking method checks that Tracker first, so without it hits
 * are dropped and only trackEvent still writes a debug log.
 */
package com.zalverel.tools;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.zalverel.application.BaseApplication;
import com.zalverel.object.Post;

import zalverel.android.iranpiping.R;

public class EventsTracker {
	/**
	 * Created eagerly, so the constructor, and with it BaseApplication.getInstance(), runs on
	 * first use of the class.
	 */
	private static EventsTracker globalTracker = new EventsTracker();

	private String ga_id = null;
	private Tracker tracker = null;
	private EasyTracker easyTracker = null;

	private Context context;
	private Resources resources;

	public EventsTracker() {
		context = BaseApplication.getInstance().getApplicationContext();
		resources = context.getResources();

		String default_id = getDefaultZalverelAnalyticsId();
		if (default_id != null && default_id.length() > 0) {
			setAnalyticsId(default_id);
		}
	}

	public static EventsTracker getTracker() {
		if (globalTracker == null) {
			globalTracker = new EventsTracker();
		}
		return globalTracker;
	}

	private String getDefaultZalverelAnalyticsId() {
	    return context.getResources().getString(R.string.google_analytics_id);
	}

	/**
	 * ga_id is stored before the lookup. If building the tracker throws, the exception is
	 * swallowed and the earlier tracker, null on the first call, stays.
	 */
	public void setAnalyticsId(String id) {
		try {
			ga_id = id;
			tracker = GoogleAnalytics.getInstance(context).getTracker(id);
			easyTracker = EasyTracker.getInstance(context);

		} catch (Exception e) {
		}
	}

	public void startSession() {
		if (tracker != null) {
			// "&sc" is the session-control parameter. Once set on the tracker, it goes out with
			// the hits that follow until it is changed.
			tracker.set("&sc", "start");
		}
	}

	public void stopSession() {
		if (tracker != null) {
			tracker.set("&sc", "end");
		}
	}

	public void trackEvent(String category, String action, String label) {
		if (tracker != null) {
			tracker.send(MapBuilder.createEvent(category, action, label, null).build());
		}
		Log.d("events_tracker", category + " (" + action + ")");
	}

	public void trackPostOpen(Post post, String source) {
		if (tracker != null) {
			// "&cd" sets the screen name carried by the app-view hit below and by the event sent
			// after it.
			tracker.set("&cd", post.url);
			tracker.send(MapBuilder.createAppView().build());

			trackEvent("article", source, post.url);
			Log.d("events_tracker", "article: " + post.url);
		}
	}

	public void trackDownloadAllPosts() {
		trackEvent("list_all", "all articles", "");
	}

	public void trackSearch(String query) {
		trackEvent("search", query, "");
	}

	public void trackFavorite(String action, String url) {
		trackEvent("favorite", action, url);
	}

	public void trackShare(String URI, String url) {
		trackEvent("sharing", URI, url);
	}

	public void trackScreenView(String URI) {
		if (tracker != null) {
			tracker.set("&cd", URI);
			tracker.send(new HitBuilders.AppViewBuilder().build());
		}
	}
}
