/*
 * Pins the text and spoken forms of the app's units: metric and imperial distances, grafut in
 * bases ten and twelve, seconds and friendly durations. toString takes the context, a number base
 * and flags, and contentDescription gives the words a screen reader says. Every expectation is
 * English text.
 */
package xyz.pelretix.bimba.czwek.units

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun kilometresAndMetres() {
        // 0.4567 km is 456.7 m and is shown as 456 m, so metres are truncated, not rounded.
        assertEquals("456 m", Km(0.4567).toString(context, 10, false))
        // A Metre value converts: 2500 m becomes 2.5 km.
        assertEquals("2.5 km", Km(Metre(2500.0)).toString(context, 10, false))
        assertEquals("2 kilometres 500 metres", Km(2.5).contentDescription(context, 10))
        // Singular form: 0.001 km is exactly 1 metre.
        assertEquals("1 metre", Km(0.001).contentDescription(context, 10))
        // Whole kilometres drop the zero metre part.
        assertEquals("3 kilometres", Km(3.0).contentDescription(context, 10))
    }

    @Test
    fun milesFeetAndYards() {
        // Half a mile is shown in feet, 0.5 × 5280 = 2640, with a grouping comma; 1.25 mi is 1
        // mile plus 0.25 × 5280 = 1320 feet, spoken without a comma.
        assertEquals("2,640 ft", MiFt(0.5).toString(context, 10, false))
        assertEquals("1.25 mi", MiFt(1.25).toString(context, 10, false))
        assertEquals("1 mile 1320 feet", MiFt(1.25).contentDescription(context, 10))
        // Yards use 1760 per mile: 0.5 × 1760 = 880 and 0.25 × 1760 = 440.
        assertEquals("880 yd", MiYd(0.5).toString(context, 10, false))
        assertEquals("1 mile 440 yards", MiYd(1.25).contentDescription(context, 10))
        assertEquals("880 yards", MiYd(0.5).contentDescription(context, 10))
    }

    @Test
    fun grafutInBaseTenAndTwelve() {
        // 2500 is shown as 2.5 with exponent 3, while 1000 stays a plain grouped number.
        assertEquals("2.5³ gf", Grafut(2500.0).toString(context, 10, false))
        assertEquals("1,000 gf", Grafut(1000.0).toString(context, 10, false))
        // In base twelve 2000 = 1 × 1728 + 272, and 272 / 1728 ≈ 0.157, whose first dozenal digit
        // is 1, giving 1.1 with exponent 3; the flag picks between the ↋ and E forms.
        assertEquals("1.1↋³ gf", Grafut(2000.0).toString(context, 12, true))
        assertEquals("1.1E³ gf", Grafut(2000.0).toString(context, 12, false))
        // 2500.7 is spoken as 2500: the fraction is dropped and no grouping comma is used.
        assertEquals("2500 grafuts", Grafut(2500.7).contentDescription(context, 10))
        // 145 = 144 + 1, one gross and one in base twelve; 2000 is spoken only by its leading
        // place, one great gross (1728), and the unit stays singular.
        assertEquals("one gross one grafuts", Grafut(145.0).contentDescription(context, 12))
        assertEquals("one great gross grafut", Grafut(2000.0).contentDescription(context, 12))
    }

    @Test
    fun seconds() {
        // Shown to two decimals: 1.2345 becomes 1.23.
        assertEquals("1.23 s", Second(1.2345).toString(context, 10, false, false))
        // 2.9 s is spoken as 2 seconds: the fraction is cut, not rounded.
        assertEquals("2 seconds", Second(2.9).contentDescription(context, 10, false))
        assertEquals("1 second", Second(1).contentDescription(context, 10, false))
    }

    @Test
    fun friendlyDurations() {
        // Values are minutes; without the relative flag no "in" or "ago" is added.
        assertEquals("5 min", FriendlyDuration(5.0).toString(context, 10, false, false))
        // With the relative flag, negative values read as past and positive as future.
        assertEquals("5 min ago", FriendlyDuration(-5.0).toString(context, 10, true, false))
        assertEquals("in 5 min", FriendlyDuration(5.0).toString(context, 10, true, false))
        // Anything under a minute shows as < 1 min.
        assertEquals("in < 1 min", FriendlyDuration(0.5).toString(context, 10, true, false))
        // -90 minutes splits into 1 h and 30 min.
        assertEquals("1 h 30 min ago", FriendlyDuration(-90.0).toString(context, 10, true, false))
        assertEquals("in 2 h 5 min", FriendlyDuration(125.0).toString(context, 10, true, false))
        assertEquals("1 minute ago", FriendlyDuration(-1.0).contentDescription(context, 10, true))
        assertEquals("in less than a minute", FriendlyDuration(0.2).contentDescription(context, 10, true))
        // A Second converts to minutes: 120 s becomes 2 minutes.
        assertEquals("in 2 minutes", FriendlyDuration(Second(120)).contentDescription(context, 10, true))
        assertEquals("1 hour 1 minute", FriendlyDuration(61.0).contentDescription(context, 10, false))
        // Whole hours still speak a zero minutes part, unlike whole kilometres.
        assertEquals("2 hours 0 minutes ago", FriendlyDuration(-120.0).contentDescription(context, 10, true))
    }
}
