/*
 * Moshi model describing a rental offer; systemId is the only non-null field without a default, so
 * JSON lacking it cannot decode, while every other field falls back to null.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class Rental(
    @Json(name = "systemId") val systemId: String,
    @Json(name = "systemName") val systemName: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "stationName") val stationName: String? = null,
    @Json(name = "fromStationName") val fromStationName: String? = null,
    @Json(name = "toStationName") val toStationName: String? = null,
    @Json(name = "rentalUriAndroid") val rentalUriAndroid: String? = null,
    @Json(name = "rentalUriIOS") val rentalUriIOS: String? = null,
    @Json(name = "rentalUriWeb") val rentalUriWeb: String? = null,
    @Json(name = "formFactor") val formFactor: RentalFormFactor? = null,
    @Json(name = "propulsionType") val propulsionType: RentalPropulsionType? = null,
    @Json(name = "returnConstraint") val returnConstraint: RentalReturnConstraint? = null
)
