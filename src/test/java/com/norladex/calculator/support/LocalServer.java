package com.norladex.calculator.support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norladex.calculator.R;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** A stand-in for the app's server in tests, on the port of the app's server_url setting. */
public final class LocalServer {
    public final HttpServer server;

    public LocalServer() throws Exception {
        URI uri = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        // Only the port of server_url is used. A URL with no port gives -1, which
        // InetSocketAddress rejects. Backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", uri.getPort()), 0);
        server.start();
    }

    public LocalServer serve(String path, int code, byte[] body) {
        // A context matches every request path that starts with this path. Registering the same
        // path twice throws IllegalArgumentException.
        server.createContext(path, exchange -> {
            // A length of -1 sends no body. A length of 0 would mean a chunked body of any length.
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        return this;
    }

    public LocalServer serve(String path, String json) {
        return serve(path, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // fail throws AssertionError, so the loop ends here.
                fail("timed out");
            }
            // Runs the main-looper tasks that are due, such as callbacks the app posts after a
            // server reply. The sleep gives the server thread time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
