/*
 * Converts alert effects from both API models into one enum, matching by name except where the
 * names differ.
 */
package xyz.pelretix.bimba.czwek.repo

import xyz.pelretix.bimba.czwek.api.AlertEffectV1

enum class AlertSource {
    AGENCY,
    SKNOW
}

/**
 * Common set that both API models map into, as AlertCause. UNKNOWN also stands for an absent
 * effect.
 */
enum class AlertEffect {
    UNKNOWN,
    OTHER,
    NO_SERVICE,
    REDUCED_SERVICE,
    SIGNIFICANT_DELAYS,
    DETOUR,
    ADDITIONAL_SERVICE,
    MODIFIED_SERVICE,
    STOP_MOVED,
    NONE,
    ACCESSIBILITY_ISSUE;

    companion object {
        fun of(effect: AlertEffectV1): AlertEffect = valueOf(effect.name)

        fun ofTransitous(effect: xyz.pelretix.bimba.czwek.api.transitous.model.AlertEffect?): AlertEffect = when (effect) {
            // Names that differ from this enum's are matched by hand. Every other Transitous value
            // goes through valueOf, which throws IllegalArgumentException if this enum has no such
            // name.
            null -> UNKNOWN
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertEffect.UNKNOWN_EFFECT -> UNKNOWN
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertEffect.OTHER_EFFECT -> OTHER
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertEffect.NO_EFFECT -> NONE
            else -> valueOf(effect.name)
        }
    }
}
