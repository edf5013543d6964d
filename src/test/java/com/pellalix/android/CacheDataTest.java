/*
 * Tests CacheData's path and folder helpers against JUnit temporary folders, which are removed
 * after each test, so no files outlive a run.
 */
package com.pellalix.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanreza.androidu3d.GameMainActivity;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheDataTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cachePathIsBesideTheRunningActivitysExternalFiles() {
        // The cache path depends on the running activity, so one is built before CacheData() is
        // called.
        Activity game = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        String parent = game.getExternalFilesDir(null).getParent();
        assertEquals(parent + "/files/cache/", CacheData.CacheData());
    }

    @Test
    public void emptyingKeepsTheFolderAndRefusesMissingPathsAndFiles() throws IOException {
        File cache = tmp.newFolder("cache");
        assertTrue(new File(cache, "a/b").mkdirs());
        assertTrue(new File(cache, "a/b/c.dat").createNewFile());
        assertTrue(new File(cache, "d.dat").createNewFile());
        // Emptying removes nested folders and files but keeps cache itself, which leaves an empty
        // listing.
        assertTrue(CacheData.getCacheFile(cache.getPath()));
        assertTrue(cache.isDirectory());
        assertArrayEquals(new String[0], cache.list());

        // A missing path and a plain file both make getCacheFile return false.
        assertFalse(CacheData.getCacheFile(new File(cache, "missing").getPath()));
        assertFalse(CacheData.getCacheFile(tmp.newFile("e.dat").getPath()));
    }

    @Test
    public void folderHelpers() throws IOException {
        File dir = new File(tmp.getRoot(), "dir");
        assertFalse(CacheData.isDirectory(dir.getPath()));
        // creatCach returns true only when it makes the folder; an existing folder or a missing
        // parent gives false.
        assertTrue(CacheData.creatCach(dir.getPath()));
        assertTrue(CacheData.isDirectory(dir.getPath()));
        assertFalse(CacheData.creatCach(dir.getPath()));
        assertFalse(CacheData.creatCach(new File(tmp.getRoot(), "x/y").getPath()));

        File file = new File(dir, "f.dat");
        assertTrue(file.createNewFile());
        assertFalse(CacheData.isDirectory(file.getPath()));
        // deletCach refuses a folder that still holds a file, deletes files and empty folders, and
        // gives false once the path is gone.
        assertFalse(CacheData.deletCach(dir.getPath()));
        assertTrue(CacheData.deletCach(file.getPath()));
        assertTrue(CacheData.deletCach(dir.getPath()));
        assertFalse(CacheData.deletCach(dir.getPath()));
    }
}
