package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The one interceptor of the shared OkHttp client; requests pass through it unchanged.
 */
public final class NetworkInterceptor implements Interceptor {
    public static final NetworkInterceptor INSTANCE = new NetworkInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Proceeds with the original request; the response is returned as received.
        return chain.proceed(chain.request());
    }
}
