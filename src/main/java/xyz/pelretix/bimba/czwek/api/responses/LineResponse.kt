/*
 * Reads a line response: an unsigned version number first, then the record of that version from
 * the same stream. Each version extends the one before by one trailing string, and LineV2 and
 * LineV3 reuse the previous reader before reading it.
 */
package xyz.pelretix.bimba.czwek.api.responses

import java.io.InputStream

import xyz.pelretix.fruchtfleisch.Reader

interface LineResponse {
    companion object {
        /**
         * Each version reads a different layout, so the version number must be read before
         * anything else.
         */
        fun unmarshal(stream: InputStream): LineResponse {
            val version = Reader(stream).readUInt().toULong()
            return when (version) {
                1uL -> LineResponseV1.unmarshal(stream)
                2uL -> LineResponseV2.unmarshal(stream)
                3uL -> LineResponseV3.unmarshal(stream)
                else -> throw UnknownResponseVersion("Line", version)
            }
        }
    }
}

/**
 * The name, the colour (0xRRGGBB), the kind of vehicle (LineType's ordinal) and the headsigns.
 */
data class LineV1(val name: String, val colour: UInt, val kind: UInt, val headsigns: List<String>) {
    companion object {
        fun unmarshal(stream: InputStream): LineV1 {
            val reader = Reader(stream)
            val name = reader.readString()
            val colour = reader.readUInt()
            val kind = reader.readUInt()
            // The headsigns arrive as a count followed by that many strings; a count of 0 gives an
            // empty list.
            val headsigns = (0u until reader.readUInt()).map { reader.readString() }
            return LineV1(name, colour, kind, headsigns)
        }
    }
}

/**
 * V1 with the feed it belongs to.
 */
data class LineV2(val name: String, val colour: UInt, val kind: UInt, val headsigns: List<String>, val feedID: String) {
    companion object {
        fun unmarshal(stream: InputStream): LineV2 {
            val line = LineV1.unmarshal(stream)
            // The feed ID is read after all the V1 fields, headsigns included.
            return LineV2(line.name, line.colour, line.kind, line.headsigns, Reader(stream).readString())
        }
    }
}

/**
 * V2 with the line's ID in its feed.
 */
data class LineV3(
    val name: String, val colour: UInt, val kind: UInt, val headsigns: List<String>, val feedID: String, val id: String
) {
    companion object {
        fun unmarshal(stream: InputStream): LineV3 {
            val line = LineV2.unmarshal(stream)
            // The ID comes last, after the feed ID.
            return LineV3(line.name, line.colour, line.kind, line.headsigns, line.feedID, Reader(stream).readString())
        }
    }
}

/**
 * Each wrapper holds the line record of its version and reads it through that version's unmarshal.
 */
data class LineResponseV1(val line: LineV1) : LineResponse {
    companion object {
        fun unmarshal(stream: InputStream) = LineResponseV1(LineV1.unmarshal(stream))
    }
}

data class LineResponseV2(val line: LineV2) : LineResponse {
    companion object {
        fun unmarshal(stream: InputStream) = LineResponseV2(LineV2.unmarshal(stream))
    }
}

data class LineResponseV3(val line: LineV3) : LineResponse {
    companion object {
        fun unmarshal(stream: InputStream) = LineResponseV3(LineV3.unmarshal(stream))
    }
}

/**
 * Like DeparturesResponseDev, a version under development that the server does not send yet.
 */
data class LineResponseDev(val line: LineV3) : LineResponse
