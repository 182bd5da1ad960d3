package com.soldeza.white_Wallpaper2023.adpter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Page count always equals the size of the list; a null list throws here.
 */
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
}
