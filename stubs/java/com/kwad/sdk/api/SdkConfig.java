// Stand-in for the Kuaishou ad SDK's init config (not available from a registry).
package com.kwad.sdk.api;

public class SdkConfig {
    public static class Builder {
        public SdkConfig build() {
            return new SdkConfig();
        }
    }
}
