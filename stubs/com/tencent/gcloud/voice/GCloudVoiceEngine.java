// Stand-in for the GCloud voice SDK, which no registry here serves: it logs its initialisation.
package com.tencent.gcloud.voice;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GCloudVoiceEngine {
    private static final GCloudVoiceEngine instance = new GCloudVoiceEngine();

    public static GCloudVoiceEngine getInstance() {
        return instance;
    }

    /**
     * Both arguments only feed the log; no voice engine starts.
     */
    public void init(Context context, Activity activity) {
        Log.i("GCloudVoice", "init for " + activity.getClass().getName());
    }
}
