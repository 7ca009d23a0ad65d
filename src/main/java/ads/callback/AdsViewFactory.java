/*
 * Lets an implementer supply the UI: a Dialog built from dialog info, and a view shown on request.
 */
package ads.callback;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.model.AdsDialogInfo;
import ads.state.AdsSlot;

public interface AdsViewFactory {

    Dialog createDialog(@NonNull AdsDialogInfo dialogInfo);

    /**
     * Context and slot may be null; the leading int and lifecycle values are interpreted by the
     * implementer.
     */
    void showView(int i, @Nullable Context context, @Nullable AdsSlot slot, String message, Drawable content, int lifecycle);
}
