/*
 * Hosts the libGDX game inside a full-screen Android activity and places a banner ad at the
 * bottom. onCreate builds a RelativeLayout and adds the game view first and the ad view second, so
 * the banner sits on top of the game. The game gets this activity as its IActivityRequestHandler.
 * Its showAds calls only post a message, and the handler then changes the banner. _adView is
 * shared by onCreate and the handler, so messages rely on onCreate having already created it.
 */
package com.dalvavia.tampball;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AndroidLauncher extends AndroidApplication implements IActivityRequestHandler {
	protected AdView _adView;
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	/**
	 * The Handler is built as a field initializer, so it binds to the looper of the thread that
	 * creates the activity. Visibility changes posted from the game's thread therefore run on that
	 * thread.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SHOW_ADS: {
					// Each show builds and loads a new ad request before the banner becomes
					// visible.
					updateAdvertisement();
					_adView.setVisibility(View.VISIBLE);
					break;
				}
				case HIDE_ADS: {
					// GONE rather than INVISIBLE, so the hidden banner takes no space in the
					// RelativeLayout.
					_adView.setVisibility(View.GONE);
					break;
				}
			}
		}
	};
	@Override
	protected void onCreate (Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = false;
		config.useCompass = false;
		RelativeLayout layout = new RelativeLayout(this);
		// requestWindowFeature must run before setContentView below, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// initializeForView returns the game's view instead of making it the content view, which
		// lets the layout hold both the game and the banner.
		View gameView = initializeForView(new Game(this), config);
		layout.addView(gameView);
		// The ads SDK is initialized before the AdView is created and added.
		MobileAds.initialize(getApplicationContext(), getString(R.string.app_ad_id));
		_adView = createAdView();
		layout.addView(_adView);

		setContentView(layout);
	}

	/**
	 * Assigns _adView as well as returning it, so the caller's assignment stores the same object
	 * again.
	 */
	private AdView createAdView()
	{
		_adView = new AdView(this);
		_adView.setAdSize(AdSize.SMART_BANNER);
		_adView.setAdUnitId(getString(R.string.app_ad_unit_id));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		_adView.setLayoutParams(params);
		_adView.setBackgroundColor(Color.BLACK);
		return _adView;
	}

	private void updateAdvertisement() {
		AdRequest adRequest = new AdRequest.Builder().build();
		_adView.loadAd(adRequest);
	}

	@Override
	public void showAds(boolean show)
	{
		// Safe to call from any thread that can reach the handler, because it only queues SHOW_ADS
		// or HIDE_ADS.
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);
	}
}
