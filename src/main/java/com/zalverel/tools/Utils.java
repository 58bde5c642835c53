/*
 * Opens the private "settings" preferences file, where the tests store the ad platform, unit id
 * and interval.
 */
package com.zalverel.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {
	public static class SettingsUtils {
		public static SharedPreferences getSettingsPreference(Context context) {
			return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
		}
	}
}
