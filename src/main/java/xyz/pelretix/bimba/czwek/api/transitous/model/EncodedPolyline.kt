/*
 * Carries an encoded polyline string with its precision and length, all three required.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class EncodedPolyline(
    @Json(name = "points")val points: String,
    @Json(name = "precision")val precision: Int,
    @Json(name = "length")val length: Int,
)
