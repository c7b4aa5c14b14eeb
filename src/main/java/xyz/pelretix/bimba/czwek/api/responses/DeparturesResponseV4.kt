/*
 * Decodes the version-4 departures body: counted alerts, then counted DepartureV4 entries, then a
 * StopV2. These match the field types of DeparturesResponseDev.
 */
package xyz.pelretix.bimba.czwek.api.responses

import java.io.InputStream

import xyz.pelretix.bimba.czwek.api.AlertV1
import xyz.pelretix.bimba.czwek.api.DepartureV4
import xyz.pelretix.bimba.czwek.api.StopV2
import xyz.pelretix.fruchtfleisch.Reader

data class DeparturesResponseV4(val alerts: List<AlertV1>, val departures: List<DepartureV4>, val stop: StopV2) :
    DeparturesResponse {

    companion object {
        fun unmarshal(stream: InputStream): DeparturesResponseV4 {
            val alerts: MutableList<AlertV1> = mutableListOf()
            val departures: MutableList<DepartureV4> = mutableListOf()
            val r = Reader(stream)
            // The count is converted to ULong. A count of 3 runs the loop for i = 0, 1, 2, which
            // reads three alerts back to back from the stream.
            for (i in 0uL until r.readUInt().toULong()) {
                alerts.add(AlertV1.unmarshal(stream))
            }
            for (i in 0uL until r.readUInt().toULong()) {
                departures.add(DepartureV4.unmarshal(stream))
            }
            return DeparturesResponseV4(alerts, departures, StopV2.unmarshal(stream))
        }
    }
}
