/*
 * Recycler adapter that turns a list of file paths into image cells. Each row inflates
 * image_item_layout, the holder finds its ImageView once, and each bind asks Glide to load the
 * path at that position into it. The list is kept by reference, so the grid shows later changes to
 * it only after the caller notifies the adapter.
 */
package com.soldeza.white_Wallpaper2023.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.soldeza.white_Wallpaper2023.R;

import java.util.ArrayList;

/**
 * One image row for each downloaded file path.
 */
public final class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.MyHoder> {
    public Context context;
    public ArrayList<String> list;
    public MyDownloadAdapterListener listener;

    public DownloadAdapter(Context context, ArrayList<String> list, MyDownloadAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // The size is read from the held list on every call, so a null list throws here.
        return this.list.size();
    }

    @Override
    public final MyHoder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new MyHoder(LayoutInflater.from(this.context).inflate(R.layout.image_item_layout, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(MyHoder myHoder, int i) {
        Glide.with(this.context).load(this.list.get(i)).into(myHoder.imageView);
    }

    public interface MyDownloadAdapterListener {
    }

    public static final class MyHoder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public MyHoder(View view) {
            super(view);
            // The lookup happens once per holder, so binds never search the view tree.
            this.imageView = view.findViewById(R.id.imageView);
        }
    }
}
