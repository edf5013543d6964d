// Stand-in for the Unity engine's player (the engine is not rebuilt here): it holds the activity
// the engine runs in and logs each message handed to a game object.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Nothing reaches the game, unlike Unity, which calls that method.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}
