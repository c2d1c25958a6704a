/*
 * Robolectric tests for screenshot detection. The first test serves a fake image store (Images)
 * that answers every query with one row, built from the static path and time that imageAdded sets
 * just before it signals a change. ScreenHelper, watching on behalf of a live page, then reads
 * that row. Each new screenshot must reach the stub ad server once. A repeated path and any image
 * after the page is destroyed must add nothing. The second test calls isScreenCapture directly
 * with a path, a reference time and an added time.
 */
package com.st.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.renrovel.weather.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.AdApi;
import stubserver.StubServer;

/** A page watching for screenshots (ScreenHelper) reports each new one to the ad server while it lives. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCaptureObserverTest {

    /** The device's image store: the newest image first. */
    public static class Images extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself. The test can only reach
         * it through these fields, and each query reads whatever they hold at that moment.
         */
        static String path;
        static long added;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor.addRow throws unless the row has exactly as many values as the
            // projection has columns. The observer's projection must therefore name two columns,
            // and the values land in that order: the path, then the added time.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path, added});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void newScreenshotsAreReportedUntilThePageCloses() throws Exception {
        StubServer.start();
        // Registered under the MediaStore authority, so the resolver sends media content URIs to
        // Images instead of the real store.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        ScreenHelper.startWatching(page.get(), page.get());
        // The count is relative to what the stub server already holds, so reports from earlier
        // tests don't shift the expected totals.
        int before = AdApi.screens().size();

        // The camera path doesn't look like a screenshot, so of these two images only the second
        // raises the count, to before + 1.
        imageAdded("/storage/emulated/0/DCIM/Camera/IMG_20240601_101010.jpg");
        imageAdded("/storage/emulated/0/Pictures/Screenshots/Screenshot_20240601-101012.png");
        Wait.until("the screenshot report", () -> AdApi.screens().size() == before + 1);
        assertEquals(ScreenCaptureObserver.TYPE_SCREEN_CAPTURE, AdApi.screens().get(before).getInt("type"));
        assertEquals("com.ixnedex.weather", AdApi.screens().get(before).getString("packageName"));

        // Reporting the same path again must not add a report. The final assert checks this
        // together with the image added after destroy.
        imageAdded("/storage/emulated/0/Pictures/Screenshots/Screenshot_20240601-101012.png"); // same one again
        page.destroy();
        imageAdded("/storage/emulated/0/Pictures/Screenshots/Screenshot_20240601-101500.png");
        // The only proof of absence is the count after 300 ms plus a main-looper idle. A report
        // slower than that would go unnoticed.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, AdApi.screens().size());
    }

    @Test
    public void onlyFreshImagesNamedAsScreenshotsCount() {
        // Times are in seconds. An image added 8 s after the reference time counts and one added
        // 11 s after does not, so the cutoff lies between those two. Upper-case PNG and a
        // Screen_Shot spelling still match.
        assertTrue(ScreenCaptureObserver.isScreenCapture("/sdcard/Pictures/Screenshots/Screen_Shot_1.PNG", 1000, 1008));
        // A Chinese folder name counts as a screenshot location even though the file name is a
        // plain IMG name.
        assertTrue(ScreenCaptureObserver.isScreenCapture("/sdcard/DCIM/截屏/IMG_1.jpg", 1000, 1000));
        assertFalse(ScreenCaptureObserver.isScreenCapture("/sdcard/Pictures/Screenshots/Screenshot_1.png", 1000, 1011));
        assertFalse(ScreenCaptureObserver.isScreenCapture("/sdcard/DCIM/Camera/IMG_1.jpg", 1000, 1000));
        // A null path must give false rather than throw.
        assertFalse(ScreenCaptureObserver.isScreenCapture(null, 1000, 1000));
    }

    private static void imageAdded(String path) {
        Images.path = path;
        // Divided by 1000 because MediaStore's date-added column is in seconds, which is the unit
        // isScreenCapture is given here.
        Images.added = System.currentTimeMillis() / 1000;
        org.robolectric.RuntimeEnvironment.getApplication().getContentResolver()
                .notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Runs the main-looper work that notifyChange queued, so the observer has queried Images
        // before imageAdded changes path again.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
