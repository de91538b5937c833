// Stand-in for the ad network's SDK, which can't be had here: an empty banner view that shows no
// ad and calls no server, so it never calls its listener back.
package com.cauly.android.ad;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context)
	{
		super(context);
	}

	public void setAdListener(AdListener listener)
	{
	}
}
