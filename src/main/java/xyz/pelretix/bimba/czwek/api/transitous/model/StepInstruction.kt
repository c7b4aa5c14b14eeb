package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * BigDecimal fields go through the BigDecimalAdapter, which keeps the exact digits. osmWay is the
 * only optional field here; a missing required field fails the decoding.
 */
data class StepInstruction(
    @Json(name = "relativeDirection") val relativeDirection: Direction,
    @Json(name = "distance") val distance: BigDecimal,
    @Json(name = "fromLevel") val fromLevel: BigDecimal,
    @Json(name = "toLevel") val toLevel: BigDecimal,
    @Json(name = "polyline") val polyline: EncodedPolyline,
    @Json(name = "streetName") val streetName: String,
    @Json(name = "exit") val exit: String,
    @Json(name = "stayOn") val stayOn: Boolean,
    @Json(name = "area") val area: Boolean,
    @Json(name = "osmWay") val osmWay: Int? = null,
)
