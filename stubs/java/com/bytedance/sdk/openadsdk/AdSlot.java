// Stand-in for the Pangle ad SDK's ad request (not available from a registry).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int adCount;
    final float expressViewWidth;
    final float expressViewHeight;

    AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
        expressViewWidth = builder.expressViewWidth;
        expressViewHeight = builder.expressViewHeight;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private float expressViewWidth;
        private float expressViewHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** The placeholder has no deep link, so this changes nothing. */
        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewWidth = width;
            expressViewHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
