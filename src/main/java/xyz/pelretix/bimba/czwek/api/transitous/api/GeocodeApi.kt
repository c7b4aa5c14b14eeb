/*
 * Wraps the geocode endpoint of the Transitous API.
 */
package xyz.pelretix.bimba.czwek.api.transitous.api

import com.squareup.moshi.Types
import okhttp3.OkHttpClient
import org.openapitools.client.infrastructure.ApiClient
import xyz.pelretix.bimba.czwek.api.transitous.model.LocationType
import xyz.pelretix.bimba.czwek.api.transitous.model.Match

/**
 * Blocking, through ApiClient.get; a null type is left out of the query.
 */
class GeocodeApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {
    /**
     * The places matching text, only of the given type when one is given.
     */
    fun geocode(text: String, type: LocationType? = null): List<Match> =
        get("/api/v1/geocode", mapOf("text" to text, "type" to type), Types.newParameterizedType(List::class.java, Match::class.java))
}
