/*
 * Decodes the change options of a stop from a binary stream. V1 has one headsign; V2 has a
 * count-prefixed list of headsigns. Both are Parcelable, so they can be put into Bundles.
 */
package xyz.pelretix.bimba.czwek.api

import android.os.Parcelable
import java.io.InputStream
import kotlinx.parcelize.Parcelize
import xyz.pelretix.fruchtfleisch.Reader

/**
 * Fields are read as two strings, line and then headsign.
 */
@Parcelize
data class ChangeOptionV1(val line: String, val headsign: String) : Parcelable {
    companion object {
        fun unmarshal(stream: InputStream): ChangeOptionV1 {
            val reader = Reader(stream)
            val line = reader.readString()
            val headsign = reader.readString()
            return ChangeOptionV1(line, headsign)
        }
    }
}

@Parcelize
data class ChangeOptionV2(val line: String, val headsigns: List<String>) : Parcelable {
    companion object {
        fun unmarshal(stream: InputStream): ChangeOptionV2 {
            val reader = Reader(stream)
            val line = reader.readString()
            // The count comes first and is followed by that many strings; a count of 0 gives an
            // empty list.
            val headsigns = (0u until reader.readUInt()).map { reader.readString() }
            return ChangeOptionV2(line, headsigns)
        }
    }
}
