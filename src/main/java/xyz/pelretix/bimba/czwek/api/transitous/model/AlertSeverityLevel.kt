/*
 * Lists four alert severity levels, with each @Json name and value sharing one string so that
 * JSON, toString and the helpers agree.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AlertSeverityLevel(val value: kotlin.String) {

    @Json(name = "UNKNOWN_SEVERITY")
    UNKNOWN_SEVERITY("UNKNOWN_SEVERITY"),

    @Json(name = "INFO")
    INFO("INFO"),

    @Json(name = "WARNING")
    WARNING("WARNING"),

    @Json(name = "SEVERE")
    SEVERE("SEVERE");

    override fun toString(): String {
        return value
    }

    companion object{
        /**
         * Returns the wire string, or null for anything that is not an AlertSeverityLevel.
         */
        fun encode(data: kotlin.Any?): kotlin.String? {
            return (data as? AlertSeverityLevel)?.toString()
        }

        /**
         * Returns the constant equal to data or whose text matches it ignoring case, so "warning"
         * gives WARNING; null or unmatched input gives null.
         */
        fun decode(data: kotlin.Any?): AlertSeverityLevel? {
            if (data != null){
                val d = data.toString().lowercase()
                AlertSeverityLevel.values().forEach { it ->
                    if (data == it || d == it.toString().lowercase()) {
                        return it
                    }
                }
            }
            return null
        }
    }
}
