/*
 * Lists three elevation cost levels whose value strings match their JSON names.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ElevationCosts(val value: String) {
    @Json(name = "NONE")NONE("NONE"),
    @Json(name = "LOW")LOW("LOW"),
    @Json(name = "HIGH")HIGH("HIGH");

    override fun toString(): String = value

    companion object {
        fun encode(data: Any?): String? = if (data is ElevationCosts) "$data" else null
        /**
         * Both sides are lowercased, so "low" or "LOW" give LOW; null or unrecognised input gives
         * null, and a constant passes through unchanged.
         */
        fun decode(data: Any?): ElevationCosts? {
            if (data == null) return null
            val str = data.toString().lowercase()
            return values().firstOrNull { str == it.toString().lowercase() || data == it }
        }
    }
}
