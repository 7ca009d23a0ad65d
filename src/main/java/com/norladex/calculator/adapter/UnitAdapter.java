/*
 * Lists UnitBean entries as rows showing a name and a unit, with the entry whose name matches
 * selectedUnit in blue and every other entry in bg_title. Rows come from item_unit, and each row's
 * container gets a UnitItemClickListener built from this adapter and its holder. setOnClick stores
 * a listener in clickListener. A change to selectedUnit affects only rows bound after the change.
 */
package com.norladex.calculator.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listener.UnitItemClickListener;

import com.norladex.calculator.R;
import com.norladex.calculator.bean.UnitBean;

import java.util.List;

public class UnitAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List<UnitBean> units;
    public UnitBean selectedUnit;
    public UnitClickListener clickListener;

    public UnitAdapter(Activity activity, List<UnitBean> units,UnitBean selectedUnit) {
        this.activity = activity;
        this.units = units;
        this.selectedUnit = selectedUnit;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }

    @NonNull
    public UnitViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup) {
        return new UnitViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_unit, viewGroup, false));
    }


    @Override
    public int getItemCount() {
        // Reads the list's live size, so the list must be non-null.
        return units.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UnitViewHolder viewHolder = (UnitViewHolder) holder;
        viewHolder.name.setText(units.get(position).getName());
        viewHolder.unit.setText(units.get(position).getUnit());
        // Units are matched by name alone, so two entries with the same name both turn blue.
        // getName on the bound unit must not return null, and selectedUnit must be set. For units
        // named A, B and C with B selected, only row 1 is blue.
        if (units.get(position).getName().equals(selectedUnit.getName())) {
            viewHolder.name.setTextColor(activity.getResources().getColor(R.color.blue));
            viewHolder.unit.setTextColor(activity.getResources().getColor(R.color.blue));
        }else{
            viewHolder.name.setTextColor(activity.getResources().getColor(R.color.bg_title));
            viewHolder.unit.setTextColor(activity.getResources().getColor(R.color.bg_title));
        }
        // A fresh listener replaces the one left on a recycled row, so clicks follow the row's
        // current position.
        viewHolder.container.setOnClickListener(new UnitItemClickListener(this, viewHolder));
    }

    public void setOnClick(UnitClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public class UnitViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout container;
        public TextView name;
        public TextView unit;

        public UnitViewHolder(@NonNull View view) {
            super(view);
            container = view.findViewById(R.id.container);
            unit = view.findViewById(R.id.unit);
            name = view.findViewById(R.id.title);
        }
    }


    public interface UnitClickListener {

    }
}
