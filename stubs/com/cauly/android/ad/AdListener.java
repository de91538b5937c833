// Stand-in for the ad network's SDK, which can't be had here: it shows no ad and calls no server.
package com.cauly.android.ad;

public interface AdListener
{
	void onReceiveAd();

	void onFailedToReceiveAd(boolean result);
}
