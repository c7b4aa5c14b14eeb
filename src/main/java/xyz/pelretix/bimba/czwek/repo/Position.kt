package xyz.pelretix.bimba.czwek.repo

import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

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
