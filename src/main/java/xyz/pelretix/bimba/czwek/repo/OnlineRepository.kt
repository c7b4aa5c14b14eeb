/*
 * Fetches departures for a stop and the details of a line, and turns the versioned server
 * responses into the app's own StopEvents and Line objects. Departures for the "transitous" feed
 * go to a separate API function. Every other request goes to the server from Server.get, and the
 * result carries an error and a stream. A successful stream is parsed off the main thread. A
 * failure becomes a TrafficResponseException, and a response of an unrecognised version yields
 * null. The class holds no state, so its methods can be called in any order.
 */
package xyz.pelretix.bimba.czwek.repo

import android.content.Context

import java.time.ZonedDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import xyz.pelretix.bimba.czwek.api.getDepartures
import xyz.pelretix.bimba.czwek.api.getLine
import xyz.pelretix.bimba.czwek.api.getTransitousDepartures
import xyz.pelretix.bimba.czwek.api.responses.DeparturesResponse
import xyz.pelretix.bimba.czwek.api.responses.DeparturesResponseDev
import xyz.pelretix.bimba.czwek.api.responses.DeparturesResponseV1
import xyz.pelretix.bimba.czwek.api.responses.DeparturesResponseV2
import xyz.pelretix.bimba.czwek.api.responses.DeparturesResponseV3
import xyz.pelretix.bimba.czwek.api.responses.DeparturesResponseV4
import xyz.pelretix.bimba.czwek.api.responses.ErrorResponse
import xyz.pelretix.bimba.czwek.api.responses.LineResponse
import xyz.pelretix.bimba.czwek.api.responses.LineResponseDev
import xyz.pelretix.bimba.czwek.api.responses.LineResponseV1
import xyz.pelretix.bimba.czwek.api.responses.LineResponseV2
import xyz.pelretix.bimba.czwek.api.responses.LineResponseV3
import xyz.pelretix.bimba.czwek.data.sources.Server

class OnlineRepository {

    /**
     * Returns null only when the parsed response is none of the recognised departure versions.
     * Server errors are thrown, not returned.
     */
    suspend fun getDepartures(
        feedID: String,
        stop: String,
        date: ZonedDateTime?,
        context: Context,
        limit: Int?,
        exact: Boolean
    ): StopEvents? {
        // This feed skips Server.get and the versioned parsing, and it is the only path that
        // receives `exact`.
        if (feedID == "transitous") {
            return getTransitousDepartures(context, stop, date, limit, exact)
        } else {
            val server = Server.get(context)
            // Only the calendar date is sent, so the time of day and the zone of `date` are
            // dropped; a null date stays null.
            val result = getDepartures(context, server, feedID, stop, date?.toLocalDate(), limit)
            val response = if (result.error == null) {
                // A null error is taken to mean the stream holds a body, so the `!!` throws if it
                // does not.
                withContext(Dispatchers.IO) { DeparturesResponse.unmarshal(result.stream!!) }
            } else if (result.stream == null) {
                // An error without a body gives an exception with an empty message, keeping only
                // the status code and the error itself.
                throw TrafficResponseException(result.error!!.statusCode, "", result.error)
            } else {
                // An error with a body is parsed as ErrorResponse, so the server's own message
                // reaches the exception.
                val errorResponse = withContext(Dispatchers.IO) {
                    ErrorResponse.unmarshal(result.stream)
                }
                throw TrafficResponseException(
                    result.error!!.statusCode,
                    errorResponse.message,
                    result.error
                )
            }
            // Each version has its own branch because the departure, stop and alert types differ
            // per version, and the matching Stop, Event and Alert constructors are picked by type.
            // The output shape is the same for all of them. For example, a response with three
            // departures yields three StopTimes, each pairing a new Stop from response.stop with
            // one Event.
            when (response) {
                is DeparturesResponseDev -> {
                    return StopEvents(
                        response.departures.map { departure ->
                            StopTime(
                                Stop(response.stop),
                                Event(departure)
                            )
                        },
                        Stop(response.stop),
                        response.alerts.map { Alert(it) }
                    )
                }

                is DeparturesResponseV4 -> {
                    return StopEvents(
                        response.departures.map { departure ->
                            StopTime(
                                Stop(response.stop),
                                Event(departure)
                            )
                        },
                        Stop(response.stop),
                        response.alerts.map { Alert(it) }
                    )
                }

                is DeparturesResponseV3 -> {
                    return StopEvents(
                        response.departures.map { departure ->
                            StopTime(
                                Stop(response.stop),
                                Event(departure)
                            )
                        },
                        Stop(response.stop),
                        response.alerts.map { Alert(it) }
                    )
                }

                is DeparturesResponseV2 -> {
                    return StopEvents(
                        response.departures.map { departure ->
                            StopTime(
                                Stop(response.stop),
                                Event(departure)
                            )
                        },
                        Stop(response.stop),
                        response.alerts.map { Alert(it) }
                    )
                }

                is DeparturesResponseV1 -> {
                    return StopEvents(
                        response.departures.map { departure ->
                            StopTime(
                                Stop(response.stop),
                                Event(departure)
                            )
                        },
                        Stop(response.stop),
                        response.alerts.map { Alert(it) }
                    )
                }

                else -> return null
            }
        }
    }

    /**
     * Uses the same fetch, parse and throw sequence as the non-transitous departures path, so a
     * failure surfaces as TrafficResponseException and not as null.
     */
    suspend fun getLine(context: Context, feedID: String, lineName: String, lineID: String): Line? {
        val server = Server.get(context)
        val result = getLine(context, server, feedID, lineName, lineID)
        val response = if (result.error == null) {
            withContext(Dispatchers.IO) { LineResponse.unmarshal(result.stream!!) }
        } else if (result.stream == null) {
            throw TrafficResponseException(result.error!!.statusCode, "", result.error)
        } else {
            val errorResponse = withContext(Dispatchers.IO) {
                ErrorResponse.unmarshal(result.stream)
            }
            throw TrafficResponseException(
                result.error!!.statusCode,
                errorResponse.message,
                result.error
            )
        }
        // Only the Dev, V3, V2 and V1 line formats are mapped. Any other parsed type returns null.
        when (response) {
            is LineResponseDev ->
                return Line(response.line)

            is LineResponseV3 -> {
                return Line(response.line)
            }

            is LineResponseV2 -> {
                return Line(response.line)
            }

            is LineResponseV1 -> {
                return Line(response.line)
            }

            else -> return null
        }
    }
}
