/*
 * Shows a list of ToolBean entries as rows with an image and a title, each row inflated from
 * item_collect and bound by position. Images load through Glide into the row's ImageView. Each
 * row's container gets a FavoriteClickListener built from this adapter and the row's holder. A
 * listener passed to setOnClick is kept in the public clickListener field.
 */
package com.norladex.calculator.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.FavoriteClickListener;

import com.bumptech.glide.Glide;
import com.norladex.calculator.R;
import com.norladex.calculator.bean.ToolBean;

import java.util.List;

public class ShouCangAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<ToolBean> tools;
    public CollectClickListener clickListener;

    public ShouCangAdapter(Activity activity,List<ToolBean> tools) {
        this.activity = activity;
        this.tools = tools;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }

    @NonNull
    public CollectViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's params apply.
        return new CollectViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_collect, viewGroup, false));
    }


    @Override
    public int getItemCount() {
        // Reads the list's live size, so the list must be non-null, and a changed list shows only
        // after a notify call.
        return tools.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectViewHolder viewHolder = (CollectViewHolder) holder;
        // Glide.with rejects an activity that is already destroyed, so the image load is skipped
        // then while the title below is still set.
        if(!activity.isDestroyed()) {
            Glide.with(activity).load(tools.get(position).getImage()).into(viewHolder.image);
        }
        viewHolder.title.setText(tools.get(position).getTitle());
        // A new listener is made on each bind, and setOnClickListener replaces the old one, so a
        // recycled row drops the listener from its previous position.
        viewHolder.container.setOnClickListener(new FavoriteClickListener(this, viewHolder));
    }

    public void setOnClick(CollectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class CollectViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView image;
        public TextView title;

        public CollectViewHolder(@NonNull View view) {
            super(view);
            container = (LinearLayout) view.findViewById(R.id.container);
            image = (ImageView) view.findViewById(R.id.image);
            title = (TextView) view.findViewById(R.id.title);
        }
    }


    public interface CollectClickListener {

    }
}
