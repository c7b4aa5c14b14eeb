/*
 * Gathers search results for the UI from TrafficRepository flows: text queries, place geocoding
 * merged with queryables limited to "transitous", and lookups near a position. Each search
 * collects on the IO dispatcher in viewModelScope, adds found Queryable items to results and puts
 * BimbaException items into a shared error set that the UI drains through consumeErrors. The
 * started flag turns true when a flow starts, and finished turns true when it completes.
 */
package xyz.pelretix.bimba.czwek.search.ui.results

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Collections

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import xyz.pelretix.bimba.czwek.data.exceptions.BimbaException
import xyz.pelretix.bimba.czwek.data.traffic.TrafficRepository
import xyz.pelretix.bimba.czwek.repo.Position
import xyz.pelretix.bimba.czwek.repo.Queryable

class ResultsViewModel : ViewModel() {
    private val mutableResults = MutableStateFlow<List<Queryable>>(listOf())
    val results: StateFlow<List<Queryable>> = mutableResults
    /**
     * Becomes true from onStart of whichever search runs; only locate sets it back to false.
     */
    var startedSearching = false
        private set

    private val finishedSearching = MutableStateFlow(false)
    val finished: StateFlow<Boolean> = finishedSearching

    /**
     * Searches add to it on the IO dispatcher while the UI consumes it, so it is synchronised.
     */
    private val errors = Collections.synchronizedSet(mutableSetOf<BimbaException>())

    /**
     * Holds the running locate so the next locate call can cancel it.
     */
    private var locateJob: Job? = null

    /**
     * Copies and clears while holding the set's own lock, which add also takes, so an error from a
     * running search ends up either in the returned list or in the set for the next call, never
     * lost between copy and clear.
     */
    fun consumeErrors(): List<BimbaException> {
        synchronized(this.errors) {
            val errors = errors.map { it }
            this.errors.clear()
            return errors
        }
    }

    fun query(q: String, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            TrafficRepository()
                .queryQueryables(q, context)
                .onStart { startedSearching = true }
                .onCompletion { finishedSearching.value = true }
                .collect {
                    // Items of any other type are ignored.
                    when (it) {
                        is BimbaException -> errors.add(it)

                        is Queryable -> mutableResults.value += it
                    }
                }
        }
    }

    fun geocode(q: String, context: Context) {
        val trafficRepository = TrafficRepository()

        viewModelScope.launch(Dispatchers.IO) {
            // merge collects both flows at once, so places and transitous queryables arrive
            // interleaved, and onCompletion runs only after both have ended.
            listOf(
                trafficRepository.queryPlaces(q, context),
                trafficRepository.queryQueryables(q, context, listOf("transitous")),
            )
                .merge()
                .onStart { startedSearching = true }
                .onCompletion { finishedSearching.value = true }
                .collect {
                    when (it) {
                        is BimbaException -> errors.add(it)

                        is Queryable -> mutableResults.value += it
                    }
                }
        }
    }

    fun locate(p: Position, context: Context) {
        // Unlike query and geocode, this cancels an earlier locate and clears earlier state before
        // launching, so a new position starts from an empty list.
        locateJob?.cancel()
        startedSearching = false
        finishedSearching.value = false
        mutableResults.value = listOf()
        locateJob = viewModelScope.launch(Dispatchers.IO) {
            TrafficRepository()
                .locateQueryables(p, context)
                .onStart { startedSearching = true }
                // A cancelled locate leaves finishing to the one that replaced it.
                .onCompletion { if (it !is CancellationException) finishedSearching.value = true }
                .collect {
                    // toSet drops an item equal to one already kept, and an item without a
                    // location sorts first because its key is null. With 12 kept, a 13th item
                    // farther away than all of them sorts last and is cut.
                    when (it) {
                        is BimbaException -> errors.add(it)

                        // keep only the 12 results nearest to the position
                        is Queryable -> mutableResults.value = (mutableResults.value + it)
                            .toSet()
                            .sortedBy { it.location()?.distanceTo(p) }
                            .take(12)
                    }
                }
        }
    }
}
