// Part of the stand-in server (see StandIn.kt): a plain OpenID Connect sign-in server under /oidc,
// the traffic information's authEndpoint. Discovery, dynamic client registration, an authorization
// endpoint that consents at once for the data file's "oidc" user and redirects with a code, a token
// endpoint that checks the code, the client's secret and the PKCE verifier and answers with an ID
// token (HS256, keyed with the client's secret) carrying the user's claims, the user's picture, and
// end session. Registered clients, codes and sessions are kept in memory.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class OidcPart(private val standIn: StandIn) {
    private class Client(val secret: String, val redirectUris: List<String>)
    private class Grant(
        val clientId: String, val redirectUri: String, val scope: String, val nonce: String?, val challenge: String?,
    )

    private val user = standIn.data["oidc"]!!.jsonObject["user"]!!.jsonObject
    private val clients = ConcurrentHashMap<String, Client>()
    private val codes = ConcurrentHashMap<String, Grant>()
    private val sessions = ConcurrentHashMap<String, String>()      // ID token -> client ID
    private val random = SecureRandom()
    private val issuer get() = "${standIn.base}/oidc"

    fun register(server: HttpServer) {
        server.createContext("/oidc/") { exchange ->
            when (exchange.requestURI.path.removePrefix("/oidc")) {
                "/.well-known/openid-configuration" -> discovery(exchange)
                "/register" -> registerClient(exchange)
                "/authorize" -> authorize(exchange)
                "/token" -> token(exchange)
                "/jwks" -> exchange.replyJson(200, buildJsonObject { put("keys", JsonArray(emptyList())) })
                "/logout" -> endSession(exchange)
                "/picture/${user.string("sub")}" -> picture(exchange)
                else -> exchange.replyJson(404, error("not_found", "No ${exchange.requestURI.path}"))
            }
        }
    }

    private fun discovery(exchange: HttpExchange) = exchange.replyJson(200, buildJsonObject {
        put("issuer", issuer)
        put("authorization_endpoint", "$issuer/authorize")
        put("token_endpoint", "$issuer/token")
        put("registration_endpoint", "$issuer/register")
        put("end_session_endpoint", "$issuer/logout")
        put("jwks_uri", "$issuer/jwks")
        put("response_types_supported", strings("code"))
        put("subject_types_supported", strings("public"))
        put("id_token_signing_alg_values_supported", strings("HS256"))
        put("code_challenge_methods_supported", strings("S256"))
        put("token_endpoint_auth_methods_supported", strings("client_secret_post"))
        put("scopes_supported", strings("openid", "offline_access", "email", "profile"))
    })

    private fun registerClient(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.replyJson(405, error("invalid_request", "POST only"))
        val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        val redirectUris = request["redirect_uris"]?.jsonArray?.map { it.jsonPrimitive.content }
        if (redirectUris.isNullOrEmpty()) {
            return exchange.replyJson(400, error("invalid_redirect_uri", "No redirect_uris"))
        }
        val id = newToken(12)
        val client = Client(newToken(24), redirectUris)
        clients[id] = client
        exchange.replyJson(201, buildJsonObject {
            put("client_id", id)
            put("client_secret", client.secret)
            put("client_id_issued_at", System.currentTimeMillis() / 1000)
            put("client_secret_expires_at", 0)
            put("redirect_uris", strings(*redirectUris.toTypedArray()))
            put("token_endpoint_auth_method", "client_secret_post")
            request["client_name"]?.let { put("client_name", it) }
        })
    }

    /**
     * Unlike a real OpenID Connect provider, which first shows sign-in and consent, this one
     * issues a code for the single fixed user at once and ignores prompt, max_age and any other
     * parameter it does not read.
     */
    private fun authorize(exchange: HttpExchange) {
        val query = exchange.query()
        val client = clients[query["client_id"]]
            ?: return exchange.replyJson(400, error("invalid_client", "Unknown client ${query["client_id"]}"))
        val redirectUri = query["redirect_uri"]
        if (redirectUri !in client.redirectUris) {
            return exchange.replyJson(400, error("invalid_request", "Redirect $redirectUri not registered"))
        }
        val scope = query["scope"] ?: ""
        if (query["response_type"] != "code" || "openid" !in scope.split(" ")) {
            return exchange.replyJson(400, error("unsupported_response_type", "Only the code flow with openid"))
        }
        if (query["code_challenge"] != null && query["code_challenge_method"] != "S256") {
            return exchange.replyJson(400, error("invalid_request", "Only S256 challenges"))
        }
        val code = newToken(16)
        codes[code] = Grant(query["client_id"]!!, redirectUri!!, scope, query["nonce"], query["code_challenge"])
        redirect(exchange, redirectUri, mapOf("code" to code, "state" to query["state"]))
    }

    private fun token(exchange: HttpExchange) {
        val form = form(exchange)
        val client = clients[form["client_id"]]
        // Only client_secret_post is read; the client_secret_basic header, the default method for
        // OAuth clients, is not accepted.
        if (client == null || client.secret != form["client_secret"]) {
            return exchange.replyJson(401, error("invalid_client", "Bad client credentials"))
        }
        if (form["grant_type"] != "authorization_code") {
            return exchange.replyJson(400, error("unsupported_grant_type", "Only authorization_code"))
        }
        // Codes never expire here, only vanish when used, while a real provider rejects codes
        // after a short lifetime.
        val grant = codes.remove(form["code"] ?: "")
        val verifier = form["code_verifier"]
        val invalid = when {
            grant == null -> "Unknown or used code"
            grant.clientId != form["client_id"] -> "Code issued to another client"
            grant.redirectUri != form["redirect_uri"] -> "Redirect URI differs"
            grant.challenge != null && base64Url(sha256((verifier ?: "").toByteArray())) != grant.challenge ->
                "PKCE verifier does not match"
            else -> null
        }
        if (invalid != null) return exchange.replyJson(400, error("invalid_grant", invalid))
        val now = System.currentTimeMillis() / 1000
        val idToken = jwt(client.secret, buildJsonObject {
            put("iss", issuer)
            put("aud", form["client_id"])
            put("iat", now)
            put("exp", now + 3600)
            grant!!.nonce?.let { put("nonce", it) }
            user.filterKeys { it != "colour" }.forEach { (key, value) -> put(key, value) }
            put("picture", "$issuer/picture/${user.string("sub")}")
        })
        sessions[idToken] = form["client_id"]!!
        exchange.replyJson(200, buildJsonObject {
            put("access_token", newToken(24))
            put("token_type", "Bearer")
            put("expires_in", 3600)
            // A refresh token is returned but never stored, and only the authorization_code grant
            // is accepted, so it cannot be redeemed as with a real provider; the access token is
            // likewise checked nowhere.
            put("refresh_token", newToken(24))
            put("id_token", idToken)
            put("scope", grant!!.scope)
        })
    }

    private fun endSession(exchange: HttpExchange) {
        val query = exchange.query()
        // Logout needs id_token_hint naming an ID token issued here and a registered post-logout
        // URI, shows no logout page, and ends only that one token's session.
        val clientId = sessions.remove(query["id_token_hint"] ?: "")
            ?: return exchange.replyJson(400, error("invalid_request", "No session for this ID token"))
        val redirectUri = query["post_logout_redirect_uri"]
        if (redirectUri == null || redirectUri !in clients[clientId]!!.redirectUris) {
            return exchange.replyJson(400, error("invalid_request", "Redirect $redirectUri not registered"))
        }
        redirect(exchange, redirectUri, mapOf("state" to query["state"]))
    }

    private fun picture(exchange: HttpExchange) {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        val colour = user.string("colour").toInt(16)
        for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, colour)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.reply(200, png, "image/png")
    }

    private fun redirect(exchange: HttpExchange, uri: String, parameters: Map<String, String?>) {
        val query = parameters.filterValues { it != null }.entries
            .joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
        exchange.responseHeaders.add("Location", "$uri?$query")
        exchange.reply(302, ByteArray(0), "text/plain")
    }

    private fun form(exchange: HttpExchange): Map<String, String> = exchange.requestBody.readBytes().decodeToString()
        .split("&").filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore("=")) to decode(it.substringAfter("=", "")) }

    private fun jwt(key: String, claims: JsonObject): String {
        val header = buildJsonObject { put("alg", "HS256"); put("typ", "JWT") }
        val content = base64Url(header.toString().toByteArray()) + "." + base64Url(claims.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA256")) }
        return content + "." + base64Url(mac.doFinal(content.toByteArray()))
    }

    private fun decode(text: String) = URLDecoder.decode(text, "UTF-8")
    private fun newToken(bytes: Int) = base64Url(ByteArray(bytes).also { random.nextBytes(it) })
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)
    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    private fun strings(vararg values: String) = JsonArray(values.map { JsonPrimitive(it) })
    private fun error(code: String, description: String) =
        buildJsonObject { put("error", code); put("error_description", description) }
}
