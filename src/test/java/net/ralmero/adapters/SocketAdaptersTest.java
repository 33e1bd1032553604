/*
 * Tests two TLS adapters under Robolectric. The first is the Android chain cleaner, built on the
 * platform's trust-manager extensions and fed a trust manager whose result or failure the test
 * sets. The second is the Bouncy Castle socket adapter, whose ALPN setup is read back from a
 * Bouncy Castle JSSE socket.
 */
package net.ralmero.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

import org.bouncycastle.jsse.BCSSLSocket;
import org.bouncycastle.jsse.provider.BouncyCastleJsseProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SocketAdaptersTest {
    /** A trust manager that the platform's extensions call by its three-argument check. */
    public static class Checker implements X509TrustManager {
        /**
         * The list the three-argument check hands back; null makes that check refuse every chain
         * instead.
         */
        final List<X509Certificate> validated;

        Checker(List<X509Certificate> validated) {
            this.validated = validated;
        }

        public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host)
                throws CertificateException {
            if (validated == null) {
                throw new CertificateException("untrusted " + host);
            }
            return validated;
        }

        /**
         * The two-argument checks accept everything, so only the three-argument form decides the
         * outcome here.
         */
        @Override public void checkClientTrusted(X509Certificate[] chain, String authType) { }
        @Override public void checkServerTrusted(X509Certificate[] chain, String authType) { }
        @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
    }

    @Test
    public void chainCleanerReturnsThePlatformChainAndRejectsAnUntrustedOne() throws Exception {
        // An empty list checked by identity below, so the cleaner must hand back this very object,
        // not an equal copy.
        List<X509Certificate> validated = List.of();
        Checker trusting = new Checker(validated);
        Checker refusing = new Checker(null);

        assertSame(validated, new AndroidCertificateChainCleaner(trusting, new X509TrustManagerExtensions(trusting))
                .clean(List.of(), "example.test"));
        SSLPeerUnverifiedException e = assertThrows(SSLPeerUnverifiedException.class,
                () -> new AndroidCertificateChainCleaner(refusing, new X509TrustManagerExtensions(refusing))
                        .clean(List.of(), "example.test"));
        // The message the refusing checker built from the host must come through unchanged in the
        // wrapping exception.
        assertEquals("untrusted example.test", e.getMessage());
    }

    @Test
    public void bouncyCastleAdapterOffersTheProtocolsByAlpn() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS", new BouncyCastleJsseProvider());
        // Null managers and null randomness leave the provider's defaults in place; the socket is
        // never connected, so no certificates are needed.
        context.init(null, null, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        // The cast means the test expects the factory to yield a BouncyCastleSocketAdapter for a
        // Bouncy Castle socket.
        BouncyCastleSocketAdapter adapter = (BouncyCastleSocketAdapter)
                BouncyCastleSocketAdapter.Companion.getFACTORY().create(socket);

        adapter.configureTlsExtensions(socket, "example.test", List.of(Protocol.HTTP_2, Protocol.HTTP_1_1));

        // Order is kept and each protocol maps to its ALPN id: HTTP_2 to h2, HTTP_1_1 to http/1.1.
        assertArrayEquals(new String[]{"h2", "http/1.1"},
                ((BCSSLSocket) socket).getParameters().getApplicationProtocols());
    }
}
