// Stand-in for Bugly's download callback (Bugly's upgrade SDK is not available from a registry):
// every method is called on the main thread.
package com.tencent.bugly.beta.download;

public interface DownloadListener {
    void onReceive(DownloadTask task);

    void onCompleted(DownloadTask task);

    void onFailed(DownloadTask task, int code, String message);
}
