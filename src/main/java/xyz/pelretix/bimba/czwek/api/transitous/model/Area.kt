/*
 * Holds one Moshi-mapped area: a required name, BigDecimal admin level and matched flag, plus two
 * optional flags.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.math.BigDecimal

data class Area(
    @Json(name = "name")val name: String,
    @Json(name = "adminLevel")val adminLevel: BigDecimal,
    @Json(name = "matched")val matched: Boolean,
    @Json(name = "unique")val unique: Boolean? = null,
    @Json(name = "default")val default: Boolean? = null,
)
