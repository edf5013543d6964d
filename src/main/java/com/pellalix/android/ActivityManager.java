/*
 * Gives package code the engine's current activity, read from UnityPlayer's static field afresh on
 * every call.
 */
package com.pellalix.android;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

class ActivityManager {

	// The activity the game runs in, as the engine holds it.
	static Activity getActivity(){
		return UnityPlayer.currentActivity;
	}
}
