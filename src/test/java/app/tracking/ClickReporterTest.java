/*
 * Starts a local JDK HTTP server on the port of the app's server_url resource and runs a
 * ClickReporter once on the test thread. It then checks that a single POST reaches the click path
 * with the ad id in its JSON body.
 */
package app.tracking;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.norladex.calculator.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ClickReporterTest {
    @Test
    public void postsItsJsonToTheClickEndpointOfTheServerSetting() throws Exception {
        URI server = URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        BlockingQueue<String[]> requests = new ArrayBlockingQueue<>(4);
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", server.getPort()), 0);
        // Records the method, path and body of each request, then answers 200; a length of -1
        // means the response has no body.
        http.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            requests.add(new String[]{exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body});
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        http.start();
        try {
            JSONObject json = new JSONObject().put("ad_id", "a1").put("slot_id", "s1");
            new ClickReporter(json, "t1", "a1", "s1", new SimpleDateFormat("yyyy-MM-dd", Locale.US), new Date()).run();

            // Waits up to ten seconds, so a request sent from another thread is still caught.
            String[] request = requests.poll(10, TimeUnit.SECONDS);
            assertNotNull("no post arrived", request);
            // The expected path is the URL's path with stats/click appended directly, so that path
            // has to end in a slash for the two to line up.
            assertArrayEquals(new String[]{"POST", server.getPath() + "stats/click"},
                    new String[]{request[0], request[1]});
            assertEquals("a1", new JSONObject(request[2]).getString("ad_id"));
        } finally {
            // Stopping with no delay frees the port even when an assertion fails.
            http.stop(0);
        }
    }
}
