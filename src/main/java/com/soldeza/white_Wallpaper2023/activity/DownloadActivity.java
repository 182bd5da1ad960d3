/*
 * Shows the wallpapers saved under the White Wallpaper/wall folder in the public Downloads
 * directory as a two-column grid. onCreate checks the network to show or hide the ad area and
 * requests storage permission through setPermission. It builds the list only if the shared
 * Glob.permission flag is already true. setPermission's Dexter callbacks update that flag and
 * recreate the screen after a fresh grant, so the list is rebuilt through onCreate.
 */
package com.soldeza.white_Wallpaper2023.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.soldeza.white_Wallpaper2023.R;
import com.soldeza.white_Wallpaper2023.adpter.DownloadAdapter;
import com.soldeza.white_Wallpaper2023.ads.BaseActivity;
import com.soldeza.white_Wallpaper2023.ads.BaseActivityNativeAdListener;
import com.soldeza.white_Wallpaper2023.utils.Glob;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadActivity extends BaseActivity {
    public DownloadActivity context;
    /**
     * Static, so it outlives this screen; each onCreate replaces it with a fresh list before
     * filling it.
     */
    public static ArrayList<String> arrayList;
    public RecyclerView recyclerView;
    public DownloadAdapter adapter;
    public String path;
    public File[] list;
    public DownloadAdapter.MyDownloadAdapterListener listener;
    public RelativeLayout rl_adds,linearbackLast;
    public RelativeLayout linearbackoff;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Must be set before setPermission runs, because both Dexter requests and the toasts use
        // this field as their context.
        context = this;
        recyclerView = findViewById(R.id.recyclerview);
        linearbackoff=findViewById(R.id.linearbackoff);
        linearbackLast=findViewById(R.id.linearbackLast);
        findViewById(R.id.backact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_adds=findViewById(R.id.rl_adds);
        boolean isNetwork;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any failure, such as a missing connectivity service, counts as no network and hides
            // the ad area.
            isNetwork = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();

        } catch (Exception e) {
            isNetwork = false;
            e.printStackTrace();
        }
        if (isNetwork) {
            rl_adds.setVisibility(View.VISIBLE);
        } else {
            rl_adds.setVisibility(View.GONE);
        }

        // The permission result arrives through a Dexter callback. A grant that comes after this
        // check rebuilds the screen.
        setPermission();
        arrayList=new ArrayList<>();
        // This reads the flag as earlier checks left it; the request just made reports later
        // through its callback.
        if(Glob.permission) {
            path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).toString() + "/White Wallpaper/wall/";
            list = new File(path).listFiles();


            List<String> files = new ArrayList<String>();
            // listFiles returns null when the folder does not exist or cannot be read; that case
            // falls through to the empty-state view below.
            if(list!=null) {
                for (int file_count = 0; file_count < list.length; file_count++) {
                    files.add(list[file_count].getAbsolutePath());
                }
                arrayList.addAll(files);
            }else {
                Log.e("no data","nooo");
            }
            listener = new DownloadAdapter.MyDownloadAdapterListener() {
            };
            // Reverses whatever order listFiles gave, so a listing of a.jpg, b.jpg shows b.jpg
            // first.
            Collections.reverse(arrayList);
            adapter = new DownloadAdapter(this, arrayList, listener);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // With no files the adapter is never attached; linearbackoff is shown and
            // linearbackLast hidden instead.
            if (arrayList.size()==0){
                linearbackoff. setVisibility(View.VISIBLE);
                linearbackLast. setVisibility(View.GONE);
            }else {
                recyclerView.setAdapter(adapter);
            }
        }else {
            // The file list is built only in onCreate, so a grant now recreates this screen.
            Toast.makeText(context, "Please Give First Permission", Toast.LENGTH_SHORT).show();
            setPermission();
        }
        RelativeLayout google_native = findViewById(R.id.google_native);
        Log.e("uv_ads", "loadFBNativeBanner: ");
        NativeBannerAd nativeBannerAd = new NativeBannerAd(DownloadActivity.this, "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID");
        BaseActivityNativeAdListener nativeAdListener = new BaseActivityNativeAdListener(DownloadActivity.this,google_native,nativeBannerAd);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
    public final void setPermission() {

        // Android 13 (API 33, TIRAMISU) and later ask for READ_MEDIA_IMAGES; older versions ask
        // for write and read access to external storage instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ) {
            Dexter.withContext(context).withPermissions(android.Manifest.permission.READ_MEDIA_IMAGES).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    Glob.permission = false;
                    // Continuing the token lets the system dialog appear instead of the request
                    // stopping at the rationale step; the flag is reset so that the later grant
                    // counts as new.
                    permissionToken.continuePermissionRequest();

                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    if(multiplePermissionsReport.areAllPermissionsGranted()){
                        // A grant that arrives after onCreate builds the screen again, with the list.
                        if (!Glob.permission && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            recreate();
                        }
                        // Set after the recreate check: the recreated screen calls setPermission
                        // again, and its grant then finds the flag true, so the screen is not
                        // recreated a second time.
                        Glob.permission = true;
                    }else {
                        Toast.makeText(context, "Please Give This Permission", Toast.LENGTH_SHORT).show();
                    }
                }
            }).check();
        }else {
            // Same flow as the branch above, with the two older storage permissions; the flag and
            // recreate rules are identical.
            Dexter.withContext(context).withPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                @Override
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                    Glob.permission = false;
                    permissionToken.continuePermissionRequest();

                }

                @Override
                public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                    if(multiplePermissionsReport.areAllPermissionsGranted()){
                        // A grant that arrives after onCreate builds the screen again, with the list.
                        if (!Glob.permission && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                            recreate();
                        }
                        Glob.permission = true;
                    }else {
                        Toast.makeText(context, "Please Give This Permission", Toast.LENGTH_SHORT).show();
                    }
                }
            }).check();

        }

    }

}
