// Stand-in server for the app's servers (the traffic server, Transitous, ...), which cannot be
// reached here. One HTTPS server on 127.0.0.1 with the keystore stubs/standin.p12, which the test
// JVM trusts through javax.net.ssl.trustStore. Each part answers from stubs/standin/timetable.json
// and from the request. Tests and the start command run it in-process.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class StandIn(dir: File = File(System.getProperty("standin.dir", "stubs"))) : AutoCloseable {
    val data: JsonObject = Json.parseToJsonElement(File(dir, "standin/timetable.json").readText()).jsonObject
    private val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val host: String get() = "localhost:${server.address.port}"
    val base: String get() = "https://$host"
    val transitous = TransitousPart(this)

    init {
        val keyStore = KeyStore.getInstance("PKCS12")
        File(dir, "standin.p12").inputStream().use { keyStore.load(it, PASSWORD) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, PASSWORD)
        server.httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
        TrafficPart(this).register(server)
        transitous.register(server)
        server.createContext("/unavailable") { it.replyJson(503, "\"down for maintenance\"") }
        SknowPart(this).register(server)
        OidcPart(this).register(server)
        ReportPart(this).register(server)
        server.start()
    }

    override fun close() = server.stop(0)

    companion object {
        private val PASSWORD = "standin".toCharArray()
    }
}

fun HttpExchange.query(): Map<String, String> = (requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
    .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }

fun HttpExchange.reply(code: Int, body: ByteArray, type: String) {
    responseHeaders.add("Content-Type", type)
    sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
    responseBody.use { it.write(body) }
}

fun HttpExchange.replyJson(code: Int, body: Any) = reply(code, body.toString().toByteArray(), "application/json")
