/*
 * Decodes the version-2 departures body: counted alerts, then counted DepartureV2 entries, then a
 * StopV2. It differs from version 1 only in the departure and stop element types.
 */
package xyz.pelretix.bimba.czwek.api.responses

import java.io.InputStream

import xyz.pelretix.bimba.czwek.api.AlertV1
import xyz.pelretix.bimba.czwek.api.DepartureV2
import xyz.pelretix.bimba.czwek.api.StopV2
import xyz.pelretix.fruchtfleisch.Reader

data class DeparturesResponseV2(val alerts: List<AlertV1>, val departures: List<DepartureV2>, val stop: StopV2) :
    DeparturesResponse {

    companion object {
        fun unmarshal(stream: InputStream): DeparturesResponseV2 {
            val alerts: MutableList<AlertV1> = mutableListOf()
            val departures: MutableList<DepartureV2> = mutableListOf()
            val r = Reader(stream)
            for (i in 0uL until r.readUInt().toULong()) {
                alerts.add(AlertV1.unmarshal(stream))
            }
            // The departure count is read only after every alert has been decoded, so the alert
            // decoder must consume exactly its own bytes.
            for (i in 0uL until r.readUInt().toULong()) {
                departures.add(DepartureV2.unmarshal(stream))
            }
            return DeparturesResponseV2(alerts, departures, StopV2.unmarshal(stream))
        }
    }
}
