package xyz.pelretix.bimba.czwek.repo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.api.StopV1
import xyz.pelretix.bimba.czwek.api.StopV2
import xyz.pelretix.bimba.czwek.api.transitous.model.Place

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
) : Queryable, Parcelable {
    constructor(stop: StopV1) : this(
        stop.code, stop.name, stop.changeOptions.joinToString { "${it.line} → ${it.headsign}" }, null,
        Position(stop.position.latitude, stop.position.longitude), null
    )

    constructor(stop: StopV2) : this(
        stop.code, stop.name, stop.changeOptions.joinToString { "${it.line} → ${it.headsign}" }, null,
        Position(stop.position.latitude, stop.position.longitude), stop.feedID
    )

    constructor(place: Place) : this(
        place.stopId ?: "", place.name, place.description, place.level.toDouble(),
        Position(place.lat.toDouble(), place.lon.toDouble()), "transitous"
    )

    override fun location(): Position = stopPosition

    companion object {
        fun distanceComparator(position: Position): Comparator<Stop> =
            compareBy { it.stopPosition.distanceTo(position) }
    }
}
