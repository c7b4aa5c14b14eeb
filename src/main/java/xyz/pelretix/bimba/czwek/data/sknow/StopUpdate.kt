package xyz.pelretix.bimba.czwek.data.sknow

import java.time.ZonedDateTime
import kotlinx.serialization.Serializable

@Serializable
data class StopUpdate(
    val SkidderID: String,
    val T: Long,
    val Infrastructure: List<InfrastructureDistortion>,
    val Works: List<LongTermWorks>,
    val Disturbance: SocialDisturbance?,
) {
    companion object {
        /**
         * Placeholder with no distortions, works or disturbance; T is the current epoch second, so
         * each call gives a different value.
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
