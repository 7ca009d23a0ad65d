// Stand-in for the Pangle ad SDK's init config (not available from a registry).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
