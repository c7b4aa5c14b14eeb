/*
 * Draws a range of text as a coloured rounded pill. getSize adds PADDING to the measured text
 * width and copies the paint's own font metrics, so the line keeps its normal height. draw
 * measures the same padded width, fills a rounded rectangle in bgColour, then draws the text in
 * fgColour, centred in that rectangle.
 */
package xyz.pelretix.bimba.czwek

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(private val bgColour: Int, private val fgColour: Int) : ReplacementSpan() {
    companion object {
        const val PADDING = 20
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val textWidth = paint.measureText(text, start, end) + PADDING
        fm?.apply {
            ascent = paint.fontMetrics.ascent.toInt()
            bottom = paint.fontMetrics.bottom.toInt()
            descent = paint.fontMetrics.descent.toInt()
            leading = paint.fontMetrics.leading.toInt()
            top = paint.fontMetrics.top.toInt()
        }
        return textWidth.toInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val textWidth = paint.measureText(text, start, end) + PADDING
        // Integer division: if y - top is 30, yDiff is 5, so the box reaches 5 px above top and
        // below the baseline, with a corner radius of 7.5.
        val yDiff = ((y - top) / 6).toFloat()
        val rect = RectF(x, top - yDiff, x + textWidth, y + yDiff)
        paint.color = bgColour
        canvas.drawRoundRect(rect, (y - top) / 4f, (y - top) / 4f, paint)
        paint.color = fgColour
        // With CENTER alignment, the x passed to drawText is the text's midpoint, which is why
        // half the padded width is added.
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(text, start, end, x + textWidth / 2, y.toFloat(), paint)
    }
}
