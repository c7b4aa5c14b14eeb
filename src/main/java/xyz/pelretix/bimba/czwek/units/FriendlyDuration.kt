/*
 * Represents a span of time as a Double count of minutes and turns it into short display text or a
 * longer spoken description for a Context. Both text methods take whole hours and leftover minutes
 * from milliseconds(), which drops any fractional minute. When relative is set, they pick past or
 * future string resources by the sign of that millisecond count. The minutes value is the only
 * state: it is written to a Parcel and read back by the nested Creator, which Android finds
 * through the CREATOR field.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import java.text.NumberFormat

import kotlin.math.abs

import xyz.pelretix.bimba.czwek.R

class FriendlyDuration constructor(val minutes: Double): TimeUnit, Parcelable {
    /**
     * Converts any TimeUnit through its millisecond count; for example, 90_000 ms becomes 1.5
     * minutes.
     */
    constructor(other : TimeUnit) : this(other.milliseconds() / 1000.0 / 60.0)

    // whole minutes only; the fraction is dropped before conversion
    override fun milliseconds(): Long {
        return minutes.toLong() * 60_000
    }

    override fun toString(context: Context, base: Int, relative: Boolean, safeFont: Boolean): String {
        // Example: minutes 125.0 gives 7_500_000 ms, so hours is 2 and minutes is 5. For -90.0 the
        // abs calls give 1 and 30, so the sign is left to the relative branches.
        val hours = abs(milliseconds() / 1000 / 3600)
        // This local Long shadows the minutes property for the rest of the method, so the
        // formatted number is always the whole leftover minutes.
        val minutes = abs(milliseconds() / 1000 % 3600) / 60

        return if (hours == 0L) {
            val stringResource: Int
            val msSinceNow: Long

            if (relative) {
                msSinceNow = milliseconds()
                // Negative counts read as past, 0 to 59_999 ms read as less than a minute ahead,
                // and the rest read as future. The three ranges cover every Long, so the else arm
                // exists only to complete the when expression. A value between -1 and 0 minutes
                // truncates to 0 ms and lands in the under-a-minute case.
                stringResource =
                    when (msSinceNow) {
                        in Long.MIN_VALUE until 0 -> R.string.time_in_min_past
                        in 0 until 60_000 -> R.string.time_in_min_future_less_than_one
                        in 60_000..Long.MAX_VALUE -> R.string.time_in_min_future
                        else -> throw IllegalStateException("${milliseconds()} is not real")
                    }
            } else
                stringResource = R.string.time_in_min

            NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.let {
                context.getString(stringResource, it.format(minutes))
            }
        } else {
            NumberFormat.getInstance().apply {
                maximumFractionDigits = 2
            }.let {
                context.getString(
                    if (relative) {
                        // Zero counts as future here; only a negative millisecond count gets the
                        // past wording.
                        if (milliseconds() < 0)
                            R.string.time_in_h_min_past
                        else
                            R.string.time_in_h_min_future
                    } else {
                        R.string.time_in_h_min
                    },
                    it.format(hours),
                    NumberFormat.getInstance().apply {
                        maximumFractionDigits = 2
                    }.format(minutes)
                )
            }

        }
    }

    override fun contentDescription(context: Context, base: Int, relative: Boolean): String {
        val hours = abs(milliseconds() / 1000 / 3600)
        val minutes = abs(milliseconds() / 1000 % 3600) / 60

        return if (hours == 0L) {
            if (relative) {
                // Uses the same range split as toString, but past and future minutes go through
                // plural resources chosen by the whole-minute count.
                when (val msSinceNow = milliseconds()) {
                    in Long.MIN_VALUE until 0 -> context.resources.getQuantityString(R.plurals.time_in_min_past_cd, minutes.toInt(), NumberFormat.getInstance().apply {
                        maximumFractionDigits = 2
                    }.format(minutes))
                    in 0 until 60_000 -> context.getString(R.string.time_in_min_future_less_than_one_cd)
                    in 60_000..Long.MAX_VALUE -> context.resources.getQuantityString(R.plurals.time_in_min_future_cd, minutes.toInt(), NumberFormat.getInstance().apply {
                        maximumFractionDigits = 2
                    }.format(minutes))
                    else -> throw IllegalStateException("$msSinceNow is not real")
                }
            }
            else
                context.resources.getQuantityString(R.plurals.time_in_minutes, minutes.toInt(), minutes.toString())
        } else
            context.getString(
                if (relative) {
                    if (milliseconds() < 0)
                        R.string.time_in_h_min_past_cd
                    else
                        R.string.time_in_h_min_future_cd
                } else {
                    R.string.time_in_h_min_cd
                },
                context.resources.getQuantityString(R.plurals.time_in_hours, hours.toInt(), hours),
                context.resources.getQuantityString(R.plurals.time_in_minutes, minutes.toInt(), minutes.toString())
            )
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the minutes Double is stored, so createFromParcel must read back exactly one
        // Double.
        dest.writeDouble(minutes)
    }

    class Creator : Parcelable.Creator<FriendlyDuration> {
        override fun createFromParcel(parcel: Parcel) = FriendlyDuration(parcel.readDouble())

        override fun newArray(size: Int): Array<FriendlyDuration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendlyDuration> = Creator()
    }
}
