/*
 * Serialisable pair of a boolean value and a list of disturbance kinds.
 */
package xyz.pelretix.bimba.czwek.data.sknow

import kotlinx.serialization.Serializable

@Serializable
data class SocialDisturbance(
    val Value: Boolean,
    val Kinds: List<SocialDisturbanceID>
)
