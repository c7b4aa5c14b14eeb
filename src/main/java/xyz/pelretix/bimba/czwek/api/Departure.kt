/*
 * Four layouts of a departure read from a binary stream, each by reading fields strictly in the
 * order sent. No version number is read here, so the caller must pick the class that matches the
 * stream. Each version adds to the one before: V2 adds colour, V3 adds the scheduled time, and V4
 * splits arrival from departure. Times stay as strings; parsing them is left to the caller.
 */
package xyz.pelretix.bimba.czwek.api

import java.io.InputStream
import xyz.pelretix.fruchtfleisch.Reader

/**
 * Times are ISO-8601 date-times with an offset; realtime is a byte, 0 for scheduled.
 */
data class DepartureV1(
    val id: String, val line: String, val headsign: String, val time: String, val isRealtime: Boolean
) {
    companion object {
        /**
         * Four strings and then one byte; reading the fields in any other order would mix them up
         * silently.
         */
        fun unmarshal(stream: InputStream): DepartureV1 {
            val reader = Reader(stream)
            val id = reader.readString()
            val line = reader.readString()
            val headsign = reader.readString()
            val time = reader.readString()
            // Any non-zero byte counts as real-time, so both 1 and 255 give true.
            val isRealtime = reader.readU8() != 0.toUByte()
            return DepartureV1(id, line, headsign, time, isRealtime)
        }
    }
}

/**
 * V1 with the line's colour (0xRRGGBB).
 */
data class DepartureV2(
    val id: String, val line: String, val headsign: String, val time: String, val isRealtime: Boolean,
    val colour: UInt
) {
    companion object {
        fun unmarshal(stream: InputStream): DepartureV2 {
            val reader = Reader(stream)
            val id = reader.readString()
            val line = reader.readString()
            val headsign = reader.readString()
            val time = reader.readString()
            val isRealtime = reader.readU8() != 0.toUByte()
            // The colour follows the realtime byte, e.g. 0x00FF00 for green.
            val colour = reader.readUInt()
            return DepartureV2(id, line, headsign, time, isRealtime, colour)
        }
    }
}

/**
 * V2 with the scheduled time after the (possibly real-time) one.
 */
data class DepartureV3(
    val id: String, val line: String, val headsign: String, val time: String, val scheduledTime: String,
    val isRealtime: Boolean, val colour: UInt
) {
    companion object {
        fun unmarshal(stream: InputStream): DepartureV3 {
            val reader = Reader(stream)
            val id = reader.readString()
            val line = reader.readString()
            val headsign = reader.readString()
            val time = reader.readString()
            // The scheduled time comes right after the time; when the departure is not real-time,
            // the two may carry the same value.
            val scheduledTime = reader.readString()
            val isRealtime = reader.readU8() != 0.toUByte()
            val colour = reader.readUInt()
            return DepartureV3(id, line, headsign, time, scheduledTime, isRealtime, colour)
        }
    }
}

/**
 * Arrival and departure apart, each with its schedule; an empty time is absent (e.g. no arrival
 * at the first stop).
 */
data class DepartureV4(
    val id: String, val line: String, val headsign: String,
    val arrival: String, val departure: String, val scheduledArrival: String, val scheduledDeparture: String,
    val isRealtime: Boolean, val colour: UInt
) {
    companion object {
        fun unmarshal(stream: InputStream): DepartureV4 {
            val reader = Reader(stream)
            val id = reader.readString()
            val line = reader.readString()
            val headsign = reader.readString()
            // The four times are read in the order arrival, departure, scheduled arrival,
            // scheduled departure; at a first stop the two arrival strings are empty.
            val arrival = reader.readString()
            val departure = reader.readString()
            val scheduledArrival = reader.readString()
            val scheduledDeparture = reader.readString()
            // The realtime byte comes after all four times, unlike V3 where it directly follows
            // the times.
            val isRealtime = reader.readU8() != 0.toUByte()
            val colour = reader.readUInt()
            return DepartureV4(id, line, headsign, arrival, departure, scheduledArrival, scheduledDeparture, isRealtime, colour)
        }
    }
}
