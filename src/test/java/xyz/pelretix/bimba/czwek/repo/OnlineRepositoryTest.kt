/*
 * Exercises OnlineRepository's departure and line lookups against a StandIn that answers both as
 * the traffic server and at the transitous_address. Setup points Server at the StandIn host and
 * fetches its traffic information, then stores the StandIn base as the Transitous address. Each
 * test then picks its backend by feed id: poznan and legacy go to the traffic server, transitous
 * to Transitous, and future answers with a response version the client does not know. Expected
 * values come from the StandIn's data for one fixed morning.
 */
package xyz.pelretix.bimba.czwek.repo

import android.content.Context
import androidx.preference.PreferenceManager
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn
import xyz.pelretix.bimba.czwek.api.responses.UnknownResponseVersion
import xyz.pelretix.bimba.czwek.data.sources.Server

@RunWith(RobolectricTestRunner::class)
class OnlineRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: StandIn
    /**
     * Fixed query time with a +01:00 offset; the expected departure times below use the same
     * offset.
     */
    private val day = ZonedDateTime.parse("2026-12-16T07:00:00+01:00")

    @Before
    fun start() {
        standIn = StandIn()
        // getTraffic suspends, so setup blocks on it; the host is set first so the fetch reaches
        // the StandIn.
        runBlocking { Server.get(context).apply { setHost(standIn.host) }.getTraffic(context, true) }
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("transitous_address", standIn.base).apply()
    }

    @After
    fun stop() = standIn.close()

    @Test
    fun departuresOfATrafficServerStop() = runBlocking {
        // With a null limit all three departures of the stop come back, in the order their ids are
        // listed.
        val events = OnlineRepository().getDepartures("poznan", "RKAP", day, context, null, false)!!
        assertEquals("Rondo Kaponiera", events.stop.stopName)
        assertEquals(listOf("T16-1", "T169-1", "T16-2"), events.departures.map { it.event.id })
        // The first departure is two minutes late, 08:03 scheduled against 08:05 expected, and is
        // marked realtime.
        val delayed = events.departures[0].event
        assertEquals(ZonedDateTime.parse("2026-12-16T08:05:00+01:00"), delayed.departureTime)
        assertEquals(ZonedDateTime.parse("2026-12-16T08:03:00+01:00"), delayed.scheduledDeparture)
        assertTrue(delayed.isRealtime)
        assertEquals("16", delayed.vehicle.line.name)
        assertEquals(Alert("Works at Rondo Kaponiera", "Stop moved 50 m north", "https://transit.example/works",
            AlertCause.CONSTRUCTION, AlertEffect.STOP_MOVED, AlertSource.AGENCY), events.alerts.single())
        // A limit of 1 leaves exactly one departure.
        val limited = OnlineRepository().getDepartures("legacy", "RYN", day, context, 1, false)!!
        assertEquals("Dębiec", limited.departures.single().event.vehicle.headsign)
    }

    @Test
    fun departuresOfATransitousStop() = runBlocking {
        val events = OnlineRepository().getDepartures("transitous", "pl_RKAP", day, context, 5, true)!!
        assertEquals(listOf("16", "169"), events.departures.map { it.event.vehicle.line.name })
        assertEquals(LineType.TRAM, events.departures[0].event.vehicle.line.kind)
        // Compared as instants, so only the moment counts and not the zone the answer is expressed
        // in.
        assertEquals(day.withHour(8).withMinute(3).toInstant(), events.departures[0].event.departureTime!!.toInstant())
        assertEquals("Rondo Kaponiera", events.stop.stopName)
    }

    @Test
    fun serverErrorsCarryTheServersMessage() = runBlocking {
        // The cast fails the test unless the call threw a TrafficResponseException.
        val e = runCatching { OnlineRepository().getDepartures("poznan", "NOPE", day, context, null, false) }
            .exceptionOrNull() as TrafficResponseException
        // Both the status and the message are taken from the server's error reply.
        assertEquals(404, e.statusCode)
        assertEquals("No stop NOPE in feed poznan", e.message)
        val version = runCatching { OnlineRepository().getDepartures("future", "NEW", day, context, null, false) }
        assertTrue(version.exceptionOrNull() is UnknownResponseVersion)
    }

    @Test
    fun line() = runBlocking {
        val line = OnlineRepository().getLine(context, "poznan", "16", "L16")!!
        assertEquals(Line("16", 0xff0000, LineType.TRAM, listOf("Os. Sobieskiego", "Franowo"), "poznan", "L16"), line)
        // textColour picks white as the text colour over this line's colour.
        assertEquals(android.graphics.Color.WHITE, line.textColour(line.colour))
        // A legacy line comes back with a null id even though an id was asked for.
        assertNull(OnlineRepository().getLine(context, "legacy", "2", "L2")!!.id)
    }
}
