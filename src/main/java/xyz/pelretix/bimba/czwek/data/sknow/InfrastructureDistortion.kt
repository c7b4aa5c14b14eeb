/*
 * A reported problem at a stop, with JSON keys Value and Kind; Kind is an integer by
 * InfrastructureDistortionIDSerialiser.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded by ordinal, as SocialDisturbanceID.
 */
@Serializable(with = InfrastructureDistortionIDSerialiser::class)
enum class InfrastructureDistortionID {
    /**
     * Numbered from 0 in this order; inserting an entry changes the numbers of all the entries
     * after it.
     */
    BIN_FULL,
    BIN_BROKEN,
    SHELTER_BROKEN,
    BENCH_BROKEN,
    TIMETABLE_BROKEN,
    TIMETABLE_MISSING,
    RTID_NOT_FUNCTIONING
}

/**
 * One reported problem at a stop: value is true while it lasts and false once it is mended.
 */
@Serializable
data class InfrastructureDistortion(
    @SerialName("Value") val value: Boolean,
    @SerialName("Kind") val kind: InfrastructureDistortionID
)
