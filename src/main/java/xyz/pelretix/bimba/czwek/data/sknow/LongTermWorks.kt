/*
 * Long-term works at a stop, whose Kind is an integer by LongTermWorksIDSerialiser.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import kotlinx.serialization.Serializable

/**
 * Encoded by ordinal, as SocialDisturbanceID.
 */
@Serializable(with = LongTermWorksIDSerialiser::class)
enum class LongTermWorksID {
    /**
     * STOP_CLOSED is 0 and ROADWORKS is 2.
     */
    STOP_CLOSED,
    STOP_MOVED,
    ROADWORKS
}

/**
 * From and To are epoch seconds.
 */
@Serializable
data class TimedPeriod(
    val From: Long,
    val To: Long
)

@Serializable
data class LongTermWorks(
    val Kind: LongTermWorksID,
    val From: Long,
    val To: Long
)
