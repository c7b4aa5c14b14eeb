/*
 * Holds one leg of a journey and the places and times along it, built from a Transitous leg. Every
 * place becomes a Place paired with the vehicle's Event there, and the steps and the encoded
 * geometry are converted. getStopAt numbers the stops from the origin.
 */
package xyz.pelretix.bimba.czwek.repo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.data.LegFlowItem
import xyz.pelretix.bimba.czwek.data.traffic.Step
import xyz.pelretix.bimba.czwek.api.transitous.model.Leg as TransitousLeg

/**
 * A place on a leg, with the vehicle's (or the walker's) time there.
 */
@Parcelize
data class LegStop(val place: Place, val event: Event) : Parcelable

/**
 * Part of a journey: a ride with one vehicle (isTransit), or a walk of steps, from origin to
 * destination, along shape.
 */
@Parcelize
data class Leg(
    val start: Event,
    val end: Event,
    val origin: Place,
    val destination: Place,
    val intermediateStops: List<LegStop>,
    val steps: List<Step>,
    val isTransit: Boolean,
    val shape: List<Position> = listOf(),
) : LegFlowItem, Parcelable {
    /**
     * A leg counts as transit only when Transitous gives it a trip ID; absent stop or step lists
     * become empty lists.
     */
    constructor(leg: TransitousLeg) : this(
        Event(leg, leg.from),
        Event(leg, leg.to),
        Place(leg.from),
        Place(leg.to),
        leg.intermediateStops?.map { LegStop(Place(it), Event(leg, it)) } ?: listOf(),
        leg.steps?.map { Step(it) } ?: listOf(),
        leg.tripId != null,
        leg.legGeometry.toPositions(),
    )

    /**
     * The origin is stop 0, the intermediate stops follow, and the destination is the last one;
     * null past it.
     */
    fun getStopAt(index: Int): LegStop? =
        (listOf(LegStop(origin, start)) + intermediateStops + LegStop(destination, end)).getOrNull(index)
}
