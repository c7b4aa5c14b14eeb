/*
 * Models one service alert as Moshi reads it from JSON. Each property is bound to its key by
 * @Json. Cause, effect and severity are parsed into the enums beside this class, and the two
 * period lists hold TimeRange entries.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

/**
 * Only headerText and descriptionText are non-null and have no default; every other property may
 * be absent and defaults to null.
 */
data class Alert (

    @Json(name = "headerText") val headerText: kotlin.String,

    @Json(name = "descriptionText") val descriptionText: kotlin.String,

    @Json(name = "communicationPeriod") val communicationPeriod: kotlin.collections.List<TimeRange>? = null,

    @Json(name = "impactPeriod") val impactPeriod: kotlin.collections.List<TimeRange>? = null,

    @Json(name = "cause") val cause: AlertCause? = null,

    @Json(name = "causeDetail") val causeDetail: kotlin.String? = null,

    @Json(name = "effect") val effect: AlertEffect? = null,

    @Json(name = "effectDetail") val effectDetail: kotlin.String? = null,

    @Json(name = "url") val url: kotlin.String? = null,

    @Json(name = "ttsHeaderText") val ttsHeaderText: kotlin.String? = null,

    @Json(name = "ttsDescriptionText") val ttsDescriptionText: kotlin.String? = null,

    @Json(name = "severityLevel") val severityLevel: AlertSeverityLevel? = null,

    @Json(name = "imageUrl") val imageUrl: kotlin.String? = null,

    @Json(name = "imageMediaType") val imageMediaType: kotlin.String? = null,

    @Json(name = "imageAlternativeText") val imageAlternativeText: kotlin.String? = null
)
