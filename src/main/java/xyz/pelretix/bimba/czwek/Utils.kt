/*
 * Unit conversion and string-resource helpers that fill Annotation spans in place: "arg" spans
 * take positional arguments, and a "number"="ordinal" span takes an ICU spelled-out number in the
 * language of a "lang" span.
 */
package xyz.pelretix.bimba.czwek

import android.content.Context
import android.content.res.Resources
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.core.text.getSpans
import com.ibm.icu.text.RuleBasedNumberFormat
import java.util.Locale
import kotlin.math.roundToInt

@Suppress("unused")
fun dpToPixel(dp: Float): Float =
    dp * (Resources.getSystem().displayMetrics.densityDpi / 160f)

@Suppress("unused")
fun dpToPixelI(dp: Float): Int =
    dpToPixel(dp).roundToInt()

@Suppress("unused")
fun SpannableStringBuilder.applyArgsToSpan(vararg args: String): SpannableStringBuilder {
    this.getSpans<Annotation>(0, this.length)
        .filter { it.key == "arg" }
        .forEach {
            if (args.isNotEmpty()) {
                // The annotation's value is a zero-based index into args; a non-numeric value or
                // an index past the end throws.
                val index = it.value.toInt()
                // Positions are read again for each span, because earlier replacements shift the
                // text after them.
                val start = this.getSpanStart(it)
                val end = this.getSpanEnd(it)
                replace(start, end, args[index])
            }
        }
    return this
}

@Suppress("unused")
fun SpannableStringBuilder.applyOrdinal(number: Int, context: Context): SpannableStringBuilder {
    // The first "lang" annotation whose value is not "stop" picks the locale; without one, the
    // text is returned unchanged.
    val lang = this.getSpans<Annotation>(0, this.length).find { span ->
        span.key == "lang" && span.value != "stop"
    }?.value ?: return this

    val locale = Locale.forLanguageTag(lang)
    val formatter = RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT)
    val names = formatter.ruleSetNames
    Log.d("Ordinal", "rule set names for locale $locale [$lang]: ${names.contentToString()}")
    // This string resource names the ICU rule set passed to format below.
    val formatString = context.getString(R.string.icu_format_for_ordinal_stop)
    val foundSpan = this
        .getSpans<Annotation>(0, this.length)
        .find { it.key == "number" && it.value == "ordinal" }

    if (foundSpan != null) {
        val start = this.getSpanStart(foundSpan)
        val end = this.getSpanEnd(foundSpan)
        this.replace(start, end, formatter.format(number.toLong(), formatString))
    }

    return this
}
