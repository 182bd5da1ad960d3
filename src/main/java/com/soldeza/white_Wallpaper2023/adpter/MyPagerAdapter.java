/*
 * Supplies a ViewPager with one center-cropped ImageView per asset path in the list, loaded
 * through Glide from the app's asset folder. Pages are built on demand and removed when the pager
 * drops them, and the object handed back for each page is the view itself, so isViewFromObject
 * only needs an identity check.
 */
package com.soldeza.white_Wallpaper2023.adpter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class MyPagerAdapter extends PagerAdapter {
    public AppCompatActivity activity;
    public ArrayList<String> list;

    public MyPagerAdapter(AppCompatActivity activity, ArrayList<String> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final int getCount() {
        return this.list.size();
    }

    /**
     * Each page is one wallpaper from the assets, loaded the way the list loads its thumbnails.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(activity).load("file:///android_asset/" + list.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the same ImageView it added to the
        // container.
        container.removeView((View) object);
    }
}
