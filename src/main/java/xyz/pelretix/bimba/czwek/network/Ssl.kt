/*
 * Builds a TLS socket factory and a trust manager that accept every issuer the platform's default
 * trust managers accept, plus two certificates read from raw resources. The platform issuers are
 * copied into a fresh in-memory key store and the raw certificates are added to it. A new trust
 * manager factory is then initialised over that store, so both sets are trusted together.
 */
package xyz.pelretix.bimba.czwek.network

import android.content.Context

import java.security.KeyStore
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import xyz.pelretix.bimba.czwek.R

/**
 * Trusts the platform's roots and Let's Encrypt's ISRG roots, which older platforms lack.
 */
fun Context.getSslWithNewLetsEncryptRoot(): Pair<SSLSocketFactory, TrustManager> {
    val platform = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    platform.init(null as KeyStore?)
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
    keyStore.load(null, null)
    // Aliases are numbered so that no two platform issuers overwrite each other in the store.
    platform.trustManagers.filterIsInstance<X509TrustManager>().flatMap { it.acceptedIssuers.toList() }
        .forEachIndexed { i, certificate -> keyStore.setCertificateEntry("platform$i", certificate) }
    val certificates = CertificateFactory.getInstance("X.509")
    listOf(R.raw.isrgrootx1, R.raw.isrgrootx2).forEach { id ->
        resources.openRawResource(id).use {
            keyStore.setCertificateEntry("raw$id", certificates.generateCertificate(it) as X509Certificate)
        }
    }
    val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trust.init(keyStore)
    val context = SSLContext.getInstance("TLS")
    context.init(null, trust.trustManagers, null)
    return Pair(context.socketFactory, trust.trustManagers.first { it is X509TrustManager })
}
