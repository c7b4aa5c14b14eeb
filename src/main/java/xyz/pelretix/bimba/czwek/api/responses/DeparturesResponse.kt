/*
 * Reads a version number first, then passes the same stream to that version's decoder, so callers
 * get any of versions 1 to 4 as one DeparturesResponse type.
 */
package xyz.pelretix.bimba.czwek.api.responses

import java.io.InputStream

import xyz.pelretix.fruchtfleisch.Reader

interface DeparturesResponse {
    companion object {
        fun unmarshal(stream: InputStream): DeparturesResponse {
            val version = Reader(stream).readUInt().toULong()
            // Any other version throws UnknownResponseVersion with the Departures kind and the
            // number read.
            return when (version) {
                1uL -> DeparturesResponseV1.unmarshal(stream)
                2uL -> DeparturesResponseV2.unmarshal(stream)
                3uL -> DeparturesResponseV3.unmarshal(stream)
                4uL -> DeparturesResponseV4.unmarshal(stream)
                else -> throw UnknownResponseVersion("Departures", version)
            }
        }
    }
}
