// Part of the stand-in server (see StandIn.kt): Sknow, where riders report problems at stops. It
// keeps each stop's reported problems with their times, starting from the "sknow" part of the
// data file. GET /sknow/stops/{lat},{lon} answers the stop's state; POST applies an update and
// answers "success" or why it was rejected: an update that cannot be read, names an unknown
// problem kind, or mends a problem not reported at the stop is rejected whole. Messages are CBOR,
// each answer behind a tag: 80000 for a state, 80001 for an update's result.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.nio.ByteBuffer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.Cbor
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SknowPart(standIn: StandIn) {
    private val sknow = standIn.data["sknow"]!!.jsonObject
    private val kinds = sknow["kinds"]!!.jsonArray.map { it.jsonPrimitive.content }

    /** Each stop's problems, by kind (the index in kinds), with the time of the last report. */
    private val problems: MutableMap<Pair<Double, Double>, MutableMap<Int, Long>> =
        sknow["stops"]!!.jsonArray.map { it.jsonObject }.associate { stop ->
            Pair(stop["lat"]!!.jsonPrimitive.double, stop["lon"]!!.jsonPrimitive.double) to
                stop["problems"]!!.jsonObject.entries.associate { (kind, time) ->
                    kinds.indexOf(kind) to OffsetDateTime.parse(time.jsonPrimitive.content).toEpochSecond()
                }.toMutableMap()
        }.toMutableMap()

    fun register(server: HttpServer) {
        server.createContext("/sknow/stops/") { exchange ->
            val position = exchange.requestURI.path.removePrefix("/sknow/stops/").split(",").mapNotNull { it.toDoubleOrNull() }
            when {
                position.size != 2 -> exchange.reply(404, "No stop ${exchange.requestURI.path}".toByteArray(), "text/plain")
                exchange.requestMethod == "GET" -> answer(exchange, STATE, state(Pair(position[0], position[1])))
                exchange.requestMethod == "POST" -> update(exchange, Pair(position[0], position[1]))
                else -> exchange.reply(405, byteArrayOf(), "text/plain")
            }
        }
    }

    private fun state(position: Pair<Double, Double>) =
        Answer("", "", problems[position].orEmpty().mapValues { Timed(it.value) }, null, null)

    private fun update(exchange: HttpExchange, position: Pair<Double, Double>) {
        val update = runCatching { cbor.decodeFromByteArray(Update.serializer(), exchange.requestBody.readBytes()) }
            .getOrElse { return answer(exchange, RESULT, Answer("", "Malformed update: ${it.message}", null, null, null)) }
        val reported = problems.getOrPut(position) { mutableMapOf() }
        val error = update.Infrastructure.firstNotNullOfOrNull { problem ->
            when {
                problem.Kind !in kinds.indices -> "Unknown problem kind ${problem.Kind}"
                !problem.Value && problem.Kind !in reported -> "${kinds[problem.Kind]} is not reported at this stop"
                else -> null
            }
        }
        if (error == null) {
            update.Infrastructure.forEach { if (it.Value) reported[it.Kind] = update.T else reported.remove(it.Kind) }
        }
        answer(exchange, RESULT, Answer(update.SkidderID, error ?: "success", null, null, null))
    }

    private fun answer(exchange: HttpExchange, tag: Int, answer: Answer) {
        val body = cbor.encodeToByteArray(Answer.serializer(), answer)
        exchange.reply(200, ByteBuffer.allocate(5 + body.size).put(0xda.toByte()).putInt(tag).put(body).array(), "application/cbor")
    }

    @Serializable
    private class Update(val SkidderID: String, val T: Long, val Infrastructure: List<Problem>)

    @Serializable
    private class Problem(val Value: Boolean, val Kind: Int)

    @Serializable
    private class Timed(val T: Long)

    /** The stand-in keeps no works or disturbances, so those go as null. */
    @Serializable
    private class Answer(
        val SkidderID: String,
        val ErrorMessage: String,
        val Infrastructure: Map<Int, Timed>?,
        val Works: Map<Int, Timed>?,
        val Disturbance: Timed?,
    )

    companion object {
        private const val STATE = 80000
        private const val RESULT = 80001
        private val cbor = Cbor { ignoreUnknownKeys = true }
    }
}
