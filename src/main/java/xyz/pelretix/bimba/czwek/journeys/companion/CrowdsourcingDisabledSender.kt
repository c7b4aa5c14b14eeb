/*
 * Sends false to JourneyService.crowdsourcingEnabledMessages to report crowdsourcing as turned
 * off.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

class CrowdsourcingDisabledSender {
    suspend fun run() = JourneyService.crowdsourcingEnabledMessages.send(false)
}
