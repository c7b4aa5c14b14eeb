/*
 * Fetches a stop's departures from the Transitous service at the address in the preferences. It
 * then maps the generated API model into the repo types Stop, StopTime and Alert. Errors from
 * ApiClient, for 4xx and 5xx answers, and network failures are not caught here; they reach the
 * caller.
 */
package xyz.pelretix.bimba.czwek.api

import android.content.Context

import androidx.preference.PreferenceManager

import java.time.ZonedDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import xyz.pelretix.bimba.czwek.api.transitous.api.TimetableApi
import xyz.pelretix.bimba.czwek.data.sources.Transitous
import xyz.pelretix.bimba.czwek.repo.Alert
import xyz.pelretix.bimba.czwek.repo.Event
import xyz.pelretix.bimba.czwek.repo.Stop
import xyz.pelretix.bimba.czwek.repo.StopEvents
import xyz.pelretix.bimba.czwek.repo.StopTime

/**
 * The departures of a Transitous stop from date on (now when null), at most limit of them (20
 * when null); exact keeps to this very stop, without the ones around it.
 */
suspend fun getTransitousDepartures(
    context: Context, stop: String, date: ZonedDateTime?, limit: Int?, exact: Boolean
): StopEvents? {
    // The preferred address is read on every call, so a change applies to the next request.
    val base = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(Transitous.ADDRESS_KEY, Transitous.DEFAULT_ADDRESS) ?: Transitous.DEFAULT_ADDRESS
    val response = withContext(Dispatchers.IO) {
        // The offset conversion keeps the same instant; exact is passed on as the exactRadius
        // parameter.
        TimetableApi(base, Transitous.client(context)).stoptimes(stop, limit ?: 20, date?.toOffsetDateTime(), exact)
    }
    val place = Stop(response.place)
    // Each stop time carries its own place, which can differ from the queried stop when exact is
    // false; the alerts come only from the queried place, and are an empty list when there are
    // none.
    return StopEvents(
        response.stopTimes.map { StopTime(Stop(it.place), Event(it)) },
        place,
        response.place.alerts?.map { Alert(it) } ?: listOf()
    )
}
