/*
 * Exercises Transitous against the StandIn server, whose base address is written to the
 * ADDRESS_KEY preference before each test. The tests cover reading a trip as one leg and cutting
 * down a search box wider than ten kilometres. They also cover turning HTTP and lookup failures
 * into BimbaException items in the flow rather than throwing, and throttling crowdsourced position
 * updates.
 */
package xyz.pelretix.bimba.czwek.data.sources

import android.content.Context
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.data.exceptions.BimbaException
import xyz.pelretix.bimba.czwek.data.exceptions.ClientException
import xyz.pelretix.bimba.czwek.data.exceptions.TransientException
import xyz.pelretix.bimba.czwek.repo.Leg
import xyz.pelretix.bimba.czwek.repo.Position
import xyz.pelretix.bimba.czwek.repo.Stop

@RunWith(RobolectricTestRunner::class)
class TransitousTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
        setAddress(standIn.base)
    }

    @After
    fun stop() = standIn.close()

    /**
     * apply updates the in-memory preferences at once, so the next read by Transitous sees the new
     * address even before it is written to disk.
     */
    private fun setAddress(address: String) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Transitous.ADDRESS_KEY, address).apply()

    @Test
    fun tripGivesItsLegs() = runBlocking {
        // single fails unless the trip flow emits exactly one item, and that item must be a Leg.
        val leg = Transitous().getTrip(context, "tt16").toList().single() as Leg
        assertTrue(leg.isTransit)
        assertEquals(listOf("Bałtyk", "Rondo Kaponiera", "Most Teatralny"), (0..2).map { leg.getStopAt(it)!!.place.name })
        assertEquals("16", leg.start.vehicle.line.name)
    }

    @Test
    fun anAreaWiderThanTenKilometresIsCutDown() = runBlocking {
        // A small box around the stops near the centre returns results.
        val near = Transitous().locateLocatables(context, Position(52.40, 16.92), Position(52.41, 16.90)).toList()
        assertTrue(near.isNotEmpty())
        // A degree-wide box whose centre lies half a degree north: the stops lie inside it, not
        // within 10 km of its centre.
        val wide = Transitous().locateLocatables(context, Position(52.4, 17.4), Position(53.4, 16.4)).toList()
        assertEquals(listOf<Any>(), wide)
        // West of Greenwich the cut-down area stays around the centre, holding the stop there.
        val west = Transitous().locateLocatables(context, Position(40.25, -73.5), Position(41.25, -74.5)).toList()
        assertEquals(listOf("West 34 Street"), west.map { (it as Stop).stopName })
    }

    @Test
    fun failuresBecomeErrorItems() = runBlocking {
        // Builds a new Transitous for each call, expects exactly one item in the flow, and casts
        // it to BimbaException.
        fun error() = runBlocking { Transitous().locateQueryables(context, Position(52.4068, 16.9126)).toList().single() as BimbaException }
        setAddress("${standIn.base}/unavailable")
        // A 503 becomes a TransientException carrying the 50x message.
        error().let { assertTrue(it is TransientException); assertEquals(503, it.error.code); assertEquals(R.string.error_50x, it.error.text) }
        setAddress("${standIn.base}/missing")
        // A 404 becomes a ClientException, which is not transient.
        error().let { assertTrue(it is ClientException); assertEquals(404, it.error.code) }
        // The .invalid top-level domain is reserved and never resolves, so the lookup fails the
        // way it would on a device with no network.
        setAddress("https://no-such-host.invalid")
        error().let { assertTrue(it is TransientException); assertEquals(R.string.error_offline, it.error.text) }
    }

    @Test
    fun positionsAreSentAtMostEveryFifteenSeconds() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(Transitous.CROWDSOURCING_KEY, "${standIn.base}/api/v1/submit").apply()
        val transitous = Transitous()
        transitous.sendPositionUpdate(context, Position(52.4068, 16.9126), "tt16", null)
        // A second update made right after the first falls inside the fifteen-second window, so
        // the server receives exactly one.
        transitous.sendPositionUpdate(context, Position(52.4070, 16.9130), "tt16", null)
        val received = standIn.transitous.received.single()
        assertEquals("tt16", received["motis_trip_id"]!!.jsonPrimitive.content)
    }
}
