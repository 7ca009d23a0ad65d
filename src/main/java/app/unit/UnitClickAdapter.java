/*
 * Click listener for the unit list that keeps a reference to its UnitDialog.
 */
package app.unit;

import com.norladex.calculator.adapter.UnitAdapter;

public class UnitClickAdapter implements UnitAdapter.UnitClickListener {
    public final UnitDialog dialog;

    public UnitClickAdapter(final UnitDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
