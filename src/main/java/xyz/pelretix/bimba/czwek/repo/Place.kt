/*
 * Builds a named point from a Transitous geocoding match or a Transitous place, and exposes its
 * position as a Queryable.
 */
package xyz.pelretix.bimba.czwek.repo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.api.transitous.model.Match
import xyz.pelretix.bimba.czwek.data.ResultFlowItem
import xyz.pelretix.bimba.czwek.api.transitous.model.Place as TransitousPlace

/**
 * A point with a name that is not (or not only) a stop: an address, a place, or where a leg
 * passes.
 */
@Parcelize
data class Place(val name: String, val description: String?, val position: Position) :
    Queryable, ResultFlowItem, Parcelable {
    /**
     * The match's area names, joined with ", ", become the description; lat and lon are converted
     * to Double.
     */
    constructor(match: Match) : this(
        match.name, match.areas.joinToString { it.name }, Position(match.lat.toDouble(), match.lon.toDouble())
    )

    constructor(place: TransitousPlace) : this(
        place.name, place.description, Position(place.lat.toDouble(), place.lon.toDouble())
    )

    override fun location(): Position = position
}
