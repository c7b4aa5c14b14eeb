/*
 * Sealed marker type; implementations must share this package and module.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

sealed interface CompanionMessage
