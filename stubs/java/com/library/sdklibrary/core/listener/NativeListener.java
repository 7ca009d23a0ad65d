// Stand-in for the native-ad library's load callbacks (not available from a registry).
package com.library.sdklibrary.core.listener;

import java.util.List;

public interface NativeListener {
    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType, List<?> adList);

    void onAdFailed(String providerType, String failedMsg);

    void onAdFailedAll(String failedMsg);
}
