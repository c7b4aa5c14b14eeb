/*
 * Carries one itinerary mapped from JSON by Moshi, with OffsetDateTime start and end times, a list
 * of legs and optional fare transfers.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

/**
 * Only fareTransfers is nullable and defaults to null.
 */
data class Itinerary (

    @Json(name = "duration")
    val duration: kotlin.Int,

    @Json(name = "startTime")
    val startTime: java.time.OffsetDateTime,

    @Json(name = "endTime")
    val endTime: java.time.OffsetDateTime,

    @Json(name = "transfers")
    val transfers: kotlin.Int,

    @Json(name = "legs")
    val legs: kotlin.collections.List<Leg>,

    @Json(name = "fareTransfers")
    val fareTransfers: kotlin.collections.List<FareTransfer>? = null

)
