/*
 * Robolectric tests for ListWallpaperActivity. They cover its three-column grid of 24 asset
 * wallpapers with full-width ad slots mixed in, and a tap on a cell that passes through the
 * interstitial loading dialog to SetWallpaperActivity. They also cover both back paths, which
 * empty the static gridItems list. The tests read the activity's adapter, recyclerView, mainList
 * and gridItems directly.
 */
package com.soldeza.white_Wallpaper2023;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeza.white_Wallpaper2023.activity.ListWallpaperActivity;
import com.soldeza.white_Wallpaper2023.activity.SetWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** The wallpaper grid with its ad slots, and a tap that opens the viewer. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListTest {

    private ListWallpaperActivity open() {
        ListWallpaperActivity list = Robolectric.buildActivity(ListWallpaperActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void gridHoldsEveryWallpaperWithFullWidthSlotsBeforeEachTwelve() throws Exception {
        ListWallpaperActivity list = open();
        String[] walls = list.getAssets().list("wall");
        // The counts below hold only for exactly 24 asset images.
        assertEquals(24, walls.length);
        // 24 wallpapers: slots at 0 and 13, none after the last; the ads never fill
        assertEquals(26, list.adapter.getItemCount());
        GridLayoutManager grid = (GridLayoutManager) list.recyclerView.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        int wallpaper = 0;
        for (int i = 0; i < 26; i++) {
            // View type 1 is an ad slot spanning all 3 columns; view type 3 is a wallpaper cell
            // taking one column.
            boolean slot = i == 0 || i == 13;
            assertEquals(slot ? 1 : 3, list.adapter.getItemViewType(i));
            assertEquals(slot ? 3 : 1, grid.getSpanSizeLookup().getSpanSize(i));
            if (!slot) {
                // Leaving out the slots, gridItems follows the asset listing order: grid index 1
                // is walls[0] and grid index 14 is walls[12].
                assertEquals("wall/" + walls[wallpaper++], ListWallpaperActivity.gridItems.get(i));
            }
        }
        // thumbnails are the asset images, loaded by Glide
        View firstThumbnail = list.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(Images.shownIn(firstThumbnail).contains("model=file:///android_asset/wall/" + walls[0]));
    }

    @Test
    public void tapOpensViewerOnTheTappedWallpaper() {
        ListWallpaperActivity list = open();
        // A holder is created and bound directly for grid position 14, the first cell after the
        // second slot.
        RecyclerView.ViewHolder row = list.adapter.createViewHolder(list.recyclerView, 3);
        list.adapter.bindViewHolder(row, 14);
        row.itemView.performClick();
        // The tap first shows the interstitial's loading dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Idling delivers the failed ad load, which closes the dialog and starts the viewer.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent viewer = shadowOf(list).getNextStartedActivity();
        assertEquals(SetWallpaperActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(list.mainList, viewer.getSerializableExtra("arrayList"));
        // The position indexes mainList, which has no slots: grid 14 minus the two slots before it
        // gives 12, which is wall_13.
        assertEquals(12, viewer.getIntExtra("position", -1));
        assertEquals("wall/wall_13.png", list.mainList.get(12));
    }

    @Test
    public void backArrowAndBackClearTheSharedList() {
        ListWallpaperActivity list = open();
        list.findViewById(R.id.backact).performClick();
        assertTrue(list.isFinishing());
        // gridItems is static, so a leftover list would carry into the next screen; both back
        // paths empty it.
        assertEquals(new ArrayList<>(), ListWallpaperActivity.gridItems);

        list = open();
        list.onBackPressed();
        assertTrue(list.isFinishing());
        assertEquals(new ArrayList<>(), ListWallpaperActivity.gridItems);
    }
}
