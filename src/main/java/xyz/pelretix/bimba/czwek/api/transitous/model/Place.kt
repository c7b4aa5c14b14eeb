/*
 * Holds one stop or point of a journey as Moshi decodes it from JSON, with each property bound to
 * its JSON key by @Json. Only name, lat, lon and level are required. Every other property falls
 * back to its null default when the key is missing, so readers must null-check them.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * Moshi has no built-in adapter for BigDecimal or OffsetDateTime, so the Moshi instance that
 * decodes this class must have adapters for both. The live arrival, departure and track values sit
 * beside their scheduled counterparts, so the two can be compared.
 */
data class Place(
	@Json(name = "name") val name: String,
	@Json(name = "lat") val lat: BigDecimal,
	@Json(name = "lon") val lon: BigDecimal,
	@Json(name = "level") val level: BigDecimal,
	@Json(name = "stopId") val stopId: String? = null,
	@Json(name = "tz") val tz: String? = null,
	@Json(name = "arrival") val arrival: OffsetDateTime? = null,
	@Json(name = "departure") val departure: OffsetDateTime? = null,
	@Json(name = "scheduledArrival") val scheduledArrival: OffsetDateTime? = null,
	@Json(name = "scheduledDeparture") val scheduledDeparture: OffsetDateTime? = null,
	@Json(name = "scheduledTrack") val scheduledTrack: String? = null,
	@Json(name = "track") val track: String? = null,
	@Json(name = "description") val description: String? = null,
	@Json(name = "vertexType") val vertexType: VertexType? = null,
	@Json(name = "pickupType") val pickupType: PickupDropoffType? = null,
	@Json(name = "dropoffType") val dropoffType: PickupDropoffType? = null,
	@Json(name = "cancelled") val cancelled: Boolean? = null,
	@Json(name = "alerts") val alerts: List<Alert>? = null,
	@Json(name = "flex") val flex: String? = null,
	@Json(name = "flexId") val flexId: String? = null,
	@Json(name = "flexStartPickupDropOffWindow") val flexStartPickupDropOffWindow: OffsetDateTime? = null,
	@Json(name = "flexEndPickupDropOffWindow") val flexEndPickupDropOffWindow: OffsetDateTime? = null,
)
