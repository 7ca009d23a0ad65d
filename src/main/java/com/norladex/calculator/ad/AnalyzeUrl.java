package com.norladex.calculator.ad;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Splits a full URL into what RetrofitFactory needs: the host (scheme, host and port, ending in
 * '/') as the base URL, the path, the query as a map, headers and the charset for the body.
 */
public class AnalyzeUrl {

    public enum UrlMode {
        GET, POST, DEFAULT
    }

    public UrlMode urlMode;
    public String host;
    public String path;
    public String charCode;
    public Map<String, String> queryMap = new LinkedHashMap<>();
    public Map<String, String> headerMap = new LinkedHashMap<>();

    /**
     * A query in the URL goes into queryMap (still encoded) and is sent as GET query or POST
     * fields; DEFAULT sends the path alone.
     */
    public AnalyzeUrl(String url, UrlMode urlMode, String charCode) {
        this.urlMode = urlMode;
        this.charCode = charCode;
        // The query is cut off first, so a '/' inside it can't be taken as the end of the host.
        int query = url.indexOf('?');
        if (query >= 0) {
            for (String pair : url.substring(query + 1).split("&")) {
                // Empty pairs from "&&" or a trailing '&' are skipped; a key without '=' maps to
                // ""; a repeated key keeps its last value.
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    queryMap.put(pair, "");
                } else {
                    // Split at the first '=', so "a=b=c" gives key "a" and value "b=c".
                    queryMap.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            url = url.substring(0, query);
        }
        int hostEnd = url.indexOf('/', url.indexOf("://") + 3);
        if (hostEnd < 0) {
            // No path: a '/' is appended, since a Retrofit base URL must end in one.
            host = url + "/";
            path = "";
        } else {
            host = url.substring(0, hostEnd + 1);
            path = url.substring(hostEnd + 1);
        }
    }

    public UrlMode getUrlMode() {
        return urlMode;
    }

    public String getHost() {
        return host;
    }

    public String getPath() {
        return path;
    }

    public String getCharCode() {
        return charCode;
    }

    public Map<String, String> getQueryMap() {
        return queryMap;
    }

    public Map<String, String> getHeaderMap() {
        return headerMap;
    }
}
