/*
 * Stand-in for Google Mobile Ads' start-up: keeps the app id it is given and contacts no one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
	private static String _appId;

	private MobileAds() {
	}

	public static void initialize(Context context, String appId) {
		_appId = appId;
	}
}
