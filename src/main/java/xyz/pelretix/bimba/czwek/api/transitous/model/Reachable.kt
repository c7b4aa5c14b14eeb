/*
 * Moshi model for a reachability result; both fields default to null when absent.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class Reachable(
    @Json(name = "one") val one: Place? = null,
    @Json(name = "all") val all: List<ReachablePlace>? = null
)
