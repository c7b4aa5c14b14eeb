/*
 * Lists the propulsion types a rental vehicle can have, each tied to the uppercase string used in
 * JSON, with companion helpers that turn values into that string and back.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RentalPropulsionType(val value: kotlin.String) {

    @Json(name = "HUMAN")
    HUMAN("HUMAN"),
    @Json(name = "ELECTRIC_ASSIST")
    ELECTRIC_ASSIST("ELECTRIC_ASSIST"),
    @Json(name = "ELECTRIC")
    ELECTRIC("ELECTRIC"),
    @Json(name = "COMBUSTION")
    COMBUSTION("COMBUSTION"),
    @Json(name = "COMBUSTION_DIESEL")
    COMBUSTION_DIESEL("COMBUSTION_DIESEL"),
    @Json(name = "HYBRID")
    HYBRID("HYBRID"),
    @Json(name = "PLUG_IN_HYBRID")
    PLUG_IN_HYBRID("PLUG_IN_HYBRID"),
    @Json(name = "HYDROGEN_FUEL_CELL")
    HYDROGEN_FUEL_CELL("HYDROGEN_FUEL_CELL");

    /**
     * Returning value makes encode produce exactly the JSON name.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Any argument that is not a RentalPropulsionType, including null, encodes to null.
         */
        fun encode(data: kotlin.Any?) : kotlin.String? = if (data is RentalPropulsionType) {
            data.toString()
        } else {
            null
        }

        /**
         * The argument's toString is compared case-insensitively with each entry, so
         * "electric_assist" yields ELECTRIC_ASSIST; null or unmatched input gives null.
         */
        fun decode(data: kotlin.Any?) : RentalPropulsionType? = data?.let {
            RentalPropulsionType.entries.firstOrNull { it.toString().lowercase() == data.toString().lowercase() }
        }
    }
}
