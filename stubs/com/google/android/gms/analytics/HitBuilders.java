// Stand-in for Google Analytics v4's HitBuilders: a screen view hit's parameters.
package com.google.android.gms.analytics;

import java.util.Map;

public class HitBuilders {
	public static class AppViewBuilder {
		public Map<String, String> build() {
			return Map.of("&t", "screenview");
		}
	}
}
