// Stand-in for Bugly's upgrade download (Bugly's upgrade SDK is not available from a registry):
// fetches the file on a thread of its own into the given file, resuming with a Range request when
// part of it is there, and reports to Beta's listener on the main thread.
package com.tencent.bugly.beta.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {
    public static final int INIT = 0;
    public static final int COMPLETE = 1;
    public static final int DOWNLOADING = 2;
    public static final int DELETED = 3;
    public static final int PAUSED = 4;
    public static final int FAILED = 5;

    public interface Callbacks {
        DownloadListener listener();
    }

    private final String url;
    private final File file;
    private final Callbacks callbacks;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int status = INIT;
    private volatile long savedLength;

    public DownloadTask(String url, File file, long totalLength, Callbacks callbacks) {
        this.url = url;
        this.file = file;
        this.callbacks = callbacks;
        if (file.exists()) {
            savedLength = file.length();
            status = totalLength > 0 && savedLength >= totalLength ? COMPLETE : PAUSED;
        }
    }

    public int getStatus() {
        return status;
    }

    public long getSavedLength() {
        return savedLength;
    }

    public File getSaveFile() {
        return file;
    }

    public void download() {
        status = DOWNLOADING;
        new Thread(this::run, "upgrade-download").start();
    }

    public void pause() {
        if (status == DOWNLOADING) {
            status = PAUSED;
        }
    }

    public void delete() {
        status = DELETED;
        file.delete();
        savedLength = 0;
    }

    private void run() {
        try {
            file.getParentFile().mkdirs();
            long from = file.exists() ? file.length() : 0;
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (from > 0) {
                connection.setRequestProperty("Range", "bytes=" + from + "-");
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                fail(code, "HTTP " + code);
                return;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            savedLength = append ? from : 0;
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int read;
                while (status == DOWNLOADING && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    savedLength += read;
                    post(() -> {
                        DownloadListener l = callbacks.listener();
                        if (l != null) {
                            l.onReceive(this);
                        }
                    });
                }
            }
            if (status != DOWNLOADING) {
                return;
            }
            status = COMPLETE;
            post(() -> {
                DownloadListener l = callbacks.listener();
                if (l != null) {
                    l.onCompleted(this);
                }
            });
        } catch (Exception e) {
            fail(-1, String.valueOf(e.getMessage()));
        }
    }

    private void fail(int code, String message) {
        if (status == DELETED) {
            return;
        }
        status = FAILED;
        post(() -> {
            DownloadListener l = callbacks.listener();
            if (l != null) {
                l.onFailed(this, code, message);
            }
        });
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
