/*
 * Checks the hits EventsTracker sends through the analytics stub, read back from the log. Opening
 * a post sends an app view named by its url, then an article event. A new analytics id applies to
 * the hits sent after it.
 */
package com.zalverel.tools;

import static org.junit.Assert.assertTrue;

import com.zalverel.object.Post;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventsTrackerTest {
	private static void assertHit(int index, String pattern) {
		String hit = ShadowLog.getLogsForTag("analytics").get(index).msg;
		assertTrue(hit, hit.matches(pattern));
	}

	@Test
	public void trackPostOpenSendsTheUrlAsScreenThenAnArticleEvent() {
		ShadowLog.clear();
		Post post = new Post();
		post.url = "http://example.org/post";
		EventsTracker.getTracker().trackPostOpen(post, "list");
		// The stub stores hits in a TreeMap, so parameters print in key order, which the patterns
		// follow.
		assertHit(0, ".*&cd=http://example.org/post, .*&t=appview, &tid=UA-00000000-1}");
		assertHit(1, ".*&ea=list, &ec=article, &el=http://example.org/post, .*&t=event.*");
	}

	@Test
	public void setAnalyticsIdSendsLaterHitsToTheNewProperty() {
		EventsTracker tracker = EventsTracker.getTracker();
		tracker.setAnalyticsId("UA-2");
		ShadowLog.clear();
		tracker.trackShare("mail", "http://example.org/post");
		// Puts back the id that the other test expects, because the tracker keeps the id across
		// tests.
		tracker.setAnalyticsId("UA-00000000-1");
		assertHit(0, ".*&ec=sharing, &el=http://example.org/post, .*&tid=UA-2}");
	}
}
