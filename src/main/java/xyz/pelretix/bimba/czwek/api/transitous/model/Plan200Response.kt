package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

/**
 * Every property is non-null and has no default, so a response missing any field, even a page
 * cursor or the debug map, cannot be read into this type by Moshi's Kotlin adapters.
 */
data class Plan200Response(
    /**
     * The given request query parameter values. Array parameters are serialized by repeating the parameter multiple times. For each repetition, the previously repeated value is on the same index in requestParameters.
     */
    @Json(name = "requestParameters") val requestParameters: Map<String, String>,
    /**
     * Debug information to help with request optimization or debugging
     */
    @Json(name = "debugOutput") val debugOutput: Map<String, Int>,
    @Json(name = "from") val from: Place,
    @Json(name = "to") val to: Place,
    /**
     * Journeys serving solely the direct mode search type. Like: no-transit, on-street-bike, on-street-car
     */
    @Json(name = "direct") val direct: List<Itinerary>,
    /**
     * (Multimodal) Itineraries containing PT connections
     */
    @Json(name = "itineraries") val itineraries: List<Itinerary>,
    @Json(name = "previousPageCursor") val previousPageCursor: String,
    @Json(name = "nextPageCursor") val nextPageCursor: String,

    )
