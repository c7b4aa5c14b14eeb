/*
 * Wraps the given service's sendStep as a suspending action to run later.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

class StartCommandStep(private val service: JourneyService) {
    suspend fun run() = service.sendStep()
}
