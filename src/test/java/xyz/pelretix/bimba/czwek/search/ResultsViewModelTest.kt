/*
 * Runs ResultsViewModel's three lookups against a StandIn set as the Transitous address: locate by
 * position, geocode by text, and query. Each test starts one lookup, blocks until the finished
 * flow emits true, then reads results.value. Errors are collected inside the model and handed out
 * by consumeErrors, which empties them.
 */
package xyz.pelretix.bimba.czwek.search

import android.content.Context
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandIn
import xyz.pelretix.bimba.czwek.data.exceptions.ClientException
import xyz.pelretix.bimba.czwek.repo.Place
import xyz.pelretix.bimba.czwek.repo.Position
import xyz.pelretix.bimba.czwek.repo.Stop
import xyz.pelretix.bimba.czwek.search.ui.results.ResultsViewModel

@RunWith(RobolectricTestRunner::class)
class ResultsViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("transitous_address", standIn.base).apply()
    }

    @After
    fun stop() = standIn.close()

    /**
     * Suspends until finished first emits true; if it never does, the test hangs.
     */
    private fun ResultsViewModel.await() = runBlocking { finished.first { it } }

    @Test
    fun locateKeepsTheTwelveNearestFirst() {
        val here = Position(52.4068, 16.9126)
        // The two apply blocks run in order: locate starts the lookup, then await blocks until it
        // is done.
        val model = ResultsViewModel().apply { locate(here, context) }.apply { await() }
        val stops = model.results.value.map { it as Stop }
        assertEquals(12, stops.size)
        assertEquals("Rondo Kaponiera", stops.first().stopName)
        // Sorting by distance and comparing with the list proves the results already come nearest
        // first; the absent stop shows that those beyond the twelve kept are dropped.
        assertEquals(stops.sortedBy { it.stopPosition.distanceTo(here) }, stops)
        assertTrue(stops.none { it.stopName == "Most Dworcowy" })
    }

    @Test
    fun geocodeGathersPlacesAndStops() {
        val model = ResultsViewModel().apply { geocode("zamek", context) }.apply { await() }
        // Compared as a set because places and stops may arrive in any order.
        assertEquals(setOf("Zamek Cesarski", "Zamek"), model.results.value.map {
            if (it is Place) it.name else (it as Stop).stopName
        }.toSet())
        // An empty list means geocoding reported no error.
        assertEquals(listOf<Any>(), model.consumeErrors())
    }

    @Test
    fun queryHandsEachErrorOutOnce() {
        val model = ResultsViewModel().apply { query("Nowhere", context) }.apply { await() }
        assertTrue(model.results.value.isEmpty())
        // The 404 from the StandIn reaches the model wrapped in ClientException; the second call
        // returns nothing because consuming clears the errors.
        assertEquals(404, (model.consumeErrors().single() as ClientException).error.statusCode)
        assertTrue(model.consumeErrors().isEmpty())
    }
}
