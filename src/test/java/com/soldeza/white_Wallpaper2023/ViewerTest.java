/*
 * Robolectric tests for SetWallpaperActivity, opened on a list of twelve asset paths and a start
 * position. Two shadows replace system services: the media scanner answers at once with a file
 * Uri, and the wallpaper manager records the bitmap instead of changing anything. The tests cover
 * paging and the interstitial on the seventh page change, the info dialog, downloading to the
 * public Downloads folder and sharing that file, the share-before-download and offline messages,
 * and setting the wallpaper.
 */
package com.soldeza.white_Wallpaper2023;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.soldeza.white_Wallpaper2023.activity.SetWallpaperActivity;
import com.soldeza.white_Wallpaper2023.ads.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/** The viewer, its info dialog and its download, share and set buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ViewerTest.ScannerShadow.class, ViewerTest.WallpaperShadow.class})
public class ViewerTest {

    /** The phone's media scanner: calls back with the file's Uri once it has scanned it. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Only the first path is answered, synchronously on the caller's thread, so whatever
            // waits on the scan proceeds within the click.
            callback.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }

    /** The phone's wallpaper service: records the bitmap it is given. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * The field is static so a test can read what the activity set; each test that checks it
         * resets it first.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = bitmap;
            // A non-zero id, which is what WallpaperManager returns when the wallpaper is set.
            return 1;
        }
    }

    private static final ArrayList<String> WALLS = new ArrayList<>();

    static {
        for (int i = 1; i <= 12; i++) {
            // %02d pads the number, giving wall/wall_01.png through wall/wall_12.png.
            WALLS.add(String.format("wall/wall_%02d.png", i));
        }
    }

    private SetWallpaperActivity open(int position) {
        // arrayList and position are the extras the viewer reads; ArrayList travels as a
        // Serializable extra.
        Intent intent = new Intent().putExtra("arrayList", WALLS).putExtra("position", position);
        SetWallpaperActivity viewer = Robolectric.buildActivity(SetWallpaperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return viewer;
    }

    private static File downloaded(String wall) {
        // For example, downloaded("wall/wall_04.png") is Downloads/White
        // Wallpaper/wall/wall_04.png, the folder that DownloadsTest lists.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "White Wallpaper/" + wall);
    }

    private static void click(SetWallpaperActivity viewer, int id) {
        viewer.findViewById(id).performClick();
        // Idling runs whatever the click posted before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewerPagesThroughTheWallpapersAndTriesAnAdEverySeventhChange() throws Exception {
        SetWallpaperActivity viewer = open(5);
        ViewPager pager = viewer.viewPager;
        assertEquals(5, pager.getCurrentItem());
        // ViewPager holds the current page and one on each side: 4, 5 and 6.
        assertEquals(3, pager.getChildCount());
        assertTrue(Images.shownIn(pager.getChildAt(0)).contains("model=file:///android_asset/wall/wall_06.png"));
        // No native ad view is added, because nothing fills.
        assertEquals(0, ((android.view.ViewGroup) viewer.findViewById(R.id.linearLayoutssad)).getChildCount());

        // These are five page changes, from 5 down to 0, each reflected in viewer.position.
        for (int i = 4; i >= 0; i--) {
            pager.setCurrentItem(i, false);
            assertEquals(i, viewer.position);
        }
        // pages far from the current one are dropped again
        assertEquals(2, pager.getChildCount());
        // This is the sixth change, so no interstitial opens yet.
        pager.setCurrentItem(1, false);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(BaseActivity.openAdsCheck);

        // The seventh change starts the interstitial: the loading dialog shows, and openAdsCheck
        // keeps app-open ads away meanwhile.
        pager.setCurrentItem(11, false);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(BaseActivity.openAdsCheck);
        // Idling delivers the failed load, and onError closes the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        click(viewer, R.id.backact);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void infoButtonOpensTheDialogAndCancelClosesIt() {
        SetWallpaperActivity viewer = open(0);
        click(viewer, R.id.info);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.findViewById(R.id.btn_cancel).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void downloadCopiesTheShownWallpaperAndShareSendsIt() throws Exception {
        SetWallpaperActivity viewer = open(3);
        click(viewer, R.id.fabDownload);
        assertEquals("Download Successfully", ShadowToast.getTextOfLatestToast());
        File file = downloaded("wall/wall_04.png");
        try (InputStream asset = viewer.getAssets().open("wall/wall_04.png")) {
            // A byte-for-byte match shows the download is a straight copy of the asset.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(file.toPath()));
        }

        click(viewer, R.id.fabShare);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is the Uri the scanner shadow returned for the downloaded file, so sharing
        // depends on that scan callback.
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareBeforeDownloadAndOfflineDownloadOnlyTellTheUser() {
        SetWallpaperActivity viewer = open(2);
        click(viewer, R.id.fabShare);
        // The expected text keeps its leading space, because assertEquals compares exactly.
        assertEquals(" Please Download First !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(viewer).getNextStartedActivity());

        // a Wi-Fi-only device with Wi-Fi off: it has no mobile network at all
        ConnectivityManager cm = (ConnectivityManager) viewer.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null entry means the device has no mobile network at all.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        click(viewer, R.id.fabDownload);
        assertEquals("Please connect internet connection", ShadowToast.getTextOfLatestToast());
        // No file and no dialog show that the connection check runs before both the copy and any
        // ad.
        assertFalse(downloaded("wall/wall_03.png").exists());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void setHandsTheDecodedWallpaperToWallpaperManager() {
        WallpaperShadow.wallpaper = null;
        // Position 7 is wall_08.
        SetWallpaperActivity viewer = open(7);
        click(viewer, R.id.fabSet);
        assertNotNull(WallpaperShadow.wallpaper);
        assertEquals(90, WallpaperShadow.wallpaper.getWidth());
        assertEquals("wall set success!", ShadowToast.getTextOfLatestToast());
    }
}
