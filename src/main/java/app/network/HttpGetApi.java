/*
 * Retrofit GET endpoints whose URL is passed per call, each returning the full Response wrapped in
 * an RxJava Observable.
 */
package app.network;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HttpGetApi {
    @GET()
    Observable<Response<String>> getWithHeaders(
            @Url String path,
            @HeaderMap Map<String, String> headerMap
    );
    /**
     * Query values are marked already encoded, so Retrofit appends them without escaping.
     */
    @GET()
    Observable<Response<String>> getWithQuery(
            @Url String path,
            @QueryMap(encoded = true) Map<String, String> queryMap,
            @HeaderMap Map<String, String> headerMap
    );
}
