/*
 * Splash entry point that launches the real game activity. It takes the class name from the string
 * resource splash_class when one exists, otherwise a built-in default. If that class cannot be
 * loaded, it falls back to a second default.
 */
package com.pellalix.channel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class StartActivity extends Activity {
	public String TAG = "StartActivityTAG";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "SplashActivity:onCreate");
		StartActivity();
	}

	public void StartActivity() {
		String className = "com.pellalix.unity.NirvanaPlayerActivity";

		String packageName = this.getPackageName();
		int splashId = getResources().getIdentifier("splash_class", "string",
				packageName);
		// getIdentifier returns 0 when no such resource exists, and then the default class name is
		// kept.
		if (splashId != 0) {
			className = getResources().getString(splashId);
		}
		Class<?> cls = null;

		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		if (cls == null) {
			className = "com.pellalix.channelapp.MainActivity";
		}

		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		Log.d(TAG, "StartActivity:StartUnityActiviy()" + splashId + "; " + cls);

		Intent intent = new Intent(StartActivity.this, cls);

		startActivity(intent);
	}
}
