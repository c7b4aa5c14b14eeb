// Part of the stand-in server (see StandIn.kt): Transitous, the MOTIS endpoints that the app
// calls, answering in MOTIS's JSON from the "transitous" part of the data file, and the
// crowdsourcing submit, which keeps the positions it received.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class TransitousPart(standIn: StandIn) {
    private val zone = ZoneId.of(standIn.data.string("zone"))
    private val transitous = standIn.data["transitous"]!!.jsonObject
    private val stops = transitous["stops"]!!.jsonArray.map { it.jsonObject }
    private val trips = transitous["trips"]!!.jsonArray.map { it.jsonObject }

    private val places = transitous["places"]!!.jsonArray.map { it.jsonObject }

    /**
     * The crowdsourced positions received, as sent.
     */
    val received = mutableListOf<JsonObject>()

    fun register(server: HttpServer) {
        server.createContext("/api/v1/stoptimes") { stopTimes(it) }
        server.createContext("/api/v1/map/stops") { mapStops(it) }
        server.createContext("/api/v1/geocode") { geocode(it) }
        server.createContext("/api/v1/trip") { trip(it) }
        server.createContext("/api/v1/submit") { exchange ->
            synchronized(received) { received.add(Json.parseToJsonElement(exchange.requestBody.reader().readText()).jsonObject) }
            exchange.replyJson(200, buildJsonObject { put("status", "ok") })
        }
    }

    private fun mapStops(exchange: HttpExchange) {
        val query = exchange.query()
        val (lat1, lon1) = query["min"]!!.split(",").map { it.toDouble() }
        val (lat2, lon2) = query["max"]!!.split(",").map { it.toDouble() }
        exchange.replyJson(200, buildJsonArray {
            stops.filter {
                it.double("lat") in minOf(lat1, lat2)..maxOf(lat1, lat2) && it.double("lon") in minOf(lon1, lon2)..maxOf(lon1, lon2)
            }.forEach { add(place(it.string("stopId"))) }
        })
    }

    private fun geocode(exchange: HttpExchange) {
        val query = exchange.query()
        val text = query["text"]!!.lowercase()
        val candidates = stops.map { Triple(it, "STOP", it.string("stopId")) } +
            places.map { Triple(it, it.string("type"), it.string("id")) }
        exchange.replyJson(200, buildJsonArray {
            candidates.filter { (it, type, _) -> text in it.string("name").lowercase() && (query["type"] ?: type) == type }
                .forEach { (it, type, id) ->
                    add(buildJsonObject {
                        put("type", type)
                        put("tokens", buildJsonArray { })
                        put("name", it.string("name"))
                        put("id", id)
                        put("lat", it["lat"]!!)
                        put("lon", it["lon"]!!)
                        put("areas", buildJsonArray { add(buildJsonObject {
                            put("name", it["area"]?.jsonPrimitive?.content ?: "")
                            put("adminLevel", 8)
                            put("matched", false)
                        }) })
                        // Every match gets score 1 and keeps its order in the data file (stops
                        // first, then places). MOTIS instead scores and ranks geocoding results by
                        // how well they match.
                        put("score", 1)
                    })
                }
        })
    }

    private fun trip(exchange: HttpExchange) {
        val trip = trips.find { it.string("tripId") == exchange.query()["tripId"] }
            ?: return exchange.replyJson(404, buildJsonObject { put("error", "no trip") })
        val calls = trip["calls"]!!.jsonArray.map { it.jsonArray }
            .map { it[0].jsonPrimitive.content to ZonedDateTime.of(LocalDate.now(zone), LocalTime.parse(it[1].jsonPrimitive.content), zone) }
        val start = calls.first().second.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val end = calls.last().second.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val seconds = calls.last().second.toEpochSecond() - calls.first().second.toEpochSecond()
        exchange.replyJson(200, buildJsonObject {
            put("duration", seconds)
            put("startTime", start)
            put("endTime", end)
            put("transfers", 0)
            put("legs", buildJsonArray {
                add(buildJsonObject {
                    put("mode", trip.string("mode"))
                    put("from", place(calls.first().first, calls.first().second))
                    put("to", place(calls.last().first, calls.last().second))
                    put("intermediateStops", buildJsonArray { calls.drop(1).dropLast(1).forEach { add(place(it.first, it.second)) } })
                    put("duration", seconds)
                    listOf("startTime", "scheduledStartTime").forEach { put(it, start) }
                    listOf("endTime", "scheduledEndTime").forEach { put(it, end) }
                    // The leg is always marked scheduled and never realTime, even where MOTIS
                    // would have live data to report.
                    put("realTime", false)
                    put("scheduled", true)
                    // MOTIS gives the leg's encoded polyline here. This stub always sends empty
                    // points with length 0, so the leg carries no shape.
                    put("legGeometry", buildJsonObject { put("points", ""); put("precision", 6); put("length", 0) })
                    put("tripId", trip.string("tripId"))
                    put("headsign", trip.string("headsign"))
                    put("routeShortName", trip.string("route"))
                    put("routeColor", trip.string("colour"))
                    put("routeTextColor", trip.string("textColour"))
                })
            })
        })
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
            // Both page cursors are empty, so this stub offers no further pages. MOTIS, by
            // contrast, answers cursors that a later stoptimes request can pass back as pageCursor
            // to get earlier or later departures.
            put("previousPageCursor", JsonPrimitive(""))
            put("nextPageCursor", JsonPrimitive(""))
        })
    }
}

private fun JsonObject.double(key: String) = this[key]!!.jsonPrimitive.double
