/*
 * Stand-in for Google Mobile Ads' banner view, which no registry here serves: a plain view
 * that keeps its size, unit id and the last request. It loads and sends nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize _adSize;
	private String _adUnitId;
	private AdRequest _lastRequest;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		_adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		_adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest) {
		_lastRequest = adRequest;
	}

	/**
	 * A plain view would take all the height it is offered; a phone banner is 50 dp tall.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (50 * getResources().getDisplayMetrics().density);
		setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}
}
