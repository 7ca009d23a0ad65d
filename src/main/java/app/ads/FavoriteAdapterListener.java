/*
 * Holds a GengDuoFragment reference as a collect-click listener for ShouCangAdapter, and overrides
 * no callback of that interface.
 */
package app.ads;

import com.norladex.calculator.adapter.ShouCangAdapter;
import com.norladex.calculator.fragment.GengDuoFragment;

public class FavoriteAdapterListener implements ShouCangAdapter.CollectClickListener {

    public final GengDuoFragment fragment;

    public FavoriteAdapterListener(GengDuoFragment f) {
        this.fragment = f;
    }
}
