/*
 * Holds one footpath read from JSON by Moshi: its target Place and optional per-mode numbers.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * Fields other than to default to null when their JSON key is absent.
 */
data class Footpath (
    @Json(name = "to")
    val to: Place,

    @Json(name = "default")
    val default: BigDecimal? = null,

    @Json(name = "foot")
    val foot: BigDecimal? = null,

    @Json(name = "wheelchair")
    val wheelchair: BigDecimal? = null,

    @Json(name = "wheelchairUsesElevator")
    val wheelchairUsesElevator: Boolean? = null
)
