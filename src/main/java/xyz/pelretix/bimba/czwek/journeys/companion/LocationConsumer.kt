/*
 * Bridges Location callbacks to the service: every accepted Location goes unchanged to
 * handleLocation.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

import android.location.Location

import java.util.function.Consumer

class LocationConsumer(private val service : JourneyService) : Consumer<Location> {
    override fun accept(location: Location) {
        service.handleLocation(location)
    }
}
