/*
 * Names the two pedestrian profiles with their wire strings. toString gives that string, encode
 * returns it for PedestrianProfile input only, and decode matches it case-insensitively, so
 * "wheelchair" decodes to WHEELCHAIR.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class PedestrianProfile(val value: String) {
  @Json(name = "FOOT") FOOT("FOOT"),
  @Json(name = "WHEELCHAIR") WHEELCHAIR("WHEELCHAIR");

  override fun toString(): String {
    return value
  }

  companion object {
    /**
     * Any argument that is not a PedestrianProfile, including a matching string, encodes to null.
     */
    fun encode(data: Any?): String? {
      return if (data is PedestrianProfile) data.toString() else null
    }

    // Matches the entry itself or its value, case-insensitively
    fun decode(data: Any?): PedestrianProfile? =
        data?.toString()?.lowercase(Locale.ROOT)?.let { value ->
          PedestrianProfile.entries.firstOrNull { token ->
            data == token || value == token.toString().lowercase(Locale.ROOT)
          }
        }
  }
}
