/*
 * Holds one serializable stop update, mapping the short JSON keys "SkidderID" and "T" to readable
 * properties, plus a factory for an update with no entries.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StopUpdate(
    @SerialName("SkidderID") val usertoken: String,
    @SerialName("T") val at: Long,
    @SerialName("Infrastructure") val infrastructure: List<InfrastructureDistortion>,
    val Works: List<LongTermWorks>,
    val Disturbance: SocialDisturbance?,
) {
    companion object {
        /**
         * Stamps `at` with the current time in epoch seconds, so two calls can give different
         * values and are not equal.
         */
        fun empty(): StopUpdate = StopUpdate(
            "",
            ZonedDateTime.now().toEpochSecond(),
            listOf(),
            listOf(),
            null,
        )
    }
}
