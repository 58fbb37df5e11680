/*
 * Binds the category tabs: each row inflates tab_item, loads its icon URL through App's shared
 * image loader and options, and sets its name. The selected index is fixed at construction, so
 * showing a different selection needs a new adapter.
 */
package com.dorravo.tshirtsdesign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravo.tshirtsdesign.App;
import com.dorravo.tshirtsdesign.R;

import java.util.ArrayList;

/**
 * The category tab strip: each tab shows its icon, loaded by URL through App's shared image loader,
 * above its name. The selected tab gets a highlighted background.
 */
public class TabItemsAdapter extends RecyclerView.Adapter<TabItemsAdapter.TabHolder> {

    private final App app;
    private final ArrayList<String> icons;
    private final ArrayList<String> names;
    private final int selected;

    public TabItemsAdapter(Context context, ArrayList<String> icons, ArrayList<String> names, int selected) {
        app = (App) context.getApplicationContext();
        this.icons = icons;
        this.names = names;
        this.selected = selected;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params; RecyclerView attaches it itself.
        return new TabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        app.getImgLoader().displayImage(icons.get(position), holder.icon, app.getOptions());
        holder.name.setText(names.get(position));
        // Unselected rows are reset to no background because holders are recycled; a reused holder
        // would otherwise keep the highlight.
        holder.itemView.setBackgroundResource(position == selected ? R.color.tab_selected : 0);
    }

    @Override
    public int getItemCount() {
        // The count comes from names, so icons needs at least as many entries, or get throws
        // IndexOutOfBoundsException while binding.
        return names.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        TabHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tabIcon);
            name = itemView.findViewById(R.id.tabName);
        }
    }
}
