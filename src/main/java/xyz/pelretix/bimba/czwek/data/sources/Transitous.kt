/*
 * Wraps a transit web service for an Android app: it posts the rider's live position to a
 * crowdsourcing endpoint, exposes trip, place and stop searches as flows, and finds stops inside a
 * map rectangle. Both base URLs come from the default shared preferences, with the companion
 * defaults used when no value is stored. Every network path builds its client through the
 * companion's client factory. The stop-finding flows call locateStops when they are collected,
 * then emit either the stops or one mapped error item.
 */
package xyz.pelretix.bimba.czwek.data.sources

import android.content.Context

import androidx.preference.PreferenceManager

import java.io.File
import java.io.IOException
import java.net.UnknownHostException
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.net.ssl.X509TrustManager

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject
import org.openapitools.client.infrastructure.ClientException
import org.openapitools.client.infrastructure.ServerException

import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.api.Error
import xyz.pelretix.bimba.czwek.api.transitous.api.MapApi
import xyz.pelretix.bimba.czwek.data.LegFlowItem
import xyz.pelretix.bimba.czwek.data.ResultFlowItem
import xyz.pelretix.bimba.czwek.data.exceptions.TransientException
import xyz.pelretix.bimba.czwek.network.getSslWithNewLetsEncryptRoot
import xyz.pelretix.bimba.czwek.repo.Position
import xyz.pelretix.bimba.czwek.repo.Stop
import xyz.pelretix.bimba.czwek.units.DistanceUnit
import xyz.pelretix.bimba.czwek.units.Km
import xyz.pelretix.bimba.czwek.units.Metre

class Transitous {
    /**
     * Epoch second of the last upload that got an HTTP response. Starting at 0 lets the first call
     * always pass the throttle.
     */
    private var lastUploadedPosition = 0L

    /**
     * Runs the request synchronously with execute(), so the caller's thread blocks for up to the
     * 60 s call timeout.
     */
    fun sendPositionUpdate(context: Context, position: Position, tripID: String, logFile: File?) {
        val currentTime = ZonedDateTime.now().toEpochSecond()
        // Throttles uploads to one per 15 s. For example, if the last upload was at 1000 and now
        // is 1010, the difference is 10 and only a "Too early" line is logged; at 1015 the update
        // is sent.
        if (currentTime - lastUploadedPosition >= 15) {
            // Only the trip ID goes through JSONObject.quote; the coordinates and timestamp are
            // numbers placed directly into the text. The timestamp is read again here, so it can
            // be a second later than currentTime.
            val requestBody =
                """{
				"position": {
					"lat": ${position.positionLatitude},
					"lon": ${position.positionLongitude}
				},
				"motis_trip_id": ${JSONObject.quote(tripID)},
				"timestamp":  ${ZonedDateTime.now().toEpochSecond()}
			}"""
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            // getString can return null even when a default is given, so the elvis operator falls
            // back to the default address a second time.
            val base =
                sharedPref.getString(CROWDSOURCING_KEY, DEFAULT_CROWDSOURCING_ADDRESS)
                    ?: DEFAULT_CROWDSOURCING_ADDRESS
            val requestBodyMediaType = "application/json".toMediaTypeOrNull()
            val body = requestBody.toRequestBody(requestBodyMediaType)
            logFile?.appendText("${ZonedDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS Z"))}; Transitous; Sending update: $requestBody\n")
            val request = Request.Builder().url(base).post(body).build()
            val call = client(context).newCall(request)
            try {
                val response = call.execute()
                // A non-2xx status is only logged, not retried; it still counts as an upload
                // below.
                if (response.code in 200..299) {
                    logFile?.appendText("${ZonedDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS Z"))}; Transitous; Sent position: ${response.code} ${response.message}\n")
                } else {
                    logFile?.appendText("${ZonedDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS Z"))}; Transitous; Could not send position: ${response.code} ${response.message}\n")
                }
                response.close()
                // Set only after a response arrives, so a thrown exception leaves the throttle
                // open and the next call can retry at once.
                lastUploadedPosition = currentTime
            } catch (e: Exception) {
                logFile?.appendText("${ZonedDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS Z"))}; Transitous; Exception while sending position: ${e.message}\n")
            }
        } else
            logFile?.appendText("${ZonedDateTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss.SSS Z"))}; Transitous; Too early to send position: ${currentTime - lastUploadedPosition} < 15\n")

    }

    fun getTrip(
        context: Context,
        tripID: String
    ): Flow<LegFlowItem> {
        // Builds a cold flow; the Collectors code runs each time the flow is collected.
        return flow(Collectors.tripCollector(context, tripID))
    }

    fun queryPlaces(context: Context, query: String): Flow<ResultFlowItem> {
        return flow(Collectors.placesCollector(context, query))
    }

    /**
     * ignoreNotFound is passed straight to the stops collector.
     */
    fun queryStops(
        context: Context,
        query: String, ignoreNotFound: Boolean = false
    ): Flow<ResultFlowItem> {
        return flow(Collectors.stopsCollector(context, query, ignoreNotFound))
    }

    fun locateQueryables(
        context: Context, position: Position, radius: DistanceUnit = Metre(500.0)
    ): Flow<ResultFlowItem> {
        // Turns the radius into degrees of latitude. For 500 m that is 500 / 111320 ≈ 0.00449°.
        val radDegree = radius.meters() / MetresPerDegreeLatitude.meters()
        // Metres per degree of longitude shrink with cos(latitude) of the 40075 km circumference.
        // At 60° that is 0.5 × 40075000 / 360 ≈ 55660 m, so 500 m ≈ 0.00898°.
        val radDegreeLong = radius.meters() / (
                cos(position.positionLatitude * PI / 180) / 360 * (40075 * 1000))
        // Builds a box around the position and sorts the found stops by distance from that
        // position.
        return locateQueryables(
            context,
            br = Position(
                position.positionLatitude - radDegree,
                position.positionLongitude + radDegreeLong
            ),
            tl = Position(
                position.positionLatitude + radDegree,
                position.positionLongitude - radDegreeLong
            ),
            Stop.distanceComparator(position)
        )
    }

    fun locateQueryables(
        context: Context,
        br: Position, tl: Position, comparator: Comparator<Stop>? = null
    ): Flow<ResultFlowItem> {
        // The query runs inside the flow builder, so nothing hits the network until the flow is
        // collected. Errors are emitted as items instead of thrown. An exception type not caught
        // below still ends the flow with that exception.
        return flow {
            try {
                var stops = locateStops(context, br, tl)
                // With no comparator, stops keep the order the API returned.
                if (comparator != null)
                    stops = stops.sortedWith(comparator)
                stops.forEach { emit(it) }
            } catch (e: ServerException) {
                emit(
                    TransientException(
                        e.message, Error(
                            code = e.statusCode,
                            text = R.string.error_50x,
                            icon = R.drawable.error_server
                        )
                    )
                )
            } catch (e: ClientException) {
                emit(
                    xyz.pelretix.bimba.czwek.data.exceptions.ClientException(
                        e.message, Error(
                            code = e.statusCode,
                            text = R.string.error,
                            icon = R.drawable.error_app
                        )
                    )
                )
            } catch (e: UnknownHostException) {
                // This catch must stay before IOException. UnknownHostException is a subclass of
                // it and would otherwise be reported as a server error instead of offline.
                emit(
                    TransientException(
                        e.message, Error(
                            code = 0,
                            text = R.string.error_offline,
                            icon = R.drawable.error_net
                        )
                    )
                )
            } catch (e: IOException) {
                emit(
                    TransientException(
                        e.message, Error(
                            code = 0,
                            text = R.string.error_50x,
                            icon = R.drawable.error_server
                        )
                    )
                )
            }
        }
    }

    fun locateLocatables(
        context: Context,
        br: Position, tl: Position
    ): Flow<ResultFlowItem> {
        // Same query and error mapping as locateQueryables, but the stops keep the API's order.
        return flow {
            try {
                val results = locateStops(context, br, tl)
                results.forEach { emit(it) }
            } catch (e: ServerException) {
                emit(
                    TransientException(
                        e.message, Error(
                            code = e.statusCode,
                            text = R.string.error_50x,
                            icon = R.drawable.error_server
                        )
                    )
                )
            } catch (e: ClientException) {
                emit(
                    xyz.pelretix.bimba.czwek.data.exceptions.ClientException(
                        e.message, Error(
                            code = e.statusCode,
                            text = R.string.error,
                            icon = R.drawable.error_app
                        )
                    )
                )
            } catch (e: UnknownHostException) {
                emit(
                    TransientException(
                        e.message,
                        Error(
                            code = 0,
                            text = R.string.error_offline,
                            icon = R.drawable.error_net
                        )
                    )
                )
            } catch (e: IOException) { // all further exceptions of OkHttp
                emit(
                    TransientException(
                        e.message, Error(
                            code = 0,
                            text = R.string.error_50x,
                            icon = R.drawable.error_server
                        )
                    )
                )
            }
        }
    }

    private fun locateStops(
        context: Context,
        br: Position, tl: Position
    ): List<Stop> {
        // Half the box height in degrees of latitude. The box corners can be given in either order
        // because of abs.
        val w = abs(br.positionLatitude - tl.positionLatitude) / 2
        // Half the box width in degrees of longitude.
        val r = abs(br.positionLongitude - tl.positionLongitude) / 2
        val centre = Position(
            (br.positionLatitude + tl.positionLatitude) / 2,
            (br.positionLongitude + tl.positionLongitude) / 2
        )
        // the queried area is limited to 10 km from the centre in latitude
        val maxR = Km(10.0)
        // 10000 / 111320 ≈ 0.0898°, the largest half-height allowed.
        val maxW = maxR.meters() / MetresPerDegreeLatitude.meters()
        // Scales the half-width by the same factor as the height so the box keeps its shape. For
        // example, w = 0.2 and r = 0.3 give 0.3 × 0.0898 / 0.2 ≈ 0.135°.
        val maxRA = r * maxW / w
        // Boxes taller than the limit are replaced by a box of the same shape centred on the
        // original. Smaller boxes are sent unchanged.
        val corners = if (w > maxW) {
            val bottomRight = Position(
                centre.positionLatitude - maxW,
                centre.positionLongitude + maxRA
            )
            val topLeft =
                Position(centre.positionLatitude + maxW, centre.positionLongitude - maxRA)
            Pair(bottomRight.toString(), topLeft.toString())
        } else {
            Pair(br.toString(), tl.toString())
        }
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val base =
            sharedPref.getString(ADDRESS_KEY, DEFAULT_ADDRESS) ?: DEFAULT_ADDRESS
        // Stops without an ID are dropped before conversion, so every returned Stop came from an
        // entry with a non-null stopId.
        return MapApi(base, client(context))
            .stops(corners.first, corners.second)
            .filter { it.stopId != null }
            .map { Stop(it) }
    }

    companion object {
        /**
         * Preference key for the map API base URL used by locateStops.
         */
        const val ADDRESS_KEY = "transitous_address"
        const val DEFAULT_ADDRESS = "https://api.transitous.org"
        /**
         * Preference key for the position-upload endpoint used by sendPositionUpdate.
         */
        const val CROWDSOURCING_KEY = "crowdsourcing_address"
        const val DEFAULT_CROWDSOURCING_ADDRESS = "https://crowdsourcing.transitous.org/api/v1/submit"

        /**
         * Metres in one degree of latitude, used for every degree-to-metre conversion in this
         * class.
         */
        val MetresPerDegreeLatitude = Metre(111320.0)

		/**
		 * Builds a fresh OkHttpClient on every call, so connection pools are not shared between
		 * requests.
		 */
		fun client(context: Context): OkHttpClient {
			// The second element of the returned pair is cast to X509TrustManager below; if it is
			// any other type, the cast throws ClassCastException.
			val ssl = context.getSslWithNewLetsEncryptRoot()

			return OkHttpClient.Builder()
				.sslSocketFactory(ssl.first, ssl.second as X509TrustManager)
				.addNetworkInterceptor(
					object : Interceptor {
						override fun intercept(chain: Interceptor.Chain): Response {
							return chain.proceed(chain.request())
						}
					}
				)
				.callTimeout(Duration.ofSeconds(60))
				.readTimeout(Duration.ofSeconds(60))
				.writeTimeout(Duration.ofSeconds(60))
				.connectTimeout(Duration.ofSeconds(60))
				.build()
		}
    }
}
