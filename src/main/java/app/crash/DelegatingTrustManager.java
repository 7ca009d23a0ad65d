/*
 * Trust manager that hands every certificate decision to the system's X509TrustManager. Both check
 * methods first refuse a missing chain or auth type, then call platformTrustManager, which builds
 * and initialises a new factory on each call, so nothing is cached between checks. A failed lookup
 * surfaces as CertificateException from the checks and as an empty issuer list from
 * getAcceptedIssuers.
 */
package app.crash;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class DelegatingTrustManager implements X509TrustManager {
    public DelegatingTrustManager() {
        super();
    }

    // certificate checks are left to the platform's default trust manager
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system default trust store.
            factory.init((KeyStore) null);
            // Takes the first X509TrustManager offered; trust managers of other types are passed
            // over.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps the check methods within their declared CertificateException, so
            // callers handle a single exception type.
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509TrustManager, so every check then fails.
        throw new CertificateException("No default X509TrustManager");
    }

    @Override
    public void checkClientTrusted(final X509Certificate[] chain,
                                      final String authType) throws CertificateException {
        // A null or empty chain or auth type is refused before any lookup; an empty array, for
        // example, throws here instead of reaching the platform.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Missing certificate chain or auth type");
        }
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(final X509Certificate[] chain,
            final String authType) throws CertificateException {
        // Same input rule as for client chains.
        if (chain == null || chain.length == 0 || authType == null || authType.isEmpty()) {
            throw new CertificateException("Missing certificate chain or auth type");
        }
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {

        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers declares no checked exception, so a failed lookup is reported as
            // an empty issuer list instead.
            return new X509Certificate[0];
        }
    }
}
