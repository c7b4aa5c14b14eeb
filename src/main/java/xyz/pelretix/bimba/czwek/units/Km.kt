/*
 * Holds a distance in kilometres and shows it as whole metres below one kilometre, or as
 * kilometres with up to two fraction digits otherwise. The spoken form instead splits the value
 * into whole kilometres plus leftover metres, using plural resources keyed by each integer part.
 * Parcelling stores the single km Double.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.text.NumberFormat

import xyz.pelretix.bimba.czwek.R

class Km(val km: Double) : DistanceUnit, Parcelable {
    constructor(other : DistanceUnit) : this(other.meters() / 1000)

    override fun meters(): Double = km * 1000.0

    override fun toString(context: Context, base: Int, safeFont: Boolean): String {
        if (km < 1) {
            // Truncates rather than rounds, so 0.4567 km shows as 456 m.
            return context.getString(R.string.distance_in_m, NumberFormat.getIntegerInstance().format((km * 1_000).toInt()))
        }
        else {
            NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.also {
                return context.getString(R.string.distance_in_km, it.format(km))
            }
        }
    }

    override fun contentDescription(context: Context, base: Int): String {
        return if (km < 1) {
            // The truncated metre count picks the plural form and is also the spoken number.
            context.resources.getQuantityString(R.plurals.distance_in_m_cd, (km * 1000).toInt(), (km * 1000).toInt())
        } else {
            val kms = km.toInt()
            // Example: 2.5 km gives 2 km and 500 m. When the leftover truncates to 0, as for 3.0
            // km, only the kilometre phrase is returned.
            val meters = ((km - kms) * 1000).toInt()
            val kmString = context.resources.getQuantityString(R.plurals.distance_in_km_cd, kms, kms)
            val mString = context.resources.getQuantityString(R.plurals.distance_in_m_cd, meters, meters)
            if (meters > 0) context.getString(R.string.distance_in_two_units_cd, kmString, mString) else kmString
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(km)
    }

    class Creator : Parcelable.Creator<Km> {
        override fun createFromParcel(parcel: Parcel) = Km(parcel.readDouble())

        override fun newArray(size: Int): Array<Km?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Km> = Creator()
    }
}
