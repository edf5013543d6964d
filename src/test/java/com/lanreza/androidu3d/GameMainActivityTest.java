/*
 * Robolectric checks of GameMainActivity's bridge methods, each run on an activity launched
 * through StartActivity so its start-up effects are already in place. The stubbed SDKs and engine
 * player report by logging under fixed tags. The logs helper turns those entries into message
 * lists that the tests compare, by membership or, for push calls, by exact order. The dialog test
 * idles the main looper so posted work runs before results are read.
 */
package com.lanreza.androidu3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.pellalix.channel.StartActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    /**
     * The intent StartActivity fired, kept so one test can check which class it targets.
     */
    private Intent started;
    /**
     * A fresh activity for each test, already taken through create, start and resume by setup().
     */
    private GameMainActivity game;

    // Launched as Android does it: StartActivity first, then the activity it starts.
    @Before
    public void launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Taking the intent StartActivity actually started, rather than building a new one, gives
        // GameMainActivity whatever extras the launcher put in it.
        started = shadowOf(start).getNextStartedActivity();
        game = Robolectric.buildActivity(GameMainActivity.class, started).setup().get();
    }

    /**
     * Messages logged under the tag, oldest first; the list is empty when nothing was logged under
     * it.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launcherStartsTheSplashClass() {
        assertEquals(GameMainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startUpRunsEngineCrashReportingAndVoice() {
        // The engine's activity field holding this very instance shows that the parent onCreate
        // ran.
        assertSame(game, UnityPlayer.currentActivity);
        assertEquals("YOUR_BUGLY_APPID", CrashReport.getAppID());
        assertTrue(logs("GCloudVoice").contains("init for " + GameMainActivity.class.getName()));
    }

    @Test
    public void sdkTagIsEmpty() {
        assertEquals("", game.GetSDKTag());
    }

    @Test
    public void quitDialogContinuesOrHandsQuitToTheGame() {
        String quit = "UnitySendMessage _AppRoot.OnNativeMessage(QuitGame)";
        game.ShowQuitAlert();
        // Idling runs anything ShowQuitAlert posted to the main thread, so the dialog exists
        // before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
        assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage().toString());
        assertEquals("继续游戏", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // The positive button only closes the dialog, so the log must lack the QuitGame message to
        // _AppRoot.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(logs("Unity").contains(quit));

        // A second dialog is needed because the first was dismissed; its neutral button is the one
        // that quits.
        game.ShowQuitAlert();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出游戏", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logs("Unity").contains(quit));
    }

    @Test
    public void crashReporterTakesChannelAndVersion() {
        game.SetBuglyAppInfo("channel_a", "1.2.3");
        assertEquals("channel_a", CrashReport.getAppChannel());
        assertEquals("1.2.3", CrashReport.getAppVer());
    }

    @Test
    public void deviceIdOrEmptyWhereThereIsNoneOrItIsRefused() {
        TelephonyManager tm = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
        // The shadow first returns the set id; with the permission withdrawn it throws
        // SecurityException, and GetImei must turn that and a null id alike into an empty string.
        shadowOf(tm).setDeviceId("860000000000001");
        assertEquals("860000000000001", game.GetImei());
        shadowOf(tm).setReadPhoneStatePermission(false);
        assertEquals("", game.GetImei());
        shadowOf(tm).setReadPhoneStatePermission(true);
        shadowOf(tm).setDeviceId(null);
        assertEquals("", game.GetImei());
    }

    @Test
    public void brightnessIsScaledOrHalfWhereUnreadable() {
        Settings.System.putString(game.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, "dim");
        // "dim" can't be read as an integer, so the exact 0.5 fallback is expected with zero
        // tolerance.
        assertEquals(0.5f, game.GetScreenBrightness(), 0f);
        Settings.System.putInt(game.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        // 128 over the 255 maximum is about 0.502, which lies inside the 0.005 tolerance around
        // 0.50.
        assertEquals(0.50f, game.GetScreenBrightness(), 0.005f);
    }

    @Test
    public void pushRegistrationPassesIdsKeysAndAccount() {
        game.XgPushRegister("player1", "mi_id", "mi_key", "mz_id", "mz_key");
        List<String> expected = List.of("enableOtherPush true", "setMiPushAppId mi_id", "setMiPushAppKey mi_key",
                "setMzPushAppId mz_id", "setMzPushAppKey mz_key", "registerPush player1");
        // List equality checks order too, so both vendor channels must be configured before
        // registerPush.
        assertEquals(expected, logs("XGPush"));
    }

    @Test
    public void pushTagIsSet() {
        game.XgPushSetTag("vip");
        // A single entry shows that the log holds only this test's calls.
        assertEquals(List.of("setTag vip"), logs("XGPush"));
    }
}
