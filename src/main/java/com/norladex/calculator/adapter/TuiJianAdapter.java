/*
 * Declares a RecyclerView adapter whose rows are inflated from item_tool, each holder exposing
 * only the tool_title TextView. It holds no data of its own, and a listener passed to setOnClick
 * is stored in clickListener for other code to read.
 */
package com.norladex.calculator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norladex.calculator.R;

public class TuiJianAdapter extends RecyclerView.Adapter {
    public RecommendClickListener clickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup);
    }

    @NonNull
    public RecommendViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup) {
        // Rows are inflated without attaching to the parent, because RecyclerView adds them
        // itself; the parent is passed so the layout's params apply.
        return new RecommendViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tool, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        // No item list is attached to this adapter.
        throw new NullPointerException();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a RecommendViewHolder.
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        throw new NullPointerException();
    }

    public void setOnClick(RecommendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public class RecommendViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public RecommendViewHolder(@NonNull View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tool_title);
        }
    }

    public interface RecommendClickListener {


    }
}
