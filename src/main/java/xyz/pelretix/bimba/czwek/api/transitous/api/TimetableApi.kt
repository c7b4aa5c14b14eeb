/*
 * Wraps the stop-times and trip endpoints of the Transitous API on top of ApiClient.get.
 */
package xyz.pelretix.bimba.czwek.api.transitous.api

import java.time.OffsetDateTime
import okhttp3.OkHttpClient
import org.openapitools.client.infrastructure.ApiClient
import xyz.pelretix.bimba.czwek.api.transitous.model.Itinerary
import xyz.pelretix.bimba.czwek.api.transitous.model.Stoptimes200Response

class TimetableApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {
    /**
     * The next n stop times at stopId from time on (now when null).
     */
    fun stoptimes(stopId: String, n: Int, time: OffsetDateTime? = null, exactRadius: Boolean? = null): Stoptimes200Response =
        get(
            "/api/v1/stoptimes", mapOf("stopId" to stopId, "n" to n, "time" to time, "exactRadius" to exactRadius),
            Stoptimes200Response::class.java
        )

    /**
     * Reads one trip as an Itinerary; a 4xx or 5xx answer throws as in ApiClient.get.
     */
    fun trip(tripId: String): Itinerary = get("/api/v1/trip", mapOf("tripId" to tripId), Itinerary::class.java)
}
