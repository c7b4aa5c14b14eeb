/*
 * Holds a duration as a Double count of seconds, converts it to milliseconds, and formats it as
 * seconds text or a plural spoken phrase. The seconds Double is all that is written to and read
 * from a Parcel.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.text.NumberFormat

import xyz.pelretix.bimba.czwek.R

class Second(val seconds: Double) : TimeUnit, Parcelable {

    constructor(s: Int) : this(s.toDouble())

    /**
     * Converts any TimeUnit through its millisecond count; for example, 1500 ms becomes 1.5 s.
     */
    constructor(other: TimeUnit) : this(other.milliseconds() / 1000.0)

    override fun milliseconds(): Long {
        // Truncates toward zero, so 0.0015 s gives 1 ms.
        return (seconds * 1_000).toLong()
    }

    override fun toString(context: Context, base: Int, relative: Boolean, safeFont: Boolean): String {
        // Shows up to two fraction digits in the default locale's number format.
        NumberFormat.getInstance().apply { maximumFractionDigits = 2 }
            .also { return context.getString(R.string.time_in_s, it.format(seconds)) }
    }

    override fun contentDescription(context: Context, base: Int, relative: Boolean): String {
        // Truncates to whole seconds for both the plural choice and the spoken number, so 2.9 s is
        // spoken as 2.
        return context.resources.getQuantityString(R.plurals.time_in_s_cd, seconds.toInt(), seconds.toInt())
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(seconds)
    }

    class Creator : Parcelable.Creator<Second> {
        override fun createFromParcel(parcel: Parcel) = Second(parcel.readDouble())

        override fun newArray(size: Int): Array<Second?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Second> = Creator()
    }
}
