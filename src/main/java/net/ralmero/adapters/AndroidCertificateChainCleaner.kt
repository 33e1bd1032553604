/*
 * Builds the verified certificate chain for a host through the platform's
 * X509TrustManagerExtensions, turning a trust failure into SSLPeerUnverifiedException; equality is
 * by trust manager instance.
 */
package net.ralmero.adapters

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      // Returns the chain as the platform validated it, which can differ from the chain the peer
      // sent; "RSA" is passed as the auth type.
      val newChain = x509TrustManagerExtensions.checkServerTrusted(
        certificates,
        "RSA",
        hostname
      )
      return newChain
    } catch (ce: CertificateException) {
      val ssl = SSLPeerUnverifiedException(ce.message)
      ssl.initCause(ce)
      throw ssl
    }
  }

  /**
   * Two cleaners are equal only when they wrap the same trust manager object, matching the
   * identity hash below.
   */
  override fun equals(other: Any?) = other is AndroidCertificateChainCleaner &&
    other.trustManager === trustManager

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
