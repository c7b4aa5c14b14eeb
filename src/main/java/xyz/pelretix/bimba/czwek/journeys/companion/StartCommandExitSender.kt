/*
 * Sends a new ExitMessage to JourneyService.updates through a suspending send.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

class StartCommandExitSender {
    suspend fun run() = JourneyService.updates.send(ExitMessage())
}
