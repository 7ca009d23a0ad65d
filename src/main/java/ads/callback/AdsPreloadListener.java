/*
 * Brackets a preload with start and end callbacks, each given non-null preload info.
 */
package ads.callback;

import androidx.annotation.NonNull;

import ads.model.AdsPreloadInfo;

public interface AdsPreloadListener {

    void onPreloadStart(@NonNull AdsPreloadInfo info);

    void onPreloadEnd(@NonNull AdsPreloadInfo info);
}
