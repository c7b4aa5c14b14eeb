/*
 * Holds a latitude and longitude, and decodes polylines into such points.
 */
package xyz.pelretix.bimba.czwek.repo

import android.location.Location
import android.os.Parcelable
import kotlin.math.pow
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.api.transitous.model.EncodedPolyline

@Parcelize
data class Position(val positionLatitude: Double, val positionLongitude: Double) : Parcelable {
    /**
     * In metres, along the Earth's surface.
     */
    fun distanceTo(other: Position): Float {
        val result = FloatArray(1)
        Location.distanceBetween(positionLatitude, positionLongitude, other.positionLatitude, other.positionLongitude, result)
        return result[0]
    }

    /**
     * "latitude,longitude", as MOTIS takes a position.
     */
    override fun toString(): String = "$positionLatitude,$positionLongitude"
}

/**
 * The points of a polyline in Google's encoding, with the polyline's precision (digits after the
 * point); an empty polyline gives no points.
 */
fun EncodedPolyline.toPositions(): List<Position> {
    val factor = 10.0.pow(precision)
    val positions = mutableListOf<Position>()
    var index = 0
    var latitude = 0L
    var longitude = 0L
    // Reads one value at five bits per character, each character offset by 63, least significant
    // group first. Every chunk but the last has 0x20 set. The low bit of the result marks a
    // negative number, which is stored as its one's complement.
    fun next(): Long {
        var shift = 0
        var value = 0L
        do {
            val chunk = points[index++].code - 63
            value = value or ((chunk and 0x1f).toLong() shl shift)
            shift += 5
        } while (chunk >= 0x20)
        return if (value and 1L != 0L) (value shr 1).inv() else value shr 1
    }
    // Each point stores its difference from the previous point, so the running sums give absolute
    // coordinates, which are divided by ten to the precision. For example, at precision 5, 5000000
    // becomes 50.0.
    while (index < points.length) {
        latitude += next()
        longitude += next()
        positions.add(Position(latitude / factor, longitude / factor))
    }
    return positions
}
