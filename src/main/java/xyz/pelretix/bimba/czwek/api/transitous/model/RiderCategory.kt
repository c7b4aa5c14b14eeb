/*
 * Rider fare category from the API; only the eligibility address is optional.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class RiderCategory(
    @Json(name = "riderCategoryName") val riderCategoryName: String,
    @Json(name = "isDefaultFareCategory") val isDefaultFareCategory: Boolean,
    @Json(name = "eligibilityUrl") val eligibilityUrl: String? = null,
)
