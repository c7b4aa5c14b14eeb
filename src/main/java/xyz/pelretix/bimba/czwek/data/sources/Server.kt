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
     * An unreachable host keeps what was known before.
     */
    suspend fun getTraffic(context: Context, force: Boolean = false) {
        val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        if (!force && prefs.getString(TRAFFIC_HOST_KEY, null) == host) {
            return
        }
        try {
            traffic = withContext(Dispatchers.IO) {
                Traffic.fromJson(URL("https://$host/.well-known/traffic-api").readText())
            }
            prefs.edit().putString(TRAFFIC_HOST_KEY, host).apply()
            save(context)
        } catch (e: IOException) {
            Log.w("Server", "Could not get traffic from $host: $e")
        } catch (e: JSONException) {
            Log.w("Server", "Bad traffic from $host: $e")
        }
    }

    companion object {
        fun get(context: Context): Server {
            val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            val traffic = prefs.getString(TRAFFIC_KEY, null)?.let { Traffic.fromJson(it) }
                ?: Traffic("/api", "", "")
            return Server(prefs.getString(HOST_KEY, DEFAULT)!!, traffic)
        }

        const val DEFAULT = "transit.example"
        const val PREFERENCES = "shp"
        const val HOST_KEY = "host"
        const val TRAFFIC_KEY = "traffic"
        const val TRAFFIC_HOST_KEY = "trafficHost"
    }
}
