/*
 * Groups a stop's departures, each with its stop, and its alerts.
 */
package xyz.pelretix.bimba.czwek.repo

data class StopTime(val stop: Stop, val event: Event)

data class StopEvents(val departures: List<StopTime>, val stop: Stop, val alerts: List<Alert>)
