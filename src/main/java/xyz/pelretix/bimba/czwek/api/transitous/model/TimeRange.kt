/*
 * Holds an optional start and end time, each null when missing from the JSON.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.time.OffsetDateTime

data class TimeRange(
    @Json(name = "start") val start: OffsetDateTime? = null,
    @Json(name = "end") val end: OffsetDateTime? = null,
)
