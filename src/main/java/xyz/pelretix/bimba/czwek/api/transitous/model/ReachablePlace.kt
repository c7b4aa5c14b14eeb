/*
 * Moshi model pairing a place with duration and k; every field is nullable with a null default.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class ReachablePlace(
    @Json(name = "place") val place: Place? = null,
    @Json(name = "duration") val duration: Int? = null,
    @Json(name = "k") val k: Int? = null
)
