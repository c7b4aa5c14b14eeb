/*
 * Keeps one shape position and sends it, wrapped in a SnapPositionMessage, to
 * JourneyService.snapPositions.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

import xyz.pelretix.bimba.czwek.repo.Position

class SnapPositionSender(private val shapePosition: Position) {
    suspend fun run() = JourneyService.snapPositions.send(SnapPositionMessage(shapePosition))
}
