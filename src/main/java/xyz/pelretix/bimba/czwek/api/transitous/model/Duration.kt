/*
 * Wraps an optional BigDecimal duration, null when the field is absent.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import java.math.BigDecimal

data class Duration(
    @Json(name = "duration")val duration: BigDecimal? = null,
)
