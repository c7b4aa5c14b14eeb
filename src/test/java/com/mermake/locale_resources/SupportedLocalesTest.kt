/*
 * Checks that SupportedLocales keeps its tags in order, names each language in itself, and names
 * languages in another language picked by tag string or by Locale.
 */
package com.mermake.locale_resources

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class SupportedLocalesTest {
    @Test
    fun namesLanguagesInAKnownLanguage() {
        val locales = SupportedLocales()
        assertEquals(listOf("en", "pl", "it", "de"), locales.tags)
        assertEquals("polski", locales.endonyms["pl"])
        assertEquals("Polish", locales.getExonyms("en")["pl"])
        assertEquals("niemiecki", locales.getExonyms(Locale("pl"))["de"])
    }

    @Test(expected = NoSuchElementException::class)
    fun missingTagThrows() {
        // Locale.US carries a region, unlike the plain "en" tag that worked above, and this lookup
        // is expected to throw NoSuchElementException.
        SupportedLocales().getExonyms(Locale.US)
    }
}
