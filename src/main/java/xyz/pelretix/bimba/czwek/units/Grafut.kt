/*
 * Holds a distance in grafut and converts it to and from metres with a fixed factor. It formats
 * the distance for display and for spoken descriptions in a given number base. Values above base
 * cubed are divided by base cubed and marked with "³". Base 10 uses locale number formatting,
 * while other bases go through dozenal helpers. Only the grafut Double is parcelled.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.text.NumberFormat

import kotlin.math.pow

import xyz.pelretix.bimba.czwek.R

// one grafut is 0.295682912 metres
class Grafut(val grafut: Double) : DistanceUnit, Parcelable {
    constructor(other : DistanceUnit) : this(other.meters() / 0.295682912)

    override fun meters() = grafut * 0.295682912

    override fun toString(context: Context, base: Int, safeFont: Boolean): String {
        val distance: Pair<Double, String>
        // The comparison is strictly greater. With base 12, exactly 1728 gf stays unscaled while
        // 3456 gf becomes 2 with the "³" mark; with base 10, 2500 becomes 2.5.
        if (grafut > base.toDouble().pow(3))
            distance = grafut / base.toDouble().pow(3) to "³"
        else
            distance = grafut to ""
        if (base == 10) {
            NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.also {
                return context.getString(R.string.distance_in_gf, it.format(distance.first), distance.second)
            }
        } else
            return context.getString(R.string.distance_in_gf, toString(distance.first, 12, 2, safeFont), distance.second)
    }

    override fun contentDescription(context: Context, base: Int): String {
        if (base == 10) {
            // Base 10 skips the cube scaling and truncates to whole grafut, so 2500.7 is spoken as
            // 2500.
            return context.resources.getQuantityString(R.plurals.distance_in_gf_cd, grafut.toInt(), grafut.toInt().toString())
        } else {
            // Uses the same strict base-cubed threshold as toString, with the scaled value
            // truncated before it is turned into dozenal words.
            return if (grafut > base.toDouble().pow(3)) {
                val distance = grafut / base.toDouble().pow(3)
                context.resources.getQuantityString(R.plurals.distance_in_3gf_12_cd, distance.toInt(), toDozenalString(distance.toInt(), context))
            } else
                context.resources.getQuantityString(R.plurals.distance_in_gf_cd, grafut.toInt(), toDozenalString(grafut.toInt(), context))
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(grafut)
    }

    class Creator : Parcelable.Creator<Grafut> {
        override fun createFromParcel(parcel: Parcel) = Grafut(parcel.readDouble())

        override fun newArray(size: Int): Array<Grafut?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Grafut> = Creator()
    }
}
