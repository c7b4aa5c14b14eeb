/*
 * Describes a fare product: its name, a BigDecimal amount with currency, and an optional rider
 * category and fare media.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.math.BigDecimal

data class FareProduct(
    @Json(name = "name")val name: String,
    @Json(name = "amount")val amount: BigDecimal,
    @Json(name = "currency")val currency: String,
    @Json(name = "riderCategory")val riderCategory: RiderCategory? = null,
    @Json(name = "media")val media: FareMedia? = null,
)
