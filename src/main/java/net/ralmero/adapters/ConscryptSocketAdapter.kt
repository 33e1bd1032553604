/*
 * Lets OkHttp configure Conscrypt sockets through the Conscrypt static API: it enables session
 * tickets, sets ALPN names and reads the negotiated protocol, doing nothing or returning null for
 * sockets Conscrypt does not own. Its factory also requires ConscryptPlatform support and makes a
 * new adapter for each socket.
 */
package net.ralmero.adapters

import okhttp3.Protocol
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter.Factory as SocketAdapterFactory
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Unlike the BouncyCastle adapter, this checks the socket itself, so a non-Conscrypt
        // socket yields null instead of an error.
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun isSupported(): Boolean = ConscryptPlatform.isSupported

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        if (matchesSocket(sslSocket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(sslSocket, true)

            // Enable ALPN.
            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            Conscrypt.setApplicationProtocols(sslSocket, names)
        }
    }

    internal object ConscryptSocketAdapterFactory : SocketAdapterFactory {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
            // Both checks must pass, so a Conscrypt socket on an unsupported platform is not
            // matched.
            return ConscryptPlatform.isSupported &&
                Conscrypt.isConscrypt(sslSocket)
        }

        override fun create(sslSocket: SSLSocket): SocketAdapter {
            return ConscryptSocketAdapter()
        }
    }
    companion object {
        val FACTORY: SocketAdapterFactory = ConscryptSocketAdapterFactory
    }
}
