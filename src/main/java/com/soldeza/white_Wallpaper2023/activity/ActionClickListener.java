/*
 * Handles taps on the share, download and set buttons of SetWallpaperActivity, always acting on
 * the image named by owner.list at owner.position. Share needs a connection and a copy already
 * saved under Downloads/White Wallpaper; it then hands that path to the media scanner with a
 * ShareScanListener. Download also needs a connection and passes owner.loadInterstitialFbAd a
 * callback that copies the asset into that folder and stores the saved path in owner.shareValue.
 * Any other view gets a callback that decodes the asset and sets it as the system wallpaper.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.soldeza.white_Wallpaper2023.ads.PassIntent;
import com.soldeza.white_Wallpaper2023.utils.ShareScanListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ActionClickListener implements View.OnClickListener {
    private final SetWallpaperActivity owner;

    public ActionClickListener(SetWallpaperActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Each button has its own listener instance, so the branch is picked by comparing the
        // tapped view with the owner's button fields; fabSet falls to the final else.
        if (view == owner.fabShare) {

            if (owner.isInternetOn()) {
                // The share path is rebuilt from the current page, not taken from an earlier
                // download; for asset "wall/3.jpg" it becomes <Downloads>/White
                // Wallpaper/wall/3.jpg.
                owner.shareValue = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                        + "/White Wallpaper/" + owner.list.get(owner.position);
                // Sharing works only on a file the download branch has already saved; otherwise
                // the user is told to download first.
                if (new File(owner.shareValue).exists()) {
                    final Context shareContext = owner.context;
                    // the file is shared once the media scanner has indexed it
                    MediaScannerConnection.scanFile(shareContext, new String[]
                                    {owner.shareValue},
                            null, new ShareScanListener(owner));
                } else {
                    Toast.makeText(owner.context, " Please Download First !", Toast.LENGTH_SHORT).show();
                }
            }else {
                Toast.makeText(owner.context, "Please connect internet connection", Toast.LENGTH_SHORT).show();
            }


        } else if (view == owner.fabDownload) {

            if (owner.isInternetOn()) {
                // The copy runs inside nextActivity, so it happens only when loadInterstitialFbAd
                // calls that callback.
                owner.loadInterstitialFbAd(owner, new PassIntent() {
                    @Override
                    public void nextActivity() {

                        Context context1 = owner.context;
                        String assetName = owner.list.get(owner.position);
                        try {
                            owner.path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                                    + "/White Wallpaper/";
                            owner.path1 =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                                            + "/White Wallpaper/" + "wall";


                            // mkdirs also creates the missing parents. The asset name starts with
                            // "wall/", so the image is saved in this "wall" folder.
                            File file = new File(owner.path1);
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                            // imageFile and savedFile point to the same file, because owner.path ends
                            // with "/". The bytes are written through fs.
                            File imageFile = new File(owner.path, assetName);
                            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);

                            // The whole asset is read into memory one byte at a time; read()
                            // returns -1 at end of stream, which ends the loop.
                            InputStream is = owner.getAssets().open(assetName);
                            BufferedInputStream bis = new BufferedInputStream(is);
                            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                            int read;
                            while ((read = bis.read()) != -1) {
                                buffer.write(read);
                            }
                            bis.close();

                            File savedFile = new File(owner.path
                                    + assetName);
                            FileOutputStream fs = new FileOutputStream(savedFile);
                            // All the bytes go out in a single write, after the input stream has
                            // been closed.
                            byte[] b = buffer.toByteArray();
                            fs.write(b);
                            fs.close();
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            // The second argument false makes the file readable by every user, not
                            // just the owner.
                            savedFile.setReadable(true, false);


                            Toast.makeText(context1, "Download Successfully", Toast.LENGTH_SHORT).show();

                            // The field keeps the saved path, but the share branch builds its own
                            // path again rather than reading it.
                            owner.shareValue = imageFile.getAbsolutePath();

                        } catch (Exception e) {
                            // Any exception in the steps above, such as a missing asset or a
                            // failed write, ends in this one generic message.
                            Toast.makeText(context1, "error", Toast.LENGTH_LONG).show();
                        }
                    }
                });

            }else {
                Toast.makeText(owner.context, "Please connect internet connection", Toast.LENGTH_SHORT).show();
            }

        } else {
            owner.loadInterstitialFbAd(owner, new PassIntent() {

                @Override
                public void nextActivity() {
                    Bitmap bitmap;
                    Context context1 = owner.context;
                    String assetName = owner.list.get(owner.position);

                    try {
                        InputStream assetStream = context1.getAssets().open(assetName);
                        bitmap = BitmapFactory.decodeStream(assetStream);
                        assetStream.close();
                    } catch (Exception e) {
                        // A failed open or decode leaves bitmap null instead of stopping the
                        // callback.
                        bitmap = null;
                    }

                    WallpaperManager wm = WallpaperManager.getInstance(owner.getApplicationContext());

                    try {
                        wm.setBitmap(bitmap);
                        Toast.makeText(owner, "wall set success!", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        // Only IOException from setBitmap is caught here.
                        Toast.makeText(owner, "Error!", Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }
    }
}
