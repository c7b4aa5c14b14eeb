/*
 * Formats numbers in any base as digits, and spells whole numbers out in dozens with words from
 * string resources.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong

import xyz.pelretix.bimba.czwek.R

/**
 * Writes value in the given base with at most fractionDigits digits after the point. Digits ten and
 * eleven are ↊ and ↋ where the font can show them (safeFont), X and E otherwise.
 */
fun toString(value: Double, base: Int, fractionDigits: Int, safeFont: Boolean): String {
    val digits = if (safeFont) "0123456789↊↋" else "0123456789XE"
    // The value is scaled and rounded once, so the fraction digits are exact. For example, 1.5 in
    // base 12 with two digits scales to 216, giving whole 1 and fraction 72; 72 is written 60 and
    // trimmed, giving "1.6".
    val scaled = (abs(value) * base.toDouble().pow(fractionDigits)).roundToLong()
    val scale = base.toDouble().pow(fractionDigits).toLong()
    var whole = scaled / scale
    var fraction = scaled % scale
    val integer = StringBuilder()
    // do-while writes at least one digit, so a whole part of zero prints 0.
    do {
        integer.insert(0, digits[(whole % base).toInt()])
        whole /= base
    } while (whole > 0)
    val fractional = StringBuilder()
    // Exactly fractionDigits digits are written, leading zeros included, before trailing zeros are
    // trimmed.
    repeat(fractionDigits) {
        fractional.insert(0, digits[(fraction % base).toInt()])
        fraction /= base
    }
    val fractionText = fractional.trimEnd('0')
    return (if (value < 0) "-" else "") + integer + (if (fractionText.isEmpty()) "" else ".$fractionText")
}

/**
 * Spells value out in dozens, e.g. 145 (101 in base 12) as "one gross one", with the words of
 * R.array.dozenal_digits and R.array.dozenal_multipliers.
 */
fun toDozenalString(value: Int, context: Context): String {
    val digits = context.resources.getStringArray(R.array.dozenal_digits)
    val multipliers = context.resources.getStringArray(R.array.dozenal_multipliers)
    if (value == 0) return digits[0]
    val words = mutableListOf<String>()
    var rest = value
    var position = 0
    while (rest > 0) {
        val digit = rest % 12
        // Zero digits are skipped; trim removes the trailing space when a position's multiplier
        // word is empty.
        if (digit != 0) words.add(0, "${digits[digit]} ${multipliers[position]}".trim())
        rest /= 12
        position++
    }
    return words.joinToString(" ")
}
