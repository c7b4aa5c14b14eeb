/*
 * Decodes a stop record that adds a node name and a feed ID to the StopV1 layout, and serves
 * several query and location interfaces from one class. All reads share one stream in a fixed
 * order, so each nested decoder must consume exactly its own bytes for the next field to line up.
 */
package xyz.pelretix.bimba.czwek.api

import android.os.Parcelable
import java.io.InputStream
import kotlinx.parcelize.Parcelize
import xyz.pelretix.fruchtfleisch.Reader

@Parcelize
data class StopV2(val code: String, val name: String, val nodeName: String, val zone: String,
                  val feedID: String,
                  val position: PositionV1, val changeOptions: List<ChangeOptionV1>) :
    QueryableV2, Parcelable, LocatableV2, QueryableV3, LocatableV3, QueryableV4 {
    companion object {
        fun unmarshal(stream: InputStream): StopV2 {
            val reader = Reader(stream)

            val code = reader.readString()
            val name = reader.readString()
            val nodeName = reader.readString()
            val zone = reader.readString()
            val feedID = reader.readString()
            val position = PositionV1.unmarshal(stream)

            val changeOptions = mutableListOf<ChangeOptionV1>()
            // The count says how many ChangeOptionV1 records follow; for example, 2 means two are
            // decoded one after another.
            val changeOptionsSize = reader.readUInt()
            (0u until changeOptionsSize).forEach { _ ->
                changeOptions.add(ChangeOptionV1.unmarshal(stream))
            }

            return StopV2(code, name, nodeName, zone, feedID, position, changeOptions)
        }
    }
}
