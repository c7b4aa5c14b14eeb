package xyz.pelretix.bimba.czwek.data.sources

import android.content.Context

import androidx.preference.PreferenceManager

import java.io.IOException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.FlowCollector

import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException

import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.api.Error
import xyz.pelretix.bimba.czwek.api.transitous.api.GeocodeApi
import xyz.pelretix.bimba.czwek.api.transitous.api.TimetableApi
import xyz.pelretix.bimba.czwek.api.transitous.model.LocationType
import xyz.pelretix.bimba.czwek.data.LegFlowItem
import xyz.pelretix.bimba.czwek.data.ResultFlowItem
import xyz.pelretix.bimba.czwek.data.exceptions.BimbaException
import xyz.pelretix.bimba.czwek.data.exceptions.TransientException
import xyz.pelretix.bimba.czwek.repo.Leg
import xyz.pelretix.bimba.czwek.repo.Place
import xyz.pelretix.bimba.czwek.repo.Stop

/**
 * The bodies of Transitous's flows. As in Transitous.locateQueryables, failures are emitted as
 * items rather than thrown.
 */
object Collectors {
    fun tripCollector(context: Context, tripID: String): suspend FlowCollector<LegFlowItem>.() -> Unit = {
        try {
            TimetableApi(base(context), Transitous.client(context)).trip(tripID).legs.forEach { emit(Leg(it)) }
        } catch (e: Exception) {
            emit(bimbaException(e))
        }
    }

    fun placesCollector(context: Context, query: String): suspend FlowCollector<ResultFlowItem>.() -> Unit = {
        try {
            GeocodeApi(base(context), Transitous.client(context)).geocode(query)
                .filter { it.type != LocationType.STOP }
                .forEach { emit(Place(it)) }
        } catch (e: Exception) {
            emit(bimbaException(e))
        }
    }

    /**
     * When no stop matches, a not-found error is emitted unless ignoreNotFound.
     */
    fun stopsCollector(context: Context, query: String, ignoreNotFound: Boolean): suspend FlowCollector<ResultFlowItem>.() -> Unit = {
        try {
            val stops = GeocodeApi(base(context), Transitous.client(context)).geocode(query, LocationType.STOP)
            stops.forEach { emit(Stop(it)) }
            if (stops.isEmpty() && !ignoreNotFound) {
                emit(
                    xyz.pelretix.bimba.czwek.data.exceptions.ClientException(
                        query, Error(code = 404, text = R.string.error_404, icon = R.drawable.error_search)
                    )
                )
            }
        } catch (e: Exception) {
            emit(bimbaException(e))
        }
    }

    private fun base(context: Context): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(Transitous.ADDRESS_KEY, Transitous.DEFAULT_ADDRESS)
            ?: Transitous.DEFAULT_ADDRESS

    private fun bimbaException(e: Exception): BimbaException = when (e) {
        is ServerException -> TransientException(e.message, Error(code = e.statusCode, text = R.string.error_50x, icon = R.drawable.error_server))
        is ClientException -> xyz.pelretix.bimba.czwek.data.exceptions.ClientException(
            e.message, Error(code = e.statusCode, text = R.string.error, icon = R.drawable.error_app)
        )
        is UnknownHostException -> TransientException(e.message, Error(code = 0, text = R.string.error_offline, icon = R.drawable.error_net))
        is IOException -> TransientException(e.message, Error(code = 0, text = R.string.error_50x, icon = R.drawable.error_server))
        else -> throw e
    }
}
