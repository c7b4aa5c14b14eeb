/*
 * Decodes a stop record from a binary stream into a data class that Android can parcel between
 * components. Fields are read strictly in wire order: three strings, then a position, then a
 * counted list of change options.
 */
package xyz.pelretix.bimba.czwek.api

import android.os.Parcelable
import java.io.InputStream
import kotlinx.parcelize.Parcelize
import xyz.pelretix.fruchtfleisch.Reader

@Parcelize
data class StopV1(val code: String, val name: String, val zone: String, val position: PositionV1,
                  val changeOptions: List<ChangeOptionV1>) : QueryableV1, Parcelable,
    LocatableV1 {
    companion object {
        fun unmarshal(stream: InputStream): StopV1 {
            val reader = Reader(stream)

            val code = reader.readString()
            val name = reader.readString()
            val zone = reader.readString()
            val position = PositionV1.unmarshal(stream)

            val changeOptions = mutableListOf<ChangeOptionV1>()
            // An unsigned count comes before the list; a count of zero yields an empty list.
            val changeOptionsSize = reader.readUInt()
            (0u until changeOptionsSize).forEach { _ ->
                changeOptions.add(ChangeOptionV1.unmarshal(stream))
            }

            return StopV1(code, name, zone, position, changeOptions)
        }
    }
}
