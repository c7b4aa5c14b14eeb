// Part of the stand-in server (see StandIn.kt): Transitous, the MOTIS endpoints that the app
// calls, answering in MOTIS's JSON from the "transitous" part of the data file.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class TransitousPart(standIn: StandIn) {
    private val zone = ZoneId.of(standIn.data.string("zone"))
    private val transitous = standIn.data["transitous"]!!.jsonObject
    private val stops = transitous["stops"]!!.jsonArray.map { it.jsonObject }
    private val trips = transitous["trips"]!!.jsonArray.map { it.jsonObject }

    fun register(server: HttpServer) {
        server.createContext("/api/v1/stoptimes") { stopTimes(it) }
    }

    private fun place(stopId: String, time: ZonedDateTime? = null) = buildJsonObject {
        val stop = stops.find { it.string("stopId") == stopId }!!
        put("name", stop.string("name"))
        put("stopId", stopId)
        put("lat", stop["lat"]!!)
        put("lon", stop["lon"]!!)
        put("level", 0)
        if (time != null) {
            val text = time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            listOf("arrival", "departure", "scheduledArrival", "scheduledDeparture").forEach { put(it, text) }
        }
    }

    private fun stopTimes(exchange: HttpExchange) {
        val query = exchange.query()
        val stopId = query["stopId"]
        if (stops.none { it.string("stopId") == stopId }) {
            return exchange.replyJson(404, buildJsonObject { put("error", "no stop $stopId") })
        }
        val from = query["time"]?.let { OffsetDateTime.parse(it).atZoneSameInstant(zone) } ?: ZonedDateTime.now(zone)
        val calls = trips.flatMap { trip ->
            trip["calls"]!!.jsonArray.map { it.jsonArray }
                .filter { it[0].jsonPrimitive.content == stopId }
                .map { trip to ZonedDateTime.of(from.toLocalDate(), LocalTime.parse(it[1].jsonPrimitive.content), zone) }
        }.filter { it.second >= from }.sortedBy { it.second }.take(query["n"]?.toInt() ?: 10)
        exchange.replyJson(200, buildJsonObject {
            put("stopTimes", buildJsonArray {
                calls.forEach { (trip, time) ->
                    add(buildJsonObject {
                        put("place", place(stopId!!, time))
                        put("mode", trip.string("mode"))
                        put("realTime", false)
                        put("headsign", trip.string("headsign"))
                        put("tripTo", place(trip["calls"]!!.jsonArray.last().jsonArray[0].jsonPrimitive.content))
                        listOf("agencyId", "agencyName", "agencyUrl", "routeLongName", "tripShortName", "source")
                            .forEach { put(it, "") }
                        put("tripId", trip.string("tripId"))
                        put("routeShortName", trip.string("route"))
                        put("displayName", trip.string("route"))
                        put("routeColor", trip.string("colour"))
                        put("routeTextColor", trip.string("textColour"))
                        put("pickupDropoffType", "NORMAL")
                        put("cancelled", false)
                        put("tripCancelled", false)
                    })
                }
            })
            put("place", place(stopId!!))
            put("previousPageCursor", JsonPrimitive(""))
            put("nextPageCursor", JsonPrimitive(""))
        })
    }
}
