/*
 * Holds a distance in miles, at 1609.344 metres per mile. Distances under one mile show as whole
 * yards at 1760 yards per mile, and longer ones as miles with up to two fraction digits. The
 * spoken form splits the value into whole miles plus leftover yards, each through its own plural
 * resource. Parcelling stores only the mi Double.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.text.NumberFormat

import xyz.pelretix.bimba.czwek.R

class MiYd(val mi: Double) : DistanceUnit, Parcelable {
    constructor(other: DistanceUnit) : this(other.meters() / 1609.344)

    override fun meters(): Double = mi * 1609.344

    override fun toString(context: Context, base: Int, safeFont: Boolean): String {
        if (mi < 1) {
            // Truncates, so 0.5 mi shows as 880 yd and 0.0001 mi as 0 yd.
            return context.getString(R.string.distance_in_yd, NumberFormat.getIntegerInstance().format((mi * 1_760).toInt()))
        }
        else {
            NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.also {
                return context.getString(R.string.distance_in_mi, it.format(mi))
            }
        }
    }

    override fun contentDescription(context: Context, base: Int): String {
        return if (mi < 1) {
            context.resources.getQuantityString(R.plurals.distance_in_yd_cd, (mi * 1760).toInt(), (mi * 1760).toInt())
        } else {
            val mis = mi.toInt()
            // Example: 1.25 mi gives 1 mi and 440 yd. A leftover under one yard truncates to 0,
            // and then only the mile phrase is returned.
            val yards = ((mi - mis) * 1760).toInt()
            val miString = context.resources.getQuantityString(R.plurals.distance_in_mi_cd, mis, mis)
            val ydString = context.resources.getQuantityString(R.plurals.distance_in_yd_cd, yards, yards)
            if (yards > 0) context.getString(R.string.distance_in_two_units_cd, miString, ydString) else miString
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(mi)
    }

    class Creator : Parcelable.Creator<MiYd> {
        override fun createFromParcel(parcel: Parcel) = MiYd(parcel.readDouble())

        override fun newArray(size: Int): Array<MiYd?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiYd> = Creator()
    }
}
