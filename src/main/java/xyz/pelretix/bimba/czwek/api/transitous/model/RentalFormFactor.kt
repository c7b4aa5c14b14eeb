/*
 * Lists the vehicle form factors a rental can have, each tied to the uppercase string used in
 * JSON, with companion helpers that turn values into that string and back.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RentalFormFactor(val value: kotlin.String) {

    @Json(name = "BICYCLE")
    BICYCLE("BICYCLE"),
    @Json(name = "CARGO_BICYCLE")
    CARGO_BICYCLE("CARGO_BICYCLE"),
    @Json(name = "CAR")
    CAR("CAR"),
    @Json(name = "MOPED")
    MOPED("MOPED"),
    @Json(name = "SCOOTER_STANDING")
    SCOOTER_STANDING("SCOOTER_STANDING"),
    @Json(name = "SCOOTER_SEATED")
    SCOOTER_SEATED("SCOOTER_SEATED"),
    @Json(name = "OTHER")
    OTHER("OTHER");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?) : kotlin.String? = if (data is RentalFormFactor) {
            data.toString()
        } else {
            null
        }

        /**
         * Matches by comparing lowercased strings, so "scooter_seated" or "Scooter_Seated" both
         * yield SCOOTER_SEATED; null or unmatched input gives null.
         */
        fun decode(data: kotlin.Any?) : RentalFormFactor? = data?.let {
            RentalFormFactor.entries.firstOrNull { it.toString().lowercase() == data.toString().lowercase() }
        }
    }
}
