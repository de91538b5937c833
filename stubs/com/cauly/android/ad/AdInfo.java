// Stand-in for the ad network's SDK, which can't be had here: it only keeps the settings given.
package com.cauly.android.ad;

public class AdInfo
{
	String appCode;
	String adType;
	String gender;
	String age;
	String gps;
	String effect;
	String allowCall;
	int reloadInterval;
	boolean dynamicReloadInterval;

	public void initData(String appCode, String adType, String gender, String age, String gps,
			String effect, String allowCall, int reloadInterval, boolean dynamicReloadInterval)
	{
		this.appCode = appCode;
		this.adType = adType;
		this.gender = gender;
		this.age = age;
		this.gps = gps;
		this.effect = effect;
		this.allowCall = allowCall;
		this.reloadInterval = reloadInterval;
		this.dynamicReloadInterval = dynamicReloadInterval;
	}
}
