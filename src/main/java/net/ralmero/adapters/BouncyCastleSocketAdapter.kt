/*
 * Lets OkHttp drive BouncyCastle JSSE sockets: it reports the ALPN protocol a BCSSLSocket
 * negotiated and writes the requested protocol names into its parameters. The factory matches only
 * when the BouncyCastle platform is supported and the socket is a BCSSLSocket, and it creates a
 * new adapter for each socket.
 */
package net.ralmero.adapters

import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter.Factory as SocketAdapterFactory
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Callers must pass a socket that matchesSocket accepted, since the cast throws
        // ClassCastException otherwise.
        val protocol = (sslSocket as BCSSLSocket).applicationProtocol
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of other types are left unchanged rather than cast.
        if (matchesSocket(sslSocket)) {
            val sslSocketBC = sslSocket as BCSSLSocket

            val bcParameters = sslSocketBC.parameters
            val applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            bcParameters.applicationProtocols = applicationProtocols
            // The parameters are written back so the new protocol list applies to the socket.
            sslSocketBC.parameters = bcParameters
        }
    }

    internal object BouncyCastleSocketAdapterFactory : SocketAdapterFactory {
        override fun matchesSocket(sslSocket: SSLSocket): Boolean {
            return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
        }

        override fun create(sslSocket: SSLSocket): SocketAdapter {
            return BouncyCastleSocketAdapter()
        }
    }
    companion object {
        val FACTORY: SocketAdapterFactory = BouncyCastleSocketAdapterFactory
    }
}
