// Stand-in for the XG push SDK, which no registry here serves, and whose push server can't be
// had: it logs the account registered and the tag set.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

public class XGPushManager {
    /**
     * The context goes unused; the SDK registers through it.
     */
    public static void registerPush(Context context, String account) {
        Log.i("XGPush", "registerPush " + account);
    }

    public static void setTag(Context context, String tag) {
        Log.i("XGPush", "setTag " + tag);
    }
}
