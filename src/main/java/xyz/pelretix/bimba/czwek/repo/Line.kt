/*
 * Describes a transit line and its vehicle type, built from three line models of the traffic API
 * or from a Transitous mode. LineType carries the drawable that icon loads, and textColour picks a
 * readable text colour for a background.
 */
package xyz.pelretix.bimba.czwek.repo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.api.responses.LineV1
import xyz.pelretix.bimba.czwek.api.responses.LineV2
import xyz.pelretix.bimba.czwek.api.responses.LineV3
import xyz.pelretix.bimba.czwek.api.transitous.model.Mode

enum class LineType(val icon: Int) {
    UNKNOWN(R.drawable.vehicle_black),
    TRAM(R.drawable.tram_black),
    BUS(R.drawable.bus_black),
    METRO(R.drawable.metro_black),
    RAIL(R.drawable.train_black),
    FERRY(R.drawable.ferry_black),
    TROLLEYBUS(R.drawable.trolleybus_black);

    companion object {
        /**
         * Modes not listed here fall back to UNKNOWN.
         */
        fun of(mode: Mode): LineType = when (mode) {
            Mode.TRAM -> TRAM
            Mode.BUS -> BUS
            Mode.SUBWAY, Mode.METRO -> METRO
            Mode.RAIL, Mode.HIGHSPEED_RAIL, Mode.NIGHT_RAIL, Mode.REGIONAL_FAST_RAIL, Mode.REGIONAL_RAIL -> RAIL
            Mode.FERRY -> FERRY
            else -> UNKNOWN
        }
    }
}

/**
 * colour is 0xRRGGBB, opaque.
 */
@Parcelize
data class Line(
    val name: String,
    val colour: Int,
    val kind: LineType,
    val headsigns: List<String>,
    val feedID: String?,
    val id: String?,
) : Parcelable {
    /**
     * kind is an index into LineType.entries in declaration order, so reordering the enum changes
     * the mapping. An index past TROLLEYBUS throws IndexOutOfBoundsException.
     */
    constructor(line: LineV1) : this(line.name, line.colour.toInt(), LineType.entries[line.kind.toInt()], line.headsigns, null, null)
    constructor(line: LineV2) : this(line.name, line.colour.toInt(), LineType.entries[line.kind.toInt()], line.headsigns, line.feedID, null)
    constructor(line: LineV3) : this(line.name, line.colour.toInt(), LineType.entries[line.kind.toInt()], line.headsigns, line.feedID, line.id)

    /**
     * Black or white, whichever reads better on the given colour.
     */
    fun textColour(colour: Int): Int {
        // Weighted luminance from 0 to 1. For example, pure yellow 0xFFFF00 gives (0.299·255 +
        // 0.587·255)/255 = 0.886, so the text is black.
        val luminance = (0.299 * Color.red(colour) + 0.587 * Color.green(colour) + 0.114 * Color.blue(colour)) / 255
        return if (luminance > 0.5) Color.BLACK else Color.WHITE
    }

    fun icon(context: Context): Drawable? = AppCompatResources.getDrawable(context, kind.icon)
}
