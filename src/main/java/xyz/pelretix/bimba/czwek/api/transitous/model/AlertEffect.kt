/*
 * Enumerates the effects an alert may report. Each @Json name and value hold the same string, so
 * the JSON form and toString match.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class AlertEffect(val value: kotlin.String) {

    @Json(name = "NO_SERVICE")
    NO_SERVICE("NO_SERVICE"),

    @Json(name = "REDUCED_SERVICE")
    REDUCED_SERVICE("REDUCED_SERVICE"),

    @Json(name = "SIGNIFICANT_DELAYS")
    SIGNIFICANT_DELAYS("SIGNIFICANT_DELAYS"),

    @Json(name = "DETOUR")
    DETOUR("DETOUR"),

    @Json(name = "ADDITIONAL_SERVICE")
    ADDITIONAL_SERVICE("ADDITIONAL_SERVICE"),

    @Json(name = "MODIFIED_SERVICE")
    MODIFIED_SERVICE("MODIFIED_SERVICE"),

    @Json(name = "OTHER_EFFECT")
    OTHER_EFFECT("OTHER_EFFECT"),

    @Json(name = "UNKNOWN_EFFECT")
    UNKNOWN_EFFECT("UNKNOWN_EFFECT"),

    @Json(name = "STOP_MOVED")
    STOP_MOVED("STOP_MOVED"),

    @Json(name = "NO_EFFECT")
    NO_EFFECT("NO_EFFECT"),

    @Json(name = "ACCESSIBILITY_ISSUE")
    ACCESSIBILITY_ISSUE("ACCESSIBILITY_ISSUE");

    /**
     * Yields the wire string, which decode compares against.
     */
    override fun toString(): String {
        return value
    }

    companion object{
        fun encode(data: kotlin.Any?): kotlin.String? {
            // Null and any input that is not an AlertEffect both give null.
            return (data as? AlertEffect)?.toString()
        }

        fun decode(data: kotlin.Any?): AlertEffect? {
            if (data != null){
                // Lowercasing both sides makes the match case-insensitive: "detour" maps to
                // DETOUR, while "detours" matches nothing and decode returns null.
                val d = data.toString().lowercase()
                AlertEffect.values().forEach { it ->
                    if (data == it || d == it.toString().lowercase()) {
                        return it
                    }
                }
            }
            return null
        }
    }


}
