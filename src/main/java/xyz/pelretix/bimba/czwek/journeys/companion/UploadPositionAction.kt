/*
 * Uploads the current position through the service's transitous client, with the service's
 * application and log file and the current leg's start id; run does not suspend.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

import xyz.pelretix.bimba.czwek.repo.Leg
import xyz.pelretix.bimba.czwek.repo.Position

class UploadPositionAction(private val service: JourneyService, private val here: Position, private val currentLeg: Leg) {
    fun run() {
        service.transitous.sendPositionUpdate(service.application, here, currentLeg.start.id, service.logFile)
    }
}
