package xyz.pelretix.bimba.czwek

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * In the default locale, the date in medium style and the time in short style, e.g.
 * "Dec 15, 2026, 6:30 PM".
 */
fun formatDateTime(t: ZonedDateTime): String =
    t.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT))
