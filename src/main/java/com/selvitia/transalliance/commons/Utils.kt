package com.selvitia.transalliance.commons

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.OkHttpClient
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.TemporalAdjusters
import java.io.InputStream
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

object Utils {

    fun getStartOfDay(): OffsetDateTime = startOf(LocalDate.now())

    fun getStartOfWeek(): OffsetDateTime = startOf(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)))

    fun getStartOfMonth(): OffsetDateTime = startOf(LocalDate.now().withDayOfMonth(1))

    private fun startOf(day: LocalDate): OffsetDateTime = day.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()

    @Suppress("DEPRECATION")
    fun isConnectedToNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * A client that accepts any certificate, for the update server's downloads.
     */
    fun getUnsafeOkHttpClient(): OkHttpClient {
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
        }
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustAll), java.security.SecureRandom())
        return OkHttpClient.Builder()
            .sslSocketFactory(sslContext.socketFactory, trustAll)
            .hostnameVerifier { _, _ -> true }
            .build()
    }

    fun convertStreamToString(inputStream: InputStream): String = inputStream.bufferedReader().use { it.readText() }
}
