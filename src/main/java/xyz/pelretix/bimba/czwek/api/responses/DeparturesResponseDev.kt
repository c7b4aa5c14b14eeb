/*
 * Defines a departures response holding alerts, DepartureV4 departures and a StopV2 stop, the same
 * field types as DeparturesResponseV4. The version switch in DeparturesResponse.unmarshal has no
 * case that returns it.
 */
package xyz.pelretix.bimba.czwek.api.responses

import java.io.InputStream

import xyz.pelretix.bimba.czwek.api.AlertV1
import xyz.pelretix.bimba.czwek.api.DepartureV4
import xyz.pelretix.bimba.czwek.api.PositionV1
import xyz.pelretix.bimba.czwek.api.StopV2

data class DeparturesResponseDev(
        val alerts: List<AlertV1>,
        val departures: List<DepartureV4>,
        val stop: StopV2
) : DeparturesResponse {
    companion object {
        private fun unmarshal(stream: InputStream): DeparturesResponseDev {
            return DeparturesResponseDev(
                    listOf(),
                    listOf(),
                    StopV2("", "", "", "", "", PositionV1(0.0, 0.0), listOf()),
            )
        }
    }
}
