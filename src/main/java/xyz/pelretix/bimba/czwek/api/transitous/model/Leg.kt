/*
 * Describes one leg of a trip as Moshi decodes it from JSON, with each property bound to the key
 * named in its @Json annotation. It carries both the live startTime and endTime and the scheduled
 * ones, so lateness is their difference: a startTime of 10:05 against a scheduledStartTime of
 * 10:00 means five minutes late.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.math.BigDecimal
import java.time.OffsetDateTime

/**
 * The eleven properties without defaults must be present and non-null in the JSON, or Moshi's
 * Kotlin adapter throws while decoding. Every other property falls back to null when its key is
 * absent. Callers must null-check them, including the lists, which are null rather than empty when
 * missing.
 */
data class Leg(
    @Json(name = "mode") val mode: Mode,
    @Json(name = "from") val from: Place,
    @Json(name = "to") val to: Place,
    @Json(name = "duration") val duration: Int,
    @Json(name = "startTime") val startTime: OffsetDateTime,
    @Json(name = "endTime") val endTime: OffsetDateTime,
    @Json(name = "scheduledStartTime") val scheduledStartTime: OffsetDateTime,
    @Json(name = "scheduledEndTime") val scheduledEndTime: OffsetDateTime,
    @Json(name = "realTime") val realTime: Boolean,
    @Json(name = "scheduled") val scheduled: Boolean,
    @Json(name = "legGeometry") val legGeometry: EncodedPolyline,

    @Json(name = "distance") val distance: BigDecimal? = null,
    @Json(name = "interlineWithPreviousLeg") val interlineWithPreviousLeg: Boolean? = null,
    @Json(name = "headsign") val headsign: String? = null,
    @Json(name = "tripTo") val tripTo: Place? = null,
    @Json(name = "routeColor") val routeColor: String? = null,
    @Json(name = "routeTextColor") val routeTextColor: String? = null,
    @Json(name = "routeType") val routeType: Int? = null,
    @Json(name = "agencyName") val agencyName: String? = null,
    @Json(name = "agencyUrl") val agencyUrl: String? = null,
    @Json(name = "agencyId") val agencyId: String? = null,
    @Json(name = "tripId") val tripId: String? = null,
    @Json(name = "routeShortName") val routeShortName: String? = null,
    @Json(name = "routeLongName") val routeLongName: String? = null,
    @Json(name = "tripShortName") val tripShortName: String? = null,
    @Json(name = "displayName") val displayName: String? = null,
    @Json(name = "cancelled") val cancelled: Boolean? = null,
    @Json(name = "source") val source: String? = null,

    // Arrays
    @Json(name = "intermediateStops") val intermediateStops: List<Place>? = null,
    @Json(name = "steps") val steps: List<StepInstruction>? = null,

    @Json(name = "rental") val rental: Rental? = null,

    @Json(name = "fareTransferIndex") val fareTransferIndex: Int? = null,
    @Json(name = "effectiveFareLegIndex") val effectiveFareLegIndex: Int? = null,
    @Json(name = "alerts") val alerts: List<Alert>? = null,
    @Json(name = "loopedCalendarSince") val loopedCalendarSince: OffsetDateTime? = null,
)
