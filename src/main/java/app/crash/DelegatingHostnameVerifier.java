/*
 * Hostname check that refuses null input and otherwise defers to the default HttpsURLConnection
 * verifier; one shared instance is created when the class loads.
 */
package app.crash;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DelegatingHostnameVerifier implements HostnameVerifier {
    public static final DelegatingHostnameVerifier instance;

    static {

        instance = new DelegatingHostnameVerifier();
    }

    public DelegatingHostnameVerifier() {
        super();
    }

    @Override
    public final boolean verify(final String hostname, final SSLSession session) {

        // Rejecting here means the default verifier is never called with a null hostname or
        // session.
        if (hostname == null || session == null) {
            return false;
        }
        // the platform's hostname check decides
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
