/*
 * Pluggable permission handling: check one permission, request several with a completion callback,
 * and receive the request result for an activity.
 */
package ads.callback;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public interface AdsPermissionListener {

    boolean hasPermission(@NonNull Context context, @NonNull String permission);

    void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, AdsCallback callback);

    void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
