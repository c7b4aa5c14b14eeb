/*
 * Describes a stop from the traffic API's two stop models or from a Transitous place or geocoding
 * match, marking Transitous ones with the feed ID "transitous". Its position serves both Queryable
 * and the distance sort.
 */
package xyz.pelretix.bimba.czwek.repo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.api.StopV1
import xyz.pelretix.bimba.czwek.api.StopV2
import xyz.pelretix.bimba.czwek.api.transitous.model.Match
import xyz.pelretix.bimba.czwek.api.transitous.model.Place
import xyz.pelretix.bimba.czwek.data.ResultFlowItem

/**
 * description lists the lines that call here, with their headsigns.
 */
@Parcelize
data class Stop(
    val code: String,
    val stopName: String,
    val description: String?,
    val level: Double?,
    val stopPosition: Position,
    val feedID: String?,
) : Queryable, ResultFlowItem, Parcelable {
    /**
     * Each change option becomes "line → headsign", joined with ", "; these models give no level.
     */
    constructor(stop: StopV1) : this(
        stop.code, stop.name, stop.changeOptions.joinToString { "${it.line} → ${it.headsign}" }, null,
        Position(stop.position.latitude, stop.position.longitude), null
    )

    constructor(stop: StopV2) : this(
        stop.code, stop.name, stop.changeOptions.joinToString { "${it.line} → ${it.headsign}" }, null,
        Position(stop.position.latitude, stop.position.longitude), stop.feedID
    )

    /**
     * A place with no stop ID gets an empty code.
     */
    constructor(place: Place) : this(
        place.stopId ?: "", place.name, place.description, place.level.toDouble(),
        Position(place.lat.toDouble(), place.lon.toDouble()), "transitous"
    )

    constructor(match: Match) : this(
        match.id, match.name, match.areas.joinToString { it.name }, match.level?.toDouble(),
        Position(match.lat.toDouble(), match.lon.toDouble()), "transitous"
    )

    override fun location(): Position = stopPosition

    companion object {
        /**
         * Sorts nearest first by distanceTo, in metres, from the given position; the distances are
         * computed again at every comparison.
         */
        fun distanceComparator(position: Position): Comparator<Stop> =
            compareBy { it.stopPosition.distanceTo(position) }
    }
}
