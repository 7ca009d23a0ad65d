/*
 * Forwards a tap on a unit row to the unit dialog's listener, along with the tapped view and the
 * UnitBean at the row's adapter position.
 */
package app.ui.listener;

import android.view.View;

import app.unit.UnitClickAdapter;
import app.unit.UnitDialog;

import com.norladex.calculator.adapter.UnitAdapter;
import com.norladex.calculator.bean.UnitBean;

public final class UnitItemClickListener implements View.OnClickListener {
    public final UnitAdapter adapter;
    public final UnitAdapter.UnitViewHolder holder;

    @Override
    public final void onClick(View view) {
        UnitAdapter.UnitClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            holder.getAdapterPosition();
            UnitBean bean = adapter.units.get(holder.getAdapterPosition());
            // The adapter's listener must be a UnitClickAdapter so that its dialog can be reached;
            // if the dialog has no listener, the tap is ignored.
            UnitDialog.OnUnitClickListener listener = ((UnitClickAdapter) clickListener).dialog.listener;
            if (listener != null) {
                listener.onUnitClick(view, bean);
            }
        }
    }

    public UnitItemClickListener(UnitAdapter adapter, UnitAdapter.UnitViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
