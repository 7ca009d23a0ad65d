/*
 * Centered dialog listing units in a RecyclerView, with the currently selected unit handed to the
 * adapter. The view binding is inflated in the constructor and attached in onCreate, where the
 * list, a UnitClickAdapter pointing back at this dialog, and a fixed 240 by 312 dp window are set
 * up. A caller's OnUnitClickListener is stored through setOnClickListener.
 */
package app.unit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.AppUtils;

import com.norladex.calculator.R;
import com.norladex.calculator.adapter.UnitAdapter;
import com.norladex.calculator.bean.UnitBean;
import com.norladex.calculator.databinding.DialogCenterUnitBinding;

import java.util.List;

public class UnitDialog extends Dialog {

    public List<UnitBean> units;
    public UnitBean selectedUnit;
    public Activity activity;
    public UnitAdapter adapter;
    public DialogCenterUnitBinding binding;

    public OnUnitClickListener listener;

    public UnitDialog(@NonNull Activity activity, List<UnitBean> units, UnitBean selectedUnit) {
        super(activity, R.style.UnitDialog);
        // Inflated at construction so the binding exists before onCreate attaches its root as the
        // content view.
        binding = DialogCenterUnitBinding.inflate(getLayoutInflater());
        this.activity = activity;
        this.units = units;
        this.selectedUnit = selectedUnit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UnitAdapter(activity, units, selectedUnit);
        // The click adapter holds this dialog, giving click handling a reference back to it.
        adapter.setOnClick(new UnitClickAdapter(this));
        binding.recyclerView.setAdapter(adapter);

        getWindow().setGravity(Gravity.CENTER);
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Both sizes are given in dp and passed through AppUtils.dpToPx before going into the
        // window's layout params.
        params.width = AppUtils.dpToPx(getContext(), 240.0);
        params.height = AppUtils.dpToPx(getContext(), 312.0);
        getWindow().setAttributes(params);
        // Tapping outside the window cancels the dialog.
        setCanceledOnTouchOutside(true);

    }

    public void setOnClickListener(OnUnitClickListener listener) {
        this.listener = listener;
    }

    public interface OnUnitClickListener {

        void onUnitClick(View v, UnitBean unitBean);

    }
}
