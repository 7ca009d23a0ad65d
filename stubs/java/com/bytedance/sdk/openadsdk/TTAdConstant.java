// Stand-in for the Pangle ad SDK's constants (not available from a registry).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
