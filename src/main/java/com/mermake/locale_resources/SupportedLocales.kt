package com.mermake.locale_resources

import java.util.Locale
import java.util.NoSuchElementException

/**
 *  This class exposes two properties `tags` and `endonyms`.
 *
 *  `tags` contains the string ISO-639 codes for every locale your app supports
 *  `endonyms` is a map with each language code as a key and the native name of the language as string value
 */

class SupportedLocales {
    val tags: List<String>
    val endonyms: Map<String, String>
    private val exonyms: Map<String, Map<String, String>>
    /**
     * One instance is shared by every failed lookup, so its stack trace records where this object
     * was built, not the caller that missed.
     */
    private val errorTagNotFound = NoSuchElementException("The supplied language tag was not found in your " +
            "supported locales." +
            "Did you add it to the 'resourceConfigurations' property of your gradle build settings?")

    /**
     * Get a Map of any supported languages written in the $languageTag language you provided
     * @param languageTag string ISO-639 tag - if invalid or not supported, will throw a NoSuchElementException
     * @return Map with languageTags of the available languages as keys and their names in the requested language as values
     */
    fun getExonyms(languageTag: String): Map<String, String> = exonyms[languageTag] ?: throw errorTagNotFound
    /**
     * Get a Map of any supported languages written in the language of the locale you provided
     * @param locale `java.util.Locale` - if invalid or not supported, will throw a NoSuchElementException
     * @return Map with languageTags of the available languages as keys and their names in the requested language as values
     */
    fun getExonyms(locale: Locale): Map<String, String> = exonyms[locale.toLanguageTag()] ?: throw errorTagNotFound
    /**
     * Exact-match lookup: Locale.US gives "en-US", which is not a key and throws, while
     * Locale("en") gives "en" and matches.
     */
    init {
        // This order is the order of tags; mapOf keeps insertion order too.
        val languageTags = listOf("en", "pl", "it", "de")

        val endonymsResult = mapOf(
            "en" to "English",
            "pl" to "polski",
            "it" to "italiano",
            "de" to "Deutsch"
            )

        val exonymsEn = mapOf(
            "en" to "English",
            "pl" to "Polish",
            "it" to "Italian",
            "de" to "German"
            )

        val exonymsPl = mapOf(
            "en" to "angielski",
            "pl" to "polski",
            "it" to "włoski",
            "de" to "niemiecki"
        )

        val exonymsIt = mapOf(
            "en" to "inglese",
            "pl" to "polacco",
            "it" to "italiano",
            "de" to "tedesco"
        )

        val exonymsDe = mapOf(
            "en" to "Englisch",
            "pl" to "Polnisch",
            "it" to "Italienisch",
            "de" to "Deutsch"
        )

        // Outer key is the language the names are written in, inner key the language named:
        // exonymsMap["de"]["pl"] is "Polnisch".
        val exonymsMap = mapOf(
            "en" to exonymsEn,
            "pl" to exonymsPl,
            "it" to exonymsIt,
            "de" to exonymsDe
        )

        tags = languageTags
        exonyms = exonymsMap
        endonyms = endonymsResult
    }
}
