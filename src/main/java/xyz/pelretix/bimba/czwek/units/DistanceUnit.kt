package xyz.pelretix.bimba.czwek.units

import android.content.Context

/**
 * A distance that gives its size in metres, and text or a spoken description in a base.
 */
interface DistanceUnit {
    fun meters(): Double
    fun toString(context: Context, base: Int, safeFont: Boolean): String
    fun contentDescription(context: Context, base: Int): String
}
