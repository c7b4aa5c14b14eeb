/*
 * Declares a time value given in milliseconds that can be turned into display text or a content
 * description, with base and relative passed through.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context

interface TimeUnit {
    fun milliseconds(): Long
    fun toString(context: Context, base: Int, relative: Boolean, safeFont: Boolean): String
    fun contentDescription(context: Context, base: Int, relative: Boolean): String
}
