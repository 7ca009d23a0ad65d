// Stand-in for Bugly's upgrade strategy (Bugly's upgrade SDK is not available from a registry):
// the upgrade description as the local server (stubs/server) sends it.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public String title;
    public String versionName;
    public int versionCode;
    public long fileSize;
    public String publishTime;
    public String newFeature;
    public String apkUrl;
    /** 1 optional, 2 forced. */
    public int upgradeType;
}
