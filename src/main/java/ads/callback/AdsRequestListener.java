/*
 * Sends requests to a URL from a parameter map or a raw byte body, reporting errors to a listener.
 */
package ads.callback;

import java.util.Map;

public interface AdsRequestListener {
    void request(String method, String url, Map<String, Object> params, AdsErrorListener adsErrorListener);

    void request(String url, byte[] body, String contentType, int flags, AdsErrorListener adsErrorListener);
}
