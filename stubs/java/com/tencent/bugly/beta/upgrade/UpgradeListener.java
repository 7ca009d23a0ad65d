// Stand-in for Bugly's upgrade callback (Bugly's upgrade SDK is not available from a registry):
// called on the main thread when a check finds a version newer than the app's.
package com.tencent.bugly.beta.upgrade;

import com.tencent.bugly.beta.UpgradeInfo;

public interface UpgradeListener {
    void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence);
}
