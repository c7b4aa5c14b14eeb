package xyz.pelretix.bimba.czwek

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Hours and minutes, as the time reads where it happens.
 */
fun ZonedDateTime.formatTimeHM(): String = format(DateTimeFormatter.ofPattern("HH:mm"))

/**
 * Whether both times show the same hour and minute (to the minute, whatever their zones).
 */
fun ZonedDateTime.isTimeSame(other: ZonedDateTime): Boolean =
    truncatedTo(ChronoUnit.MINUTES).isEqual(other.truncatedTo(ChronoUnit.MINUTES))
