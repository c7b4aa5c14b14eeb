/*
 * Wraps a distance in metres as a DistanceUnit; its display text and content description are
 * whatever Km built from this instance returns.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context

class Metre(val metres: Double) : DistanceUnit {
    override fun meters(): Double = metres

    override fun toString(context: Context, base: Int, safeFont: Boolean): String =
        Km(this).toString(context, base, safeFont)

    override fun contentDescription(context: Context, base: Int): String =
        Km(this).contentDescription(context, base)
}
