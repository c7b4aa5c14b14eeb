/*
 * Pairs a required fare media type with an optional display name.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class FareMedia(
    @Json(name = "fareMediaType")val fareMediaType: FareMediaType,
    @Json(name = "fareMediaName")val fareMediaName: String? = null,
)
