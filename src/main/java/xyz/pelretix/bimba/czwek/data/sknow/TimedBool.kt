package xyz.pelretix.bimba.czwek.data.sknow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized as an object whose only key is "T".
 */
@Serializable
data class TimedBool(
    @SerialName("T") val t: Long
)
