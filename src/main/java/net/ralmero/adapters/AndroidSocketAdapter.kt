/*
 * Applies TLS extensions to platform sockets through android.net.ssl.SSLSockets, available from
 * API level 29: it turns on session tickets, sets the ALPN protocol list and reads back the
 * negotiated protocol.
 */
package net.ralmero.adapters

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(sslSocket)
  }

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val protocol = sslSocket.applicationProtocol
    // An empty string means no protocol was negotiated, so it is reported as null, the same as a
    // missing value.
    return if (protocol == null || protocol == "") null else protocol
  }

  override fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    try {
      // Enable session tickets.
      SSLSockets.setUseSessionTickets(sslSocket, true)

      // Enable ALPN.
      val sslParameters = sslSocket.sslParameters
      val names = Platform.alpnProtocolNames(protocols).toTypedArray()
      sslParameters.applicationProtocols = names
      // The parameters object is a copy, so it must be set back on the socket for the ALPN names
      // to take effect.
      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      throw IOException("Android internal error", iae)
    }
  }
}
