/*
 * Models one location match read from JSON, with each property bound through @Json to the key of
 * the same name, while coordinates, score, level and tokens are kept as BigDecimal.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * The last six properties are nullable and default to null, so code that builds a Match may leave
 * them out.
 */
data class Match(
  @Json(name = "type") val type: LocationType,
  @Json(name = "tokens") val tokens: List<List<BigDecimal>>,
  @Json(name = "name") val name: String,
  @Json(name = "id") val id: String,
  @Json(name = "lat") val lat: BigDecimal,
  @Json(name = "lon") val lon: BigDecimal,
  @Json(name = "areas") val areas: List<Area>,
  @Json(name = "score") val score: BigDecimal,
  @Json(name = "level") val level: BigDecimal? = null,
  @Json(name = "street") val street: String? = null,
  @Json(name = "houseNumber") val houseNumber: String? = null,
  @Json(name = "country") val country: String? = null,
  @Json(name = "zip") val zip: String? = null,
  @Json(name = "tz") val tz: String? = null,
)
