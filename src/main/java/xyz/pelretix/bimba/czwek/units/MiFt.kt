/*
 * Holds a distance in miles, at 1609.344 metres per mile. Distances under one mile show as whole
 * feet at 5280 feet per mile, and longer ones as miles with up to two fraction digits. The spoken
 * form splits the value into whole miles plus leftover feet, each through its own plural resource.
 * Parcelling stores only the mi Double.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.text.NumberFormat

import xyz.pelretix.bimba.czwek.R

class MiFt(val mi: Double) : DistanceUnit, Parcelable {
    constructor(other: DistanceUnit) : this(other.meters() / 1609.344)

    override fun meters(): Double = mi * 1609.344

    override fun toString(context: Context, base: Int, safeFont: Boolean): String {
        if (mi < 1) {
            // Truncates, so 0.5 mi shows as 2640 ft and 0.0001 mi as 0 ft.
            return context.getString(R.string.distance_in_ft, NumberFormat.getIntegerInstance().format((mi * 5_280).toInt()))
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
            context.resources.getQuantityString(R.plurals.distance_in_ft_cd, (mi * 5280).toInt(), (mi * 5280).toInt())
        } else {
            val mis = mi.toInt()
            // Example: 1.25 mi gives 1 mi and 1320 ft. A leftover under one foot truncates to 0,
            // and then only the mile phrase is returned.
            val feet = ((mi - mis) * 5280).toInt()
            val miString = context.resources.getQuantityString(R.plurals.distance_in_mi_cd, mis, mis)
            val ftString = context.resources.getQuantityString(R.plurals.distance_in_ft_cd, feet, feet)
            if (feet > 0) context.getString(R.string.distance_in_two_units_cd, miString, ftString) else miString
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(mi)
    }

    class Creator : Parcelable.Creator<MiFt> {
        override fun createFromParcel(parcel: Parcel) = MiFt(parcel.readDouble())

        override fun newArray(size: Int): Array<MiFt?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiFt> = Creator()
    }
}
