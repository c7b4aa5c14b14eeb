package xyz.pelretix.bimba.czwek.data.traffic

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import xyz.pelretix.bimba.czwek.data.ResultFlowItem
import xyz.pelretix.bimba.czwek.data.sources.Transitous
import xyz.pelretix.bimba.czwek.repo.Position

/**
 * Joins the data sources for search; Transitous is the feed "transitous".
 */
class TrafficRepository {
    /**
     * Stops matching query in feeds, or in every feed when feeds is null.
     */
    fun queryQueryables(query: String, context: Context, feeds: List<String>? = null): Flow<ResultFlowItem> =
        if (feeds == null || "transitous" in feeds) Transitous().queryStops(context, query) else emptyFlow()

    fun queryPlaces(query: String, context: Context): Flow<ResultFlowItem> = Transitous().queryPlaces(context, query)

    fun locateQueryables(position: Position, context: Context): Flow<ResultFlowItem> =
        Transitous().locateQueryables(context, position)
}
