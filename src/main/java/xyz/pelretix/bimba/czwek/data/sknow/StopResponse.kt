/*
 * Stop report built from a StopResponseA, with absent maps replaced by empty ones.
 */
package xyz.pelretix.bimba.czwek.data.sknow

data class StopResponse(
        val SkidderID: String,
        val errorMessage: String,
        val infrastructure: Map<InfrastructureDistortionID, TimedBool>,
        val Works: Map<LongTermWorksID, TimedPeriod>,
        val Disturbance: SocialDisturbance?
) {
    /**
     * Only the two maps get defaults; Disturbance stays null when missing.
     */
    constructor(a: StopResponseA): this(
            a.SkidderID,
            a.ErrorMessage,
            a.Infrastructure ?: emptyMap(),
            a.Works ?: emptyMap(),
            a.Disturbance)
}
