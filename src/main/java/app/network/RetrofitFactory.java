/*
 * Sends the HTTP request an AnalyzeUrl describes: request chooses a GET with query, a form POST or
 * a plain GET by the URL mode, and createRetrofit builds a new Retrofit for each call from the
 * request's host and charset. All those Retrofit instances share one lazily built OkHttpClient, so
 * timeouts, connection settings and NetworkInterceptor are common to every request.
 */
package app.network;

import com.norladex.calculator.ad.AnalyzeUrl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitFactory {

    /**
     * Stays null until the first getClient call; callers should go through getClient rather than
     * read this field.
     */
    public static OkHttpClient client;

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {

            // Modern TLS is listed before compatible TLS, and cleartext is included so plain http
            // URLs are allowed too.
            List<ConnectionSpec> specList = new ArrayList<>();
            specList.add(ConnectionSpec.MODERN_TLS);
            specList.add(ConnectionSpec.COMPATIBLE_TLS);
            specList.add(ConnectionSpec.CLEARTEXT);//为了兼容http;
            client = new OkHttpClient.Builder()
                    // 设置连接超时时间
                    .connectTimeout(15, TimeUnit.SECONDS)
                    // 自定义写入操作超时时间
                    .writeTimeout(15, TimeUnit.SECONDS)
                    // 自定义读取操作超时时间
                    .readTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)//重试机制
                    .followRedirects(true)//遇到重定向的默认处理
                    .followSslRedirects(true)//https相互之间重定向的默认处理
                    .connectionSpecs(specList)
                    .protocols(Collections.singletonList(Protocol.HTTP_1_1))// 强制使用http1.1
                    .addInterceptor(NetworkInterceptor.INSTANCE)
                    .build();
        }
        return client;
    }

    public Observable<Response<String>> request(AnalyzeUrl analyzeUrl) {
        switch (analyzeUrl.getUrlMode())
        {
            case GET:
                // The host becomes the base URL and the path is resolved against it through @Url;
                // the charset code reaches decoding through the converter factory.
                return createRetrofit(analyzeUrl.getHost(),analyzeUrl.getCharCode()).create(HttpGetApi.class).getWithQuery(
                        analyzeUrl.getPath(),
                        analyzeUrl.getQueryMap(),
                        analyzeUrl.getHeaderMap()
                );
            case POST:
                // For POST the query map is sent as the form fields.
                return createRetrofit(analyzeUrl.getHost(),analyzeUrl.getCharCode()).create(HttpPostApi.class).postForm(
                        analyzeUrl.getPath(),
                        analyzeUrl.getQueryMap(),
                        analyzeUrl.getHeaderMap()
                );
            // Any other mode sends a GET with headers only, leaving the query map out.
            default:
                return createRetrofit(analyzeUrl.getHost(),analyzeUrl.getCharCode()).create(HttpGetApi.class).getWithHeaders(
                        analyzeUrl.getPath(), analyzeUrl.getHeaderMap()
                );
        }
    }

    /**
     * A new Retrofit is built on each call; Retrofit's builder throws IllegalArgumentException
     * when the base URL is not a valid http or https URL.
     */
    public Retrofit createRetrofit(String baseUrl,String charsetName) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new CharsetConverterFactory(charsetName))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getClient())
                .build();
    }

}
