/*
 * Maps rental return constraints between their JSON names and enum constants.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RentalReturnConstraint(val value: String) {
    @Json(name = "NONE")NONE("NONE"),
    @Json(name = "ANY_STATION")ANY_STATION("ANY_STATION"),
    @Json(name = "ROUNDTRIP_STATION")ROUNDTRIP_STATION("ROUNDTRIP_STATION");

    /**
     * toString gives the wire name, so ApiClient.get would send it unchanged as a query value.
     */
    override fun toString(): String = value
}
