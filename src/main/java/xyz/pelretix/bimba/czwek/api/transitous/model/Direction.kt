/*
 * Enumerates manoeuvre kinds, each constant carrying a value string identical to its Moshi @Json
 * name. Because toString returns that value, encode and decode convert between constants and wire
 * strings.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Direction(val value: String) {
    @Json(name = "DEPART")DEPART("DEPART"),
    @Json(name = "HARD_LEFT")HARD_LEFT("HARD_LEFT"),
    @Json(name = "LEFT")LEFT("LEFT"),
    @Json(name = "SLIGHTLY_LEFT")SLIGHTLY_LEFT("SLIGHTLY_LEFT"),
    @Json(name = "CONTINUE")CONTINUE("CONTINUE"),
    @Json(name = "SLIGHTLY_RIGHT")SLIGHTLY_RIGHT("SLIGHTLY_RIGHT"),
    @Json(name = "RIGHT")RIGHT("RIGHT"),
    @Json(name = "HARD_RIGHT")HARD_RIGHT("HARD_RIGHT"),
    @Json(name = "CIRCLE_CLOCKWISE")CIRCLE_CLOCKWISE("CIRCLE_CLOCKWISE"),
    @Json(name = "CIRCLE_COUNTERCLOCKWISE")CIRCLE_COUNTERCLOCKWISE("CIRCLE_COUNTERCLOCKWISE"),
    @Json(name = "STAIRS")STAIRS("STAIRS"),
    @Json(name = "ELEVATOR")ELEVATOR("ELEVATOR"),
    @Json(name = "UTURN_LEFT")UTURN_LEFT("UTURN_LEFT"),
    @Json(name = "UTURN_RIGHT")UTURN_RIGHT("UTURN_RIGHT");

    /**
     * Returning value instead of the constant name ties string interpolation in encode to the wire
     * text.
     */
    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is Direction) "$data" else null
        /**
         * Null input gives null; otherwise input is matched case-insensitively against each value,
         * so "hard_left" yields HARD_LEFT, or by equality when a Direction is passed. No match
         * gives null.
         */
        fun decode(data: Any?): Direction? {
            if (data == null) return null
            val str = data.toString().lowercase()
            return values().firstOrNull { str == it.toString().lowercase() || data == it }
        }
    }
}
