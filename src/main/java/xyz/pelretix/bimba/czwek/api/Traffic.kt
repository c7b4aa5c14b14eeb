/*
 * Builds HTTPS addresses on a traffic server and fetches them through getTraffic. getTraffic
 * returns a Result whose stream is the binary body that the unmarshal functions read.
 * getDepartures and getLine build the address with Uri.Builder, which encodes each appended
 * segment. getFeeds and getCities join the host and the API path as plain text.
 */
package xyz.pelretix.bimba.czwek.api

import android.content.Context
import android.net.Uri
import android.os.Build

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.data.sources.Server

suspend fun getDepartures(
    context: Context, server: Server, feedID: String, stop: String, date: LocalDate?, limit: Int?
): Result {
    // The host and apiPath are taken as already encoded, while feedID and stop are encoded as
    // segments, so a slash in stop cannot add a path level.
    val url = Uri.Builder().scheme("https").encodedAuthority(server.host)
        .encodedPath(server.traffic.apiPath)
        .appendPath(feedID).appendPath("stops").appendPath(stop).appendPath("departures")
    // A null date or limit leaves the parameter out; a LocalDate is sent in its ISO yyyy-MM-dd
    // form.
    date?.let { url.appendQueryParameter("date", it.toString()) }
    limit?.let { url.appendQueryParameter("limit", it.toString()) }
    return getTraffic(context, url.build().toString())
}

/**
 * The address ends in lines/<lineID>, and the line's name goes in the name query parameter.
 */
suspend fun getLine(context: Context, server: Server, feedID: String, lineName: String, lineID: String): Result {
    val url = Uri.Builder().scheme("https").encodedAuthority(server.host)
        .encodedPath(server.traffic.apiPath)
        .appendPath(feedID).appendPath("lines").appendPath(lineID)
        .appendQueryParameter("name", lineName)
    return getTraffic(context, url.build().toString())
}

/**
 * The server's feeds, as JSON: a list of objects with id, name and description.
 */
suspend fun getFeeds(context: Context, server: Server): Result =
    getTraffic(context, "https://${server.host}${server.traffic.apiPath}/feeds")

/**
 * The list of cities the server knows, as JSON.
 */
suspend fun getCities(context: Context, server: Server): Result =
    getTraffic(context, "https://${server.host}${server.traffic.apiPath}/cities")

/**
 * A GET to the traffic server; as askTransitous, a non-200 answer gives its body with the mapped
 * error, and a failed connection no body and code 0.
 */
private suspend fun getTraffic(context: Context, url: String): Result {
    // Opening the connection and reading the response block, so the work runs on the IO
    // dispatcher.
    return withContext(Dispatchers.IO) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            // Sent as applicationId/versionName (SDK level), e.g. "…/1.0 (34)".
            connection.setRequestProperty(
                "User-Agent",
                "${context.getString(R.string.applicationId)}/${context.getString(R.string.versionName)} (${Build.VERSION.SDK_INT})"
            )
            // Asks for the binary form that the unmarshal functions read.
            connection.setRequestProperty("Accept", "application/octet-stream")
            connection.result()
        } catch (e: IOException) {
            // A malformed address raises MalformedURLException, an IOException, so it also ends
            // here with code 0.
            Result(null, Error(0, R.string.error_connecting, R.drawable.error_server))
        }
    }
}
