/*
 * Lists the causes an alert may give. Each constant carries its JSON string, so the @Json names,
 * toString and the companion helpers all use the same text.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AlertCause(val value: kotlin.String) {

    @Json(name = "UNKNOWN_CAUSE")
    UNKNOWN_CAUSE("UNKNOWN_CAUSE"),

    @Json(name = "OTHER_CAUSE")
    OTHER_CAUSE("OTHER_CAUSE"),

    @Json(name = "TECHNICAL_PROBLEM")
    TECHNICAL_PROBLEM("TECHNICAL_PROBLEM"),

    @Json(name = "STRIKE")
    STRIKE("STRIKE"),

    @Json(name = "DEMONSTRATION")
    DEMONSTRATION("DEMONSTRATION"),

    @Json(name = "ACCIDENT")
    ACCIDENT("ACCIDENT"),

    @Json(name = "HOLIDAY")
    HOLIDAY("HOLIDAY"),

    @Json(name = "WEATHER")
    WEATHER("WEATHER"),

    @Json(name = "MAINTENANCE")
    MAINTENANCE("MAINTENANCE"),

    @Json(name = "CONSTRUCTION")
    CONSTRUCTION("CONSTRUCTION"),

    @Json(name = "POLICE_ACTIVITY")
    POLICE_ACTIVITY("POLICE_ACTIVITY"),

    @Json(name = "MEDICAL_EMERGENCY")
    MEDICAL_EMERGENCY("MEDICAL_EMERGENCY");

    override fun toString(): String = value

    companion object {
        fun encode(data: kotlin.Any?): kotlin.String? {
            // Returns null for null or for any value that is not an AlertCause.
            return (data as? AlertCause)?.toString()
        }

        fun decode(data: kotlin.Any?): AlertCause? {
            if (data != null){
                val d = data.toString().lowercase()
                // The first constant that matches wins, either by identity or by text ignoring
                // case, so "strike" and "Strike" both give STRIKE.
                values().forEach { it ->
                    if (data == it || d == it.toString().lowercase()) {
                        return it
                    }
                }
            }
            // Unknown text such as "FLOOD" gives null rather than an error.
            return null
        }
    }
}
