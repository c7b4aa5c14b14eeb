/*
 * Holds one stop time read from JSON by Moshi, with each property bound to the key named in its
 * @Json annotation. The non-null properties without defaults are expected in every entry. The
 * route colours, the route type and the previous and next stop lists are optional and stay null
 * when absent.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

/**
 * routeColor and routeTextColor stay raw strings and routeType a nullable Int, so any turning of
 * them into colours or types happens where they are read.
 */
data class StopTime(
    @Json(name = "place") val place: Place,
    @Json(name = "mode") val mode: Mode,
    @Json(name = "realTime") val realTime: Boolean,
    @Json(name = "headsign") val headsign: String,
    @Json(name = "tripTo") val tripTo: Place,
    @Json(name = "agencyId") val agencyId: String,
    @Json(name = "agencyName") val agencyName: String,
    @Json(name = "agencyUrl") val agencyUrl: String,
    @Json(name = "tripId") val tripId: String,
    @Json(name = "routeShortName") val routeShortName: String,
    @Json(name = "routeLongName") val routeLongName: String,
    @Json(name = "tripShortName") val tripShortName: String,
    @Json(name = "displayName") val displayName: String,
    @Json(name = "pickupDropoffType") val pickupDropoffType: PickupDropoffType,
    @Json(name = "cancelled") val cancelled: Boolean,
    @Json(name = "tripCancelled") val tripCancelled: Boolean,
    @Json(name = "source") val source: String,
    @Json(name = "routeColor") val routeColor: String? = null,
    @Json(name = "routeTextColor") val routeTextColor: String? = null,
    @Json(name = "routeType") val routeType: Int? = null,
    @Json(name = "previousStops") val previousStops: List<Place>? = null,
    @Json(name = "nextStops") val nextStops: List<Place>? = null,
)
