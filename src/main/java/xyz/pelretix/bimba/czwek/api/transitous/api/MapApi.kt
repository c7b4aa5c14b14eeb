/*
 * Wraps the endpoint that lists the stops within a map area.
 */
package xyz.pelretix.bimba.czwek.api.transitous.api

import com.squareup.moshi.Types
import okhttp3.OkHttpClient
import org.openapitools.client.infrastructure.ApiClient
import xyz.pelretix.bimba.czwek.api.transitous.model.Place

class MapApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {
    /**
     * The stops in the box between the corners min and max, each "latitude,longitude".
     */
    fun stops(min: String, max: String): List<Place> =
        get("/api/v1/map/stops", mapOf("min" to min, "max" to max), Types.newParameterizedType(List::class.java, Place::class.java))
}
