// Stand-in for the native-ad library's ad view base (not available from a registry): puts one
// loaded ad into a container.
package com.library.sdklibrary.core.custom.native_;

import android.view.ViewGroup;

import com.library.sdklibrary.core.listener.NativeViewListener;

public abstract class BaseNativeView {
    public abstract void showNative(String providerType, Object adObject, ViewGroup container,
                                    NativeViewListener listener);
}
