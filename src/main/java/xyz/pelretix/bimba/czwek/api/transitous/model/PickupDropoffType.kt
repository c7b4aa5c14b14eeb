/*
 * Holds the values NORMAL and NOT_ALLOWED with their wire strings. toString gives that string,
 * encode returns it only for PickupDropoffType input, and decode maps text such as "not_allowed"
 * back case-insensitively, or to null.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = false)
enum class PickupDropoffType(val value: String) {
  @Json(name = "NORMAL") NORMAL("NORMAL"),
  @Json(name = "NOT_ALLOWED") NOT_ALLOWED("NOT_ALLOWED");

  override fun toString(): String {
    return value
  }

  companion object {
    /**
     * A plain string such as "NORMAL" is not a PickupDropoffType, so it encodes to null.
     */
    fun encode(data: Any?): String? {
      return if (data is PickupDropoffType) data.toString() else null
    }

    // Matches the entry itself or its value, case-insensitively
    fun decode(data: Any?): PickupDropoffType? =
        data?.toString()?.lowercase(Locale.ROOT)?.let { value ->
          PickupDropoffType.entries.firstOrNull { token ->
            data == token || value == token.toString().lowercase(Locale.ROOT)
          }
        }
  }
}
