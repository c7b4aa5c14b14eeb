/*
 * Wraps one page of stop times with their place and non-null cursors for the previous and next
 * pages.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class Stoptimes200Response(
    @Json(name = "stopTimes") val stopTimes: List<StopTime>,
    @Json(name = "place") val place: Place,
    @Json(name = "previousPageCursor") val previousPageCursor: String,
    @Json(name = "nextPageCursor") val nextPageCursor: String
)
