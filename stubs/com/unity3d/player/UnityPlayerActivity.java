// Stand-in for the Unity engine's activity (the engine is not rebuilt here): it records itself as
// the activity the engine runs in, as UnityPlayer.currentActivity.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
        Log.i("Unity", "engine started in " + getClass().getName());
    }
}
