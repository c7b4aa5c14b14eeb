package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 
 * Values: ADDRESS,PLACE,STOP
 */

@JsonClass(generateAdapter = false)
enum class LocationType (val value: kotlin.String) {

    @Json(name = "ADDRESS")
    ADDRESS("ADDRESS"),

    @Json(name = "PLACE")
    PLACE("PLACE"),

    @Json(name = "STOP")
    STOP("STOP");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the actual value defined in the API spec file.
     */
    override fun toString(): String = value

    companion object {
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        fun encode(data: kotlin.Any?): kotlin.String? = if (data is LocationType) "$data" else null

        /**
         * Returns a valid [LocationType] for [data], null otherwise.
         */
        fun decode(data: kotlin.Any?): LocationType? = data?.let {
          // Comparison ignores case, so "stop" decodes to STOP; anything unmatched gives null
          // instead of an exception.
          val normalizedData = "$it".lowercase()
          // An argument that is already a LocationType matches itself directly through it ==
          // value.
          values().firstOrNull { value ->
            it == value || normalizedData == "$value".lowercase()
          }
        }
    }
}
