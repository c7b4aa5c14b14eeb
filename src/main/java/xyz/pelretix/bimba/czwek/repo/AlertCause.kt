/*
 * Gives alert causes one shared set of constants. The companion maps each upstream cause enum onto
 * it so the rest of the code sees a single type. Two mappers exist: one for the V1 API enum and
 * one for the Transitous model's nullable enum, where the names differ slightly.
 */
package xyz.pelretix.bimba.czwek.repo

import xyz.pelretix.bimba.czwek.api.AlertCauseV1

enum class AlertCause {
    UNKNOWN,
    OTHER,
    TECHNICAL_PROBLEM,
    STRIKE,
    DEMONSTRATION,
    ACCIDENT,
    HOLIDAY,
    WEATHER,
    MAINTENANCE,
    CONSTRUCTION,
    POLICE_ACTIVITY,
    MEDICAL_EMERGENCY;

    companion object {
        /**
         * The when has no else branch, so a new AlertCauseV1 constant breaks compilation until it
         * is mapped here. Every constant maps to the one with the same name.
         */
        fun of(type: AlertCauseV1): AlertCause = when(type) {
            AlertCauseV1.UNKNOWN -> UNKNOWN
            AlertCauseV1.OTHER -> OTHER
            AlertCauseV1.TECHNICAL_PROBLEM -> TECHNICAL_PROBLEM
            AlertCauseV1.STRIKE -> STRIKE
            AlertCauseV1.DEMONSTRATION -> DEMONSTRATION
            AlertCauseV1.ACCIDENT -> ACCIDENT
            AlertCauseV1.HOLIDAY -> HOLIDAY
            AlertCauseV1.WEATHER -> WEATHER
            AlertCauseV1.MAINTENANCE -> MAINTENANCE
            AlertCauseV1.CONSTRUCTION -> CONSTRUCTION
            AlertCauseV1.POLICE_ACTIVITY -> POLICE_ACTIVITY
            AlertCauseV1.MEDICAL_EMERGENCY -> MEDICAL_EMERGENCY
        }

        /**
         * A missing cause (null) and UNKNOWN_CAUSE both give UNKNOWN, and OTHER_CAUSE gives OTHER.
         * The remaining names match one to one, so for example Transitous STRIKE becomes STRIKE.
         * As above, the branches are exhaustive, with no else fallback.
         */
        fun ofTransitous(cause: xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause?): AlertCause = when(cause) {
            null -> UNKNOWN
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.UNKNOWN_CAUSE -> UNKNOWN
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.OTHER_CAUSE -> OTHER
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.TECHNICAL_PROBLEM -> TECHNICAL_PROBLEM
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.STRIKE -> STRIKE
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.DEMONSTRATION -> DEMONSTRATION
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.ACCIDENT -> ACCIDENT
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.HOLIDAY -> HOLIDAY
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.WEATHER -> WEATHER
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.MAINTENANCE -> MAINTENANCE
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.CONSTRUCTION -> CONSTRUCTION
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.POLICE_ACTIVITY -> POLICE_ACTIVITY
            xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause.MEDICAL_EMERGENCY -> MEDICAL_EMERGENCY
        }
    }
}
