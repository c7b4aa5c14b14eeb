/*
 * Maps the JSON names of vertex types to enum constants.
 */
package xyz.pelretix.bimba.czwek.api.transitous.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class VertexType(val value: String) {
    @Json(name = "NORMAL")NORMAL("NORMAL"),
    @Json(name = "BIKESHARE")BIKESHARE("BIKESHARE"),
    @Json(name = "TRANSIT")TRANSIT("TRANSIT");

    override fun toString(): String = value
}
