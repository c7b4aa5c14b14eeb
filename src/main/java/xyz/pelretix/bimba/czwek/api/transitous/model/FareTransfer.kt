/*
 * Carries one fare transfer, bound to JSON through Moshi field names.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

/**
 * Only effectiveFareLegProducts is required; rule and transferProducts default to null.
 */
data class FareTransfer (

    @Json(name = "effectiveFareLegProducts")
    val effectiveFareLegProducts: kotlin.collections.List<kotlin.collections.List<kotlin.collections.List<FareProduct>>>,

    @Json(name = "rule")
    val rule: FareTransferRule? = null,

    @Json(name = "transferProducts")
    val transferProducts: kotlin.collections.List<FareProduct>? = null

)
