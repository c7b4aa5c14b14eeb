package xyz.pelretix.bimba.czwek.data.sources

import android.content.Context
import android.util.Log

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONException
import org.json.JSONObject

/**
 * What a traffic server tells about itself: where its API is, and where its users log in and
 * manage their accounts.
 */
data class Traffic(val apiPath: String, val authEndpoint: String, val accountEndpoint: String) {
    fun toJson(): String = JSONObject()
        .put("apiPath", apiPath)
        .put("authEndpoint", authEndpoint)
        .put("accountEndpoint", accountEndpoint)
        .toString()

    companion object {
        fun of(host: String) = Traffic("/api", "https://$host", "https://$host")

        fun fromJson(json: String): Traffic = JSONObject(json).let {
            Traffic(it.getString("apiPath"), it.getString("authEndpoint"), it.getString("accountEndpoint"))
        }
    }
}

class Server(host: String, var traffic: Traffic) {
    var host: String = host
        private set

    fun setHost(host: String) {
        this.host = host
    }

    fun save(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(HOST_KEY, host)
            .putString(TRAFFIC_KEY, traffic.toJson())
            .apply()
    }

    /**
     * Fetches the traffic information from the host unless it is already known and force is off.
     * When the host can't tell, what was known of it stays, and a new host is assumed to have all
     * at its root.
     */
    suspend fun getTraffic(context: Context, force: Boolean = false) {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val known = prefs.getString(TRAFFIC_HOST_KEY, null) == host
        if (!force && known) {
            return
        }
        try {
            traffic = withContext(Dispatchers.IO) {
                Traffic.fromJson(URL("https://$host/.well-known/traffic-api").readText())
            }
            prefs.edit().putString(TRAFFIC_HOST_KEY, host).apply()
        } catch (e: Exception) {
            if (e !is IOException && e !is JSONException) throw e
            Log.w("Server", "Could not get traffic from $host: $e")
            if (!known) traffic = Traffic.of(host)
        }
        save(context)
    }

    companion object {
        fun get(context: Context): Server {
            val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val host = prefs.getString(HOST_KEY, DEFAULT)!!
            val traffic = prefs.getString(TRAFFIC_KEY, null)?.let { Traffic.fromJson(it) } ?: Traffic.of(host)
            return Server(host, traffic)
        }

        const val DEFAULT = "transit.example"
        const val PREFERENCES = "shp"
        const val HOST_KEY = "host"
        const val TRAFFIC_KEY = "traffic"
        const val TRAFFIC_HOST_KEY = "trafficHost"
    }
}
