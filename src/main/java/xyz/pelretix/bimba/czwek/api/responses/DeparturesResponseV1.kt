/*
 * Decodes the version-1 departures body that follows the version number, in a fixed order from one
 * stream: counted alerts, then counted DepartureV1 entries, then one StopV1.
 */
package xyz.pelretix.bimba.czwek.api.responses

import java.io.InputStream

import xyz.pelretix.bimba.czwek.api.AlertV1
import xyz.pelretix.bimba.czwek.api.DepartureV1
import xyz.pelretix.bimba.czwek.api.StopV1
import xyz.pelretix.fruchtfleisch.Reader

data class DeparturesResponseV1(val alerts: List<AlertV1>, val departures: List<DepartureV1>, val stop: StopV1) :
    DeparturesResponse {

    companion object {
        fun unmarshal(stream: InputStream): DeparturesResponseV1 {
            val alerts: MutableList<AlertV1> = mutableListOf()
            val departures: MutableList<DepartureV1> = mutableListOf()
            val r = Reader(stream)
            // The count is read once when the range is built. A count of zero leaves the list
            // empty, and each alert decoder reads its own bytes from the same stream.
            for (i in 0uL until r.readUInt().toULong()) {
                alerts.add(AlertV1.unmarshal(stream))
            }
            for (i in 0uL until r.readUInt().toULong()) {
                departures.add(DepartureV1.unmarshal(stream))
            }
            return DeparturesResponseV1(alerts, departures, StopV1.unmarshal(stream))
        }
    }

}
