/*
 * Handles a tap on a favorites row. It looks up the ToolBean at the row's current adapter
 * position. It then starts ConvertActivity from the fragment held by the adapter's listener,
 * passing the tool as the "data" extra.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.FavoriteAdapterListener;

import com.norladex.calculator.activity.ConvertActivity;
import com.norladex.calculator.adapter.ShouCangAdapter;
import com.norladex.calculator.bean.ToolBean;

public final class FavoriteClickListener implements View.OnClickListener {
    public final ShouCangAdapter adapter;
    public final ShouCangAdapter.CollectViewHolder holder;

    @Override
    public final void onClick(View view) {
        // If no listener is set on the adapter, taps on favorites rows do nothing.
        ShouCangAdapter.CollectClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            // A row that is being removed or relaid out has no position yet, and the tap is dropped.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            ToolBean tool = adapter.tools.get(holder.getAdapterPosition());
            // The listener must be a FavoriteAdapterListener, because its fragment is used both as
            // the Intent's context and to start the activity; any other type fails this cast.
            FavoriteAdapterListener listener = (FavoriteAdapterListener) clickListener;
            Intent intent = new Intent(listener.fragment.getActivity(), ConvertActivity.class);
            intent.putExtra("data", tool);
            listener.fragment.startActivity(intent);
        }
    }

    public FavoriteClickListener(ShouCangAdapter adapter, ShouCangAdapter.CollectViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
