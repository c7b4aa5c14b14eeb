/*
 * Holds one decoded stop response as a kotlinx.serialization class, whose maps are keyed by ID
 * types that each name their own serialiser.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import kotlinx.serialization.Serializable

/**
 * The last three fields are nullable, so any of these sections may decode to null.
 */
@Serializable
data class StopResponseA(
    val SkidderID: String,
    val ErrorMessage: String,
    val Infrastructure: Map<
        @Serializable(InfrastructureDistortionIDSerialiser::class)
        InfrastructureDistortionID,
        TimedBool>?,
    val Works: Map<
        @Serializable(LongTermWorksIDSerialiser::class)
        LongTermWorksID,
        TimedPeriod>?,
    val Disturbance: SocialDisturbance?,
)
