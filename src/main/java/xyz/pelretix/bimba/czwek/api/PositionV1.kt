/*
 * Decodes a point as two 64-bit floats, latitude first and then longitude; it is Parcelable for
 * Bundles.
 */
package xyz.pelretix.bimba.czwek.api

import android.os.Parcelable
import java.io.InputStream
import kotlinx.parcelize.Parcelize
import xyz.pelretix.fruchtfleisch.Reader

@Parcelize
data class PositionV1(val latitude: Double, val longitude: Double) : Parcelable {
    companion object {
        fun unmarshal(stream: InputStream): PositionV1 {
            val reader = Reader(stream)
            val latitude = reader.readFloat64()
            val longitude = reader.readFloat64()
            return PositionV1(latitude, longitude)
        }
    }
}
