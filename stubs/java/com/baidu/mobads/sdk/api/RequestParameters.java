// Stand-in for the Baidu mobads SDK's request settings (not available from a registry). The
// placeholder offers no download, so the settings change nothing.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
