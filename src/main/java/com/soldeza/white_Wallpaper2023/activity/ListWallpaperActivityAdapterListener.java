/*
 * Gives the wallpaper adapter a listener bound to ListWallpaperActivity; it overrides nothing, so
 * only what the interface itself supplies runs.
 */
package com.soldeza.white_Wallpaper2023.activity;

import com.soldeza.white_Wallpaper2023.adpter.RecycleviewAdpterForDown;

public final class ListWallpaperActivityAdapterListener implements RecycleviewAdpterForDown.MyAdapterListener {
    public final ListWallpaperActivity activity;

    ListWallpaperActivityAdapterListener(ListWallpaperActivity activity) {
        this.activity = activity;
    }

}
