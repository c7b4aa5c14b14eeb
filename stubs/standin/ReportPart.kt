// Part of the stand-in server (see StandIn.kt): the receiver of the app's crash reports, which ACRA's
// HTTP sender posts as JSON to /report. It keeps each report that has a REPORT_ID and lists the kept
// reports, oldest first, to a GET of /report.
package standin

import com.sun.net.httpserver.HttpServer
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

class ReportPart(@Suppress("UNUSED_PARAMETER") standIn: StandIn) {
    private val reports = CopyOnWriteArrayList<JsonObject>()

    fun register(server: HttpServer) {
        server.createContext("/report") { exchange ->
            when (exchange.requestMethod) {
                "GET" -> exchange.replyJson(200, JsonArray(reports))
                "POST" -> {
                    val report = runCatching {
                        Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
                    }.getOrNull()
                    if (report?.get("REPORT_ID") == null) {
                        exchange.replyJson(400, buildJsonObject { put("error", "Not an ACRA JSON report") })
                    } else {
                        reports.add(report)
                        exchange.replyJson(200, buildJsonObject { put("received", report["REPORT_ID"]!!) })
                    }
                }
                else -> exchange.replyJson(405, buildJsonObject { put("error", "GET or POST") })
            }
        }
    }
}
