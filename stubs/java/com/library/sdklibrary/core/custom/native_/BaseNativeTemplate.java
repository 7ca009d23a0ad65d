// Stand-in for the native-ad library's template base (not available from a registry): picks the
// view an ad of a provider is shown with.
package com.library.sdklibrary.core.custom.native_;

public abstract class BaseNativeTemplate {
    public abstract BaseNativeView getNativeView(String providerType);
}
