/*
 * Moshi-mapped JSON response pairing a Place with its list of Footpath entries.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class Footpaths200Response (
    @Json(name = "place")
    val place: Place,

    @Json(name = "footpaths")
    val footpaths: List<Footpath>
)
