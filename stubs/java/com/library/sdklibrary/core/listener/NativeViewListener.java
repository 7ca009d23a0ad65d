// Stand-in for the native-ad library's ad view callbacks (not available from a registry).
package com.library.sdklibrary.core.listener;

public interface NativeViewListener {
    void onAdClicked(String providerType);

    void onAdExposed(String providerType);
}
