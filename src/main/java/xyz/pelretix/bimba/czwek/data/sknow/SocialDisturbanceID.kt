/*
 * Disturbance kinds, encoded by ordinal, so reordering entries changes their wire values.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import kotlinx.serialization.Serializable

@Serializable(with = SocialDisturbanceIDSerialiser::class)
enum class SocialDisturbanceID {
    DRUNK,
    LOUD,
    HARASSING
}
