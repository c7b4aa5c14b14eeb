/*
 * Lists the transport modes with the uppercase strings used on the wire and converts between them
 * and arbitrary values. toString returns that string, and the companion's encode and decode build
 * on it. Moshi reads and writes each entry through its @Json name.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class Mode(val value: String) {
  @Json(name = "WALK") WALK("WALK"),
  @Json(name = "BIKE") BIKE("BIKE"),
  @Json(name = "RENTAL") RENTAL("RENTAL"),
  @Json(name = "CAR") CAR("CAR"),
  @Json(name = "CAR_PARKING") CAR_PARKING("CAR_PARKING"),
  @Json(name = "CAR_DROPOFF") CAR_DROPOFF("CAR_DROPOFF"),
  @Json(name = "ODM") ODM("ODM"),
  @Json(name = "FLEX") FLEX("FLEX"),
  @Json(name = "TRANSIT") TRANSIT("TRANSIT"),
  @Json(name = "TRAM") TRAM("TRAM"),
  @Json(name = "SUBWAY") SUBWAY("SUBWAY"),
  @Json(name = "FERRY") FERRY("FERRY"),
  @Json(name = "AIRPLANE") AIRPLANE("AIRPLANE"),
  @Json(name = "SUBURBAN") SUBURBAN("SUBURBAN"),
  @Json(name = "BUS") BUS("BUS"),
  @Json(name = "COACH") COACH("COACH"),
  @Json(name = "RAIL") RAIL("RAIL"),
  @Json(name = "HIGHSPEED_RAIL") HIGHSPEED_RAIL("HIGHSPEED_RAIL"),
  @Json(name = "LONG_DISTANCE") LONG_DISTANCE("LONG_DISTANCE"),
  @Json(name = "NIGHT_RAIL") NIGHT_RAIL("NIGHT_RAIL"),
  @Json(name = "REGIONAL_FAST_RAIL") REGIONAL_FAST_RAIL("REGIONAL_FAST_RAIL"),
  @Json(name = "REGIONAL_RAIL") REGIONAL_RAIL("REGIONAL_RAIL"),
  @Json(name = "CABLE_CAR") CABLE_CAR("CABLE_CAR"),
  @Json(name = "FUNICULAR") FUNICULAR("FUNICULAR"),
  @Json(name = "AERIAL_LIFT") AERIAL_LIFT("AERIAL_LIFT"),
  @Json(name = "OTHER") OTHER("OTHER"),
  @Json(name = "AREAL_LIFT") AREAL_LIFT("AREAL_LIFT"),
  @Json(name = "METRO") METRO("METRO");

  /**
   * encode returns this value, and decode compares input against it, so changing it changes both.
   */
  override fun toString(): String {
    return value
  }

  /**
   * decode lowercases both the input text and each entry's value, so "tram" gives TRAM. Null or
   * unknown text gives null, and the first match in declaration order wins.
   */
  companion object {
    /**
     * Only a Mode instance is encoded; any other input, even the string "BUS", yields null.
     */
    fun encode(data: Any?): String? {
      return if (data is Mode) data.toString() else null
    }

    // Matches the entry itself or its value, case-insensitively
    fun decode(data: Any?): Mode? =
        data?.toString()?.lowercase(Locale.ROOT)?.let { value ->
          Mode.entries.firstOrNull { token ->
            data == token || value == token.toString().lowercase(Locale.ROOT)
          }
        }
  }
}
