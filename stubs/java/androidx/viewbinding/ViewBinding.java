// Stand-in for androidx.viewbinding (Google's Maven only, not Central): the one type the
// hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
