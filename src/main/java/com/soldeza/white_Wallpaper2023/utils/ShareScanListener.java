package com.soldeza.white_Wallpaper2023.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.soldeza.white_Wallpaper2023.activity.SetWallpaperActivity;

/**
 * Runs once MediaScannerConnection finishes indexing a saved file, then opens a share chooser for
 * it.
 */
public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public ShareScanListener(SetWallpaperActivity context) {
        this.context = context;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        StringBuilder sb = new StringBuilder();
        sb.append("Finished scanning ");
        sb.append(str);
        Log.e("TAG", sb.toString());

        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", uri);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("https://play.google.com/store/apps/details?id=");
        sb2.append(context.getPackageName());
        intent.putExtra("android.intent.extra.TEXT", sb2.toString());
        // If the scan failed, uri is null and the share carries no image.
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("image/*");
        context.startActivity(Intent.createChooser(intent, "Share Image With"));
    }
}
