// Stand-in for the XG push SDK, which no registry here serves, and whose push server can't be
// had: it logs each setting with the value it was given.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

/**
 * The context is ignored here, whereas the SDK uses it to store each setting.
 */
public class XGPushConfig {
    public static void enableOtherPush(Context context, boolean enable) {
        Log.i("XGPush", "enableOtherPush " + enable);
    }

    public static void setMiPushAppId(Context context, String appId) {
        Log.i("XGPush", "setMiPushAppId " + appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        Log.i("XGPush", "setMiPushAppKey " + appKey);
    }

    public static void setMzPushAppId(Context context, String appId) {
        Log.i("XGPush", "setMzPushAppId " + appId);
    }

    public static void setMzPushAppKey(Context context, String appKey) {
        Log.i("XGPush", "setMzPushAppKey " + appKey);
    }
}
