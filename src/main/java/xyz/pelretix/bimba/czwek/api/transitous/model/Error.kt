/*
 * Holds an optional error message string, null when the response omits it.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

data class Error(
    @Json(name = "error")val error: String? = null,
)
