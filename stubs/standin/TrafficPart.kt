// Part of the stand-in server (see StandIn.kt): the traffic server. Its traffic information, its
// feeds and cities as JSON, and departures and lines in the binary format, in the version that
// each feed of the data file names; errors carry their message as an ErrorResponse.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class TrafficPart(private val standIn: StandIn) {
    private val data = standIn.data
    private val zone = ZoneId.of(data.string("zone"))
    private val apiPath = data["traffic"]!!.jsonObject.string("apiPath")

    fun register(server: HttpServer) {
        server.createContext("/.well-known/traffic-api") {
            it.replyJson(200, buildJsonObject {
                put("apiPath", apiPath)
                put("authEndpoint", "${standIn.base}/oidc")
                put("accountEndpoint", "${standIn.base}/account")
            })
        }
        server.createContext("$apiPath/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("$apiPath/").split("/")
            val feed = list("feeds").find { it.string("id") == path[0] }
            when {
                path == listOf("feeds") -> exchange.replyJson(200, JsonArray(list("feeds").map { feed ->
                    JsonObject(feed.filterKeys { it in listOf("id", "name", "description") })
                }))
                path == listOf("cities") -> exchange.replyJson(200, data["cities"]!!)
                feed == null -> error(exchange, 404, "No feed ${path[0]}")
                path.size == 4 && path[1] == "stops" && path[3] == "departures" -> departures(exchange, feed, path[2])
                path.size == 3 && path[1] == "lines" -> line(exchange, feed, path[2])
                else -> error(exchange, 400, "Unknown request ${exchange.requestURI.path}")
            }
        }
    }

    private fun list(name: String): List<JsonObject> = data[name]!!.jsonArray.map { it.jsonObject }

    private fun error(exchange: HttpExchange, code: Int, message: String) =
        exchange.reply(code, Writer().string(message).bytes(), "application/octet-stream")

    private fun departures(exchange: HttpExchange, feed: JsonObject, code: String) {
        val feedID = feed.string("id")
        val stop = list("stops").find { it.string("feed") == feedID && it.string("code") == code }
            ?: return error(exchange, 404, "No stop $code in feed $feedID")
        val query = exchange.query()
        val date = query["date"]?.let { LocalDate.parse(it) } ?: LocalDate.now(zone)
        val earliest = if (query["date"] == null) ZonedDateTime.now(zone) else date.atStartOfDay(zone)
        val calls = list("trips").filter { it.string("feed") == feedID }.flatMap { trip ->
            trip["calls"]!!.jsonArray.map { it.jsonArray }.withIndex()
                .filter { (_, call) -> call[0].jsonPrimitive.content == code }
                .map { (index, call) ->
                    val scheduled = ZonedDateTime.of(date, LocalTime.parse(call[1].jsonPrimitive.content), zone)
                    Call(trip, scheduled, index == 0, index == trip["calls"]!!.jsonArray.size - 1)
                }
        }.filter { it.expected >= earliest }.sortedBy { it.expected }
            .take(query["limit"]?.toInt() ?: Int.MAX_VALUE)
        val alerts = list("alerts").filter { it.string("stop") == code }
        val version = feed.int("departuresVersion")
        val w = Writer().uint(version.toLong())
        if (version in 1..4) {
            w.uint(alerts.size.toLong())
            alerts.forEach {
                w.string(it.string("header")).string(it.string("description")).string(it.string("url"))
                    .uint(it.int("cause").toLong()).uint(it.int("effect").toLong())
            }
            w.uint(calls.size.toLong())
            calls.forEach { writeDeparture(w, version, it) }
            writeStop(w, version, stop)
        }
        exchange.reply(200, w.bytes(), "application/octet-stream")
    }

    private inner class Call(val trip: JsonObject, val scheduled: ZonedDateTime, val first: Boolean, val last: Boolean) {
        val line = list("lines").find { it.string("id") == trip.string("line") }!!
        val delay = trip["delay"]?.jsonPrimitive?.long
        val expected: ZonedDateTime = scheduled.plusMinutes(delay ?: 0)
    }

    private fun writeDeparture(w: Writer, version: Int, call: Call) {
        val time = call.expected.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        val scheduled = call.scheduled.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        w.string(call.trip.string("id")).string(call.line.string("name")).string(call.trip.string("headsign"))
        when (version) {
            1, 2 -> w.string(time).u8(call.delay != null)
            3 -> w.string(time).string(scheduled).u8(call.delay != null)
            4 -> w.string(if (call.first) "" else time).string(if (call.last) "" else time)
                .string(if (call.first) "" else scheduled).string(if (call.last) "" else scheduled).u8(call.delay != null)
        }
        if (version > 1) w.uint(call.line.int("colour").toLong())
    }

    private fun writeStop(w: Writer, version: Int, stop: JsonObject) {
        val code = stop.string("code")
        val lines = list("trips").filter { trip -> trip["calls"]!!.jsonArray.any { it.jsonArray[0].jsonPrimitive.content == code } }
            .map { trip -> list("lines").find { it.string("id") == trip.string("line") }!!.string("name") to trip.string("headsign") }
            .distinct()
        w.string(code).string(stop.string("name"))
        if (version > 1) w.string(stop.string("name"))
        w.string(stop.string("zone"))
        if (version > 1) w.string(stop.string("feed"))
        w.float64(stop["lat"]!!.jsonPrimitive.double).float64(stop["lon"]!!.jsonPrimitive.double)
        w.uint(lines.size.toLong())
        lines.forEach { (line, headsign) -> w.string(line).string(headsign) }
    }

    private fun line(exchange: HttpExchange, feed: JsonObject, id: String) {
        val feedID = feed.string("id")
        val line = list("lines").find { it.string("feed") == feedID && it.string("id") == id }
            ?: return error(exchange, 404, "No line $id in feed $feedID")
        val version = feed.int("lineVersion")
        val w = Writer().uint(version.toLong())
        if (version in 1..3) {
            val headsigns = line["headsigns"]!!.jsonArray
            w.string(line.string("name")).uint(line.int("colour").toLong()).uint(line.int("kind").toLong())
                .uint(headsigns.size.toLong())
            headsigns.forEach { w.string(it.jsonPrimitive.content) }
            if (version > 1) w.string(feedID)
            if (version > 2) w.string(id)
        }
        exchange.reply(200, w.bytes(), "application/octet-stream")
    }
}

fun JsonObject.string(key: String) = this[key]!!.jsonPrimitive.content
fun JsonObject.int(key: String) = this[key]!!.jsonPrimitive.int
