/*
 * Names five fare media kinds, each value equal to its JSON name and returned by toString.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class FareMediaType(val value: String) {
    @Json(name = "NONE")NONE("NONE"),
    @Json(name = "PAPER_TICKET")PAPER_TICKET("PAPER_TICKET"),
    @Json(name = "TRANSIT_CARD")TRANSIT_CARD("TRANSIT_CARD"),
    @Json(name = "CONTACTLESS_EMV")CONTACTLESS_EMV("CONTACTLESS_EMV"),
    @Json(name = "MOBILE_APP")MOBILE_APP("MOBILE_APP");

    override fun toString(): String = value

    companion object {
        /**
         * Yields the value string only for FareMediaType instances; anything else, including plain
         * strings, gives null.
         */
        fun encode(data: Any?): String? = if (data is FareMediaType) "$data" else null
        fun decode(data: Any?): FareMediaType? {
            if (data == null) return null
            // Lowercasing both sides makes matching case-insensitive, so "mobile_app" decodes to
            // MOBILE_APP.
            val str = data.toString().lowercase()
            return values().firstOrNull { str == it.toString().lowercase() || data == it }
        }
    }
}
