package com.dorravo.tshirtsdesign.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravo.tshirtsdesign.App;

/**
 * A grid of square image cells, one per URL, each loaded through App's shared image loader. A cell
 * is as wide as the screen divided by the grid's column count.
 */
public class CatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String[] images;
    private final App app;
    private final int cellSize;

    /**
     * fromUrl says the images are URLs to fetch; every caller's are.
     */
    public CatAdapter(String[] images, Context context, boolean fromUrl, int columns) {
        this.images = images;
        app = (App) context.getApplicationContext();
        cellSize = context.getResources().getDisplayMetrics().widthPixels / columns;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(cellSize, cellSize));
        cell.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        app.getImgLoader().displayImage(images[position], (ImageView) holder.itemView, app.getOptions());
    }

    @Override
    public int getItemCount() {
        return images.length;
    }
}
