/*
 * Sends a JSON request body by HTTP POST to a fixed routing API on the IO dispatcher and turns the
 * reply into a Result through connection.result(), while I/O failures become an error Result.
 */
package xyz.pelretix.bimba.czwek.api

import android.content.Context
import android.os.Build

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import xyz.pelretix.bimba.czwek.R

suspend fun askTransitous(context: Context, json: String): Result {
    return withContext(Dispatchers.IO) {
        val url = URL("https://routing.spline.de/api/")
        val connection = url.openConnection() as HttpURLConnection
        // The agent string joins application id, version name and the Android SDK level, for
        // example "id/1.0 (34)".
        connection.setRequestProperty(
            "User-Agent",
            "${context.getString(R.string.applicationId)}/${context.getString(R.string.versionName)} (${Build.VERSION.SDK_INT})"
        )
        connection.addRequestProperty("Content-Type", "application/json")
        connection.requestMethod = "POST"
        // HttpURLConnection needs output enabled before outputStream is used to send the request
        // body.
        connection.doOutput = true

        try {
            connection.outputStream.write(json.toByteArray(Charsets.UTF_8))
            connection.result()
        } catch (e: IOException) {
            // I/O failures while connecting, sending or reading the response become code 0 with a
            // connecting error and no body.
            Result(null, Error(0, R.string.error_connecting, R.drawable.error_server))
        }
    }
}
