/*
 * Receives a start notice, then a result that is never null.
 */
package app.session;

import androidx.annotation.NonNull;

public interface Callback {
    void onStart();

    void onResult(@NonNull Result result);
}
