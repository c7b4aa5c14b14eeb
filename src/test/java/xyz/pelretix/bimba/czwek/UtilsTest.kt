/*
 * Robolectric tests for the span helpers, which act on Annotation spans in marked text.
 * applyArgsToSpan puts the argument at an "arg" span's index in place of its text. applyOrdinal
 * spells out a "number" span as an ordinal in the language of an enclosing "lang" span.
 * RoundedBackgroundSpan reports the text width plus its padding.
 */
package xyz.pelretix.bimba.czwek

import android.content.Context
import android.graphics.Paint
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Marks start..end with an Annotation; the exclusive flags keep the span from growing over
     * text inserted at either edge.
     */
    private fun SpannableStringBuilder.annotate(key: String, value: String, start: Int, end: Int) = apply {
        setSpan(Annotation(key, value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @Test
    fun argsReplacePlaceholdersByIndex() {
        val text = SpannableStringBuilder("from A to B")
            .annotate("arg", "0", 5, 6).annotate("arg", "1", 10, 11)
        assertEquals("from Rondo to Most", text.applyArgsToSpan("Rondo", "Most").toString())
        val untouched = SpannableStringBuilder("from A").annotate("arg", "0", 5, 6)
        // With no arguments given, the placeholder keeps its own text.
        assertEquals("from A", untouched.applyArgsToSpan().toString())
    }

    @Test
    fun ordinalIsSpelledOutInTheAnnotatedLanguage() {
        val text = SpannableStringBuilder("the N stop")
            .annotate("lang", "en", 0, 10).annotate("number", "ordinal", 4, 5)
        assertEquals("the third stop", text.applyOrdinal(3, context).toString())
        val noLanguage = SpannableStringBuilder("the N stop").annotate("number", "ordinal", 4, 5)
        // Without a "lang" span there is no language to spell the number in, so the text is left
        // unchanged.
        assertEquals("the N stop", noLanguage.applyOrdinal(3, context).toString())
    }

    @Test
    fun roundedSpanReservesTextWidthAndPadding() {
        val paint = Paint().apply { textSize = 30f }
        val width = paint.measureText("12", 0, 2)
        val size = RoundedBackgroundSpan(0, 0).getSize(paint, "12", 0, 2, Paint.FontMetricsInt())
        // getSize returns an Int, so the expectation truncates width plus padding the same way.
        assertEquals((width + RoundedBackgroundSpan.PADDING).toInt(), size)
    }
}
