/*
 * Decodes an alert from a binary stream by reading its fields in a fixed order. Cause and effect
 * arrive as indexes into the two enums.
 */
package xyz.pelretix.bimba.czwek.api

import java.io.InputStream
import xyz.pelretix.fruchtfleisch.Reader

/**
 * The wire value is the position in this list, e.g. 3 is STRIKE; inserting or reordering entries
 * changes what every later number means.
 */
enum class AlertCauseV1 {
    UNKNOWN, OTHER, TECHNICAL_PROBLEM, STRIKE, DEMONSTRATION, ACCIDENT, HOLIDAY, WEATHER, MAINTENANCE,
    CONSTRUCTION, POLICE_ACTIVITY, MEDICAL_EMERGENCY
}

/**
 * Same rule as the causes: 2 is NO_SERVICE.
 */
enum class AlertEffectV1 {
    UNKNOWN, OTHER, NO_SERVICE, REDUCED_SERVICE, SIGNIFICANT_DELAYS, DETOUR, ADDITIONAL_SERVICE,
    MODIFIED_SERVICE, STOP_MOVED, NONE, ACCESSIBILITY_ISSUE
}

data class AlertV1(
    val header: String,
    val description: String,
    val url: String,
    val cause: AlertCauseV1,
    val effect: AlertEffectV1
) {
    companion object {
        /**
         * Cause and effect are sent as their ordinals.
         */
        fun unmarshal(stream: InputStream): AlertV1 {
            // Reads consume the stream in order, so these calls must stay in the order the fields
            // are sent.
            val reader = Reader(stream)
            val header = reader.readString()
            val description = reader.readString()
            val url = reader.readString()
            // A number at or past the size of the list makes entries[] throw
            // IndexOutOfBoundsException.
            val cause = AlertCauseV1.entries[reader.readUInt().toInt()]
            val effect = AlertEffectV1.entries[reader.readUInt().toInt()]
            return AlertV1(header, description, url, cause, effect)
        }
    }
}
