/*
 * Sends a SnapPositionMessage with no position (null) to JourneyService.snapPositions.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

class SnapPositionClearer {
    suspend fun run() = JourneyService.snapPositions.send(SnapPositionMessage(null))
}
