/*
 * Reacts to the media scanner finishing a file by opening a share chooser. The chooser sends the
 * scanned image's URI as the stream, with a link to the app's store page as text.
 */
package com.soldeza.white_Wallpaper2023.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.soldeza.white_Wallpaper2023.activity.SetWallpaperActivity;

public final class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public ShareScanListener(SetWallpaperActivity context) {
        this.context = context;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.e("TAG", "Finished scanning " + path);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, uri);
        // Replaces the EXTRA_TEXT put just above, so the shared text is the store link, which ends
        // in this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/*");
        // Launching from the stored Context works without a new-task flag because the constructor
        // only accepts a SetWallpaperActivity.
        context.startActivity(Intent.createChooser(intent, "Share Image With"));
    }
}
