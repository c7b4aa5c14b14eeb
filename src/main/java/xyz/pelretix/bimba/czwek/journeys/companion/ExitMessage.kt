/*
 * An empty CompanionMessage that carries no data, so only its type tells it apart.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

class ExitMessage : CompanionMessage
