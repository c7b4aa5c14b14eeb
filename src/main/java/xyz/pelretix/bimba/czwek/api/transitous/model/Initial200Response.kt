package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json

/**
 * 
 * @param lat lat
 * @param lon lon
 * @param zoom zoom
 */

data class Initial200Response (

    /* lat */
    @Json(name = "lat")
    val lat: java.math.BigDecimal,

    /* lon */
    @Json(name = "lon")
    val lon: java.math.BigDecimal,

    /* zoom */
    @Json(name = "zoom")
    val zoom: java.math.BigDecimal

)
