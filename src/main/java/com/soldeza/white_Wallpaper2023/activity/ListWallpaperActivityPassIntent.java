/*
 * Opens SetWallpaperActivity for one chosen wallpaper, passing the full mainList and the index of
 * that wallpaper within it.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.content.Intent;

import com.soldeza.white_Wallpaper2023.ads.PassIntent;

public final class ListWallpaperActivityPassIntent implements PassIntent {
    private final ListWallpaperActivity activity;
    private final String wallpaperPath;

    public ListWallpaperActivityPassIntent(ListWallpaperActivity activity, String wallpaperPath) {
        this.activity = activity;
        this.wallpaperPath = wallpaperPath;
    }

    @Override
    public void nextActivity() {
        // Stays 0 when no entry matches. The loop does not stop early, so the last entry contained
        // in wallpaperPath wins; for example, wall/b.jpg in [wall/a.jpg, wall/b.jpg] gives 1.
        int position = 0;
        for (int i=0;i< activity.mainList.size();i++) {
            if (wallpaperPath.contains(activity.mainList.get(i))) {
                position = i;
            }
        }
        Intent intent = new Intent(activity.context, SetWallpaperActivity.class);
        intent.putExtra("arrayList", activity.mainList);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
