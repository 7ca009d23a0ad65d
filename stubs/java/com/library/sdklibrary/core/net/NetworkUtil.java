// Stand-in for the native-ad library's network helper (not available from a registry): posts JSON
// to a URL off the main thread; a report that can't be sent is dropped.
package com.library.sdklibrary.core.net;

import com.library.sdklibrary.core.utils.CollectUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class NetworkUtil {
    public static void doPost(String url, JSONObject json) {
        byte[] body = json.toString().getBytes(StandardCharsets.UTF_8);
        CollectUtils.threadPoolExecutor.execute(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                connection.getResponseCode();
            } catch (IOException e) {
                // Dropped, as the library does with reports it can't send.
            } finally {
                if (connection != null) connection.disconnect();
            }
        });
    }
}
