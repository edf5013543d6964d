/*
 * Walks one launch end to end and prints each bridge result instead of asserting, so a reader sees
 * what the game's calls return. The quit dialog is driven as in the tests. CacheData's folder
 * helpers then run against the real cache path, whose parent is made first because creatCach makes
 * only one level.
 */
package com.pellalix.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.lanreza.androidu3d.GameMainActivity;
import com.pellalix.channel.StartActivity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The start: Android launches StartActivity, then the game's scripts call in as the Unity engine would.
// Run by the README's start command; `mvn test` skips it.
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void run() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The started intent's target is printed, then the intent is reused to launch the game
        // activity as Android would.
        Intent intent = shadowOf(start).getNextStartedActivity();
        System.out.println("StartActivity started " + intent.getComponent().getClassName());
        GameMainActivity game = Robolectric.buildActivity(GameMainActivity.class, intent).setup().get();

        System.out.println("GetSDKTag: \"" + game.GetSDKTag() + "\"");
        System.out.println("GetImei: \"" + game.GetImei() + "\"");
        System.out.println("GetScreenBrightness: " + game.GetScreenBrightness());
        game.SetBuglyAppInfo("example_channel", "1.0.0");
        System.out.println("crash reporter: channel " + CrashReport.getAppChannel() + ", version " + CrashReport.getAppVer());
        game.XgPushRegister("example_account", "mi_app_id", "mi_app_key", "mz_app_id", "mz_app_key");
        game.XgPushSetTag("example_tag");

        game.ShowQuitAlert();
        // Idling the looper before and after the click lets the dialog appear and lets its neutral
        // button's quit message go out.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String cache = CacheData.CacheData();
        System.out.println("CacheData: " + cache);
        // CacheData() ends in a slash, so plain concatenation names a child folder.
        String dir = cache + "example";
        System.out.println("isDirectory " + dir + ": " + CacheData.isDirectory(dir));
        new File(cache).mkdirs();
        // Printing isDirectory before and after shows what creatCach did; deletCach then succeeds
        // because the new folder is empty.
        System.out.println("creatCach: " + CacheData.creatCach(dir));
        System.out.println("isDirectory: " + CacheData.isDirectory(dir));
        System.out.println("deletCach: " + CacheData.deletCach(dir));
        // Recreated so getCacheFile has a folder to remove, which leaves the cache folder itself
        // empty.
        CacheData.creatCach(dir);
        System.out.println("getCacheFile " + cache + ": " + CacheData.getCacheFile(cache));
    }
}
