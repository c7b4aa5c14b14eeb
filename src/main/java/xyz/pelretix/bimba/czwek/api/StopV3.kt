/*
 * Decodes a stop record with the same field order as StopV2, except that its change options use
 * the ChangeOptionV2 layout. The resulting object is Parcelable and serves as both a LocatableV4
 * and a QueryableV5.
 */
package xyz.pelretix.bimba.czwek.api

import android.os.Parcelable
import java.io.InputStream
import kotlinx.parcelize.Parcelize
import xyz.pelretix.fruchtfleisch.Reader

@Parcelize
data class StopV3(val code: String, val name: String, val nodeName: String, val zone: String,
                  val feedID: String,
                  val position: PositionV1, val changeOptions: List<ChangeOptionV2>) : Parcelable,
    LocatableV4,
    QueryableV5 {
    companion object {
        fun unmarshal(stream: InputStream): StopV3 {
            val reader = Reader(stream)

            val code = reader.readString()
            val name = reader.readString()
            val nodeName = reader.readString()
            val zone = reader.readString()
            val feedID = reader.readString()
            // The position is decoded straight from the stream between the feed ID and the
            // change-option count, so it must consume exactly its own bytes.
            val position = PositionV1.unmarshal(stream)

            val changeOptions = mutableListOf<ChangeOptionV2>()
            val changeOptionsSize = reader.readUInt()
            (0u until changeOptionsSize).forEach { _ ->
                changeOptions.add(ChangeOptionV2.unmarshal(stream))
            }

            return StopV3(code, name, nodeName, zone, feedID, position, changeOptions)
        }
    }
}
