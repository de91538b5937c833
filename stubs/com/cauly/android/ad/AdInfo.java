// Stand-in for the ad network's SDK, which can't be had here: it loads no ads, so the settings
// given are not used.
package com.cauly.android.ad;

public class AdInfo
{
	public void initData(String appCode, String adType, String gender, String age, String gps,
			String effect, String allowCall, int reloadInterval, boolean dynamicReloadInterval)
	{
	}
}
