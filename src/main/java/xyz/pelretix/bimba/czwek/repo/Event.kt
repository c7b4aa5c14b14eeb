/*
 * Builds the app's Event from every departure model of the traffic API and from Transitous stop
 * times and legs. Each constructor turns the source's line into a Line and its times into
 * ZonedDateTime. Scheduled times are filled only where the source has them.
 */
package xyz.pelretix.bimba.czwek.repo

import android.graphics.Color
import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.api.DepartureV1
import xyz.pelretix.bimba.czwek.api.DepartureV2
import xyz.pelretix.bimba.czwek.api.DepartureV3
import xyz.pelretix.bimba.czwek.api.DepartureV4
import xyz.pelretix.bimba.czwek.api.transitous.model.Mode
import xyz.pelretix.bimba.czwek.api.transitous.model.Leg as TransitousLeg
import xyz.pelretix.bimba.czwek.api.transitous.model.Place as TransitousPlace
import xyz.pelretix.bimba.czwek.api.transitous.model.StopTime as TransitousStopTime

@Parcelize
data class Vehicle(val line: Line, val headsign: String) : Parcelable

/**
 * An empty string means no time. Any other text must parse as ISO_ZONED_DATE_TIME, or parse throws
 * DateTimeParseException.
 */
private fun time(text: String): ZonedDateTime? = if (text == "") null else ZonedDateTime.parse(text)

/**
 * OR-ing with Color.BLACK sets the alpha byte to 0xFF, so 0xRRGGBB becomes opaque; 0u, as
 * DepartureV1 passes, gives opaque black.
 */
private fun line(name: String, colour: UInt) =
    Line(name, colour.toInt() or Color.BLACK, LineType.UNKNOWN, listOf(), null, null)

/**
 * A Transitous route; its colour is hex RRGGBB, black when absent.
 */
private fun transitousLine(name: String?, colour: String?, mode: Mode) =
    Line(name ?: "", (colour?.toInt(16) ?: 0) or Color.BLACK, LineType.of(mode), listOf(), "transitous", null)

/**
 * A vehicle calling at a stop. Arrival and departure are the expected times, real-time where
 * isRealtime; the scheduled ones are null where the source does not tell them apart.
 */
@Parcelize
data class Event(
    val id: String,
    val vehicle: Vehicle,
    val arrivalTime: ZonedDateTime?,
    val departureTime: ZonedDateTime?,
    val scheduledArrival: ZonedDateTime?,
    val scheduledDeparture: ZonedDateTime?,
    val isRealtime: Boolean,
) : Parcelable {
    // V1 and V2 carry one time, used as both arrival and departure, and no scheduled times; V1 has
    // no colour, so its line is black.
    constructor(d: DepartureV1) : this(
        d.id, Vehicle(line(d.line, 0u), d.headsign), time(d.time), time(d.time), null, null, d.isRealtime
    )

    constructor(d: DepartureV2) : this(
        d.id, Vehicle(line(d.line, d.colour), d.headsign), time(d.time), time(d.time), null, null, d.isRealtime
    )

    // The single scheduled time stands for both the scheduled arrival and the scheduled departure.
    constructor(d: DepartureV3) : this(
        d.id, Vehicle(line(d.line, d.colour), d.headsign), time(d.time), time(d.time),
        time(d.scheduledTime), time(d.scheduledTime), d.isRealtime
    )

    constructor(d: DepartureV4) : this(
        d.id, Vehicle(line(d.line, d.colour), d.headsign), time(d.arrival), time(d.departure),
        time(d.scheduledArrival), time(d.scheduledDeparture), d.isRealtime
    )

    // Times missing from the place stay null rather than falling back to another time.
    constructor(s: TransitousStopTime) : this(
        s.tripId,
        Vehicle(transitousLine(s.routeShortName, s.routeColor, s.mode), s.headsign),
        s.place.arrival?.toZonedDateTime(), s.place.departure?.toZonedDateTime(),
        s.place.scheduledArrival?.toZonedDateTime(), s.place.scheduledDeparture?.toZonedDateTime(), s.realTime
    )

    /**
     * The leg's vehicle at one of its places.
     */
    constructor(leg: TransitousLeg, place: TransitousPlace) : this(
        leg.tripId ?: "",
        Vehicle(transitousLine(leg.routeShortName, leg.routeColor, leg.mode), leg.headsign ?: ""),
        place.arrival?.toZonedDateTime(), place.departure?.toZonedDateTime(),
        place.scheduledArrival?.toZonedDateTime(), place.scheduledDeparture?.toZonedDateTime(), leg.realTime
    )
}
