/*
 * Retrofit form POST endpoint with a per-call URL; field values are marked already encoded, so
 * Retrofit sends them as given without escaping.
 */
package app.network;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface HttpPostApi {
    @FormUrlEncoded
    @POST()
    Observable<Response<String>> postForm(
            @Url String path,
            @FieldMap(encoded = true) Map<String, String> params,
            @HeaderMap Map<String, String> headers

    );
}
