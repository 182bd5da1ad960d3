/*
 * Robolectric tests for the downloads screen along three paths: permission already granted with
 * files present, granted with an empty folder, and first denied then granted through Dexter's
 * request activity. Each test prepares the Downloads/White Wallpaper/wall folder and the
 * permission state, builds DownloadActivity, and idles the main looper. It then checks the static
 * arrayList, the adapter and grid, and which of the two container views is visible.
 */
package com.soldeza.white_Wallpaper2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.karumi.dexter.DexterActivity;
import com.soldeza.white_Wallpaper2023.activity.DownloadActivity;
import com.soldeza.white_Wallpaper2023.utils.Glob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The downloads screen, behind Dexter's image permission. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * This is the only permission granted or requested here; the third test checks that Dexter
     * asks for exactly this one.
     */
    private static final String READ_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;

    private static File folder() {
        // This is the folder the screen lists; the tests fill it by copying images out of the test
        // assets.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "White Wallpaper/wall");
    }

    private static DownloadActivity open() {
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        // Idling runs the callbacks posted to the main looper during setup, so the checks see the
        // finished screen.
        shadowOf(Looper.getMainLooper()).idle();
        return downloads;
    }

    @Test
    public void grantedShowsTheDownloadedFilesInReverseListingOrder() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_IMAGES);
        File folder = folder();
        folder.mkdirs();
        // Three asset images are copied so the test can check the order of several entries.
        for (String wall : new String[] {"wall_01.png", "wall_02.png", "wall_03.png"}) {
            try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("wall/" + wall)) {
                Files.copy(asset, new File(folder, wall).toPath());
            }
        }
        List<String> expected = new ArrayList<>();
        for (File file : folder.listFiles()) {
            expected.add(file.getAbsolutePath());
        }
        // The expected order is whatever listFiles returns, reversed, not a sort by name: a
        // listing of wall_01, wall_02, wall_03 is expected as wall_03, wall_02, wall_01.
        Collections.reverse(expected);

        DownloadActivity downloads = open();
        // arrayList is static on DownloadActivity, so it is read from the class and outlives the
        // instance.
        assertEquals(expected, DownloadActivity.arrayList);
        assertSame(downloads.adapter, downloads.recyclerView.getAdapter());
        assertEquals(2, ((GridLayoutManager) downloads.recyclerView.getLayoutManager()).getSpanCount());
        // linearbackLast holds the list and linearbackoff is the empty state; across these tests
        // exactly one of them is visible.
        assertEquals(View.VISIBLE, downloads.linearbackLast.getVisibility());
        assertEquals(View.GONE, downloads.linearbackoff.getVisibility());
        View first = downloads.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // The first cell must show the first path of the reversed list, read from Glide's request
        // tag on the view.
        assertTrue(Images.shownIn(first).contains("model=" + expected.get(0)));
        // online: the ad container shows, but its native banner never fills
        assertEquals(View.VISIBLE, downloads.rl_adds.getVisibility());
        assertEquals(0, ((ViewGroup) downloads.findViewById(R.id.google_native)).getChildCount());

        downloads.findViewById(R.id.backact).performClick();
        // The back arrow only finishes the screen.
        assertTrue(downloads.isFinishing());
    }

    @Test
    public void grantedWithNoFilesShowsTheEmptyState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_IMAGES);
        DownloadActivity downloads = open();
        assertEquals(View.VISIBLE, downloads.linearbackoff.getVisibility());
        assertEquals(View.GONE, downloads.linearbackLast.getVisibility());
        // No adapter is attached when the folder is empty, not even an empty one.
        assertNull(downloads.recyclerView.getAdapter());
    }

    @Test
    public void withoutPermissionItAsksForItAndFillsTheScreenOnceGranted() throws Exception {
        // The static flag is cleared so the screen takes the not-granted path; the grant later
        // must set it back to true.
        Glob.permission = false;
        folder().mkdirs();
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("wall/wall_01.png")) {
            Files.copy(asset, new File(folder(), "wall_01.png").toPath());
        }
        // The controller is kept because screen.get() returns the rebuilt instance after the
        // grant.
        ActivityController<DownloadActivity> screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadActivity downloads = screen.get();
        // The toast appears before the permission request.
        assertEquals("Please Give First Permission", ShadowToast.getTextOfLatestToast());
        assertNull(downloads.recyclerView.getAdapter());

        // Dexter asks the user through its own activity; the user grants
        Intent request = shadowOf(downloads).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // DexterActivity is built from the captured intent, so its real permission request runs
        // and the shadow records it.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        assertEquals(Arrays.asList(READ_IMAGES), Arrays.asList(shadowOf(dexter).getLastRequestedPermission().requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_IMAGES);
        // Passing the recorded request code back lets Dexter match the result and report the grant
        // to the screen.
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode,
                new String[] {READ_IMAGES}, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Glob.permission);
        // the screen is built again, now with the downloaded file
        assertNotSame(downloads, screen.get());
        // Only the one copied file is listed, read from the static list after the rebuild.
        assertEquals(Arrays.asList(new File(folder(), "wall_01.png").getAbsolutePath()), DownloadActivity.arrayList);
        // The new instance attaches its own adapter to its own RecyclerView.
        assertSame(screen.get().adapter, screen.get().recyclerView.getAdapter());
    }
}
