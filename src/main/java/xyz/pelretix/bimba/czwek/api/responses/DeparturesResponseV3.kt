/*
 * Decodes the version-3 departures body in the same order as versions 1 and 2: counted alerts,
 * then counted DepartureV3 entries, then a StopV2 read from the rest of the stream.
 */
package xyz.pelretix.bimba.czwek.api.responses

import java.io.InputStream

import xyz.pelretix.bimba.czwek.api.AlertV1
import xyz.pelretix.bimba.czwek.api.DepartureV3
import xyz.pelretix.bimba.czwek.api.StopV2
import xyz.pelretix.fruchtfleisch.Reader

data class DeparturesResponseV3(val alerts: List<AlertV1>, val departures: List<DepartureV3>, val stop: StopV2) :
    DeparturesResponse {

    companion object {
        fun unmarshal(stream: InputStream): DeparturesResponseV3 {
            val alerts: MutableList<AlertV1> = mutableListOf()
            val departures: MutableList<DepartureV3> = mutableListOf()
            val r = Reader(stream)
            for (i in 0uL until r.readUInt().toULong()) {
                alerts.add(AlertV1.unmarshal(stream))
            }
            for (i in 0uL until r.readUInt().toULong()) {
                departures.add(DepartureV3.unmarshal(stream))
            }
            // The stop has no count prefix, and exactly one is read after the last departure. The
            // filled mutable lists are stored in fields typed as read-only List.
            return DeparturesResponseV3(alerts, departures, StopV2.unmarshal(stream))
        }
    }
}
