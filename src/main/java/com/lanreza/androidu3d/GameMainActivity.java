/*
 * Extends the Unity player activity with native hooks that the game calls by name. onCreate starts
 * crash reporting and the voice engine. The public methods return device data, show a quit dialog,
 * tag crash reports and register for push messages. Results go back to the game as return values,
 * except the quit choice, which arrives later as a Unity message because the dialog answers
 * asynchronously.
 */
package com.lanreza.androidu3d;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.DeviceInfo;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.gcloud.voice.GCloudVoiceEngine;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class GameMainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mContext = this;
        CrashReport.initCrashReport(getApplicationContext());
        GCloudVoiceEngine.getInstance().init(this.getApplicationContext(), this);
    }

    public String GetSDKTag()
    {
        return "";
    }

    public void ShowQuitAlert()
    {
        // Dialogs must be built and shown on the UI thread, and this method may be called from
        // another thread, so the work is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(GameMainActivity.this);
                builder.setTitle("退出确认");
                builder.setMessage("确定要退出游戏吗？");
                builder.setCancelable(true);
                // Continuing needs no action because any button closes the dialog. The dialog is
                // cancelable, so back or an outside tap closes it the same way.
                builder.setPositiveButton("继续游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

                builder.setNeutralButton("退出游戏", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // The game object _AppRoot receives QuitGame through its OnNativeMessage
                        // method, and the game itself does the quitting.
                        UnityPlayer.UnitySendMessage("_AppRoot", "OnNativeMessage", "QuitGame");
                    }
                });
                builder.show();
            }
        });
    }

    public void SetBuglyAppInfo(String iChannel,String iAppVer){
        CrashReport.setAppChannel(getApplicationContext(), iChannel);
        CrashReport.setAppVersion(getApplicationContext(), iAppVer);
    }

    public String GetImei(){
        TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        String imei = DeviceInfo.getDeviceId(tm);
        // A null device id becomes an empty string, so the caller always gets a non-null value.
        if (imei == null){
            imei = "";
        }
        return imei;
    }

    public float GetScreenBrightness()
    {
        try
        {
            // The system setting runs from 0 to 255, so 128 maps to about 0.502. A missing setting
            // or any other failure returns the midpoint 0.5.
            int brightness = Settings.System.getInt(this.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            return brightness / 255f;

        }
        catch (Exception e)
        {
            return 0.5f;
        }
    }

    public void XgPushRegister(String iAccount, String iXgAppID, String iXgKey, String iMzAppID,String iMzKey) {
        // Extra push channels are enabled and given their app IDs and keys before registerPush, so
        // registration runs with that configuration already in place.
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
        XGPushConfig.setMiPushAppId(getApplicationContext(), iXgAppID);
        XGPushConfig.setMiPushAppKey(getApplicationContext(), iXgKey);
        XGPushConfig.setMzPushAppId(getApplicationContext(), iMzAppID);
        XGPushConfig.setMzPushAppKey(getApplicationContext(), iMzKey);
        XGPushManager.registerPush(this,iAccount);
    }

    public void XgPushSetTag(String iName){
        XGPushManager.setTag(this,iName);
    }

    private Context mContext = null;
}
