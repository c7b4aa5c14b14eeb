/*
 * Reads connection settings from the private "shp" shared preferences and bundles them with feed
 * settings into a Server value.
 */
package xyz.pelretix.bimba.czwek.api

import android.content.Context

import xyz.pelretix.bimba.czwek.settings.feeds.FeedsSettings

data class Server(val host: String, val token: String, val feeds: FeedsSettings, val apiPath: String) {
    companion object {
        fun get(context: Context): Server {
            val prefs = context.getSharedPreferences("shp", Context.MODE_PRIVATE)
            // This is read first because feed settings are loaded per API path; a missing key
            // gives an empty path.
            val apiPath = prefs.getString(API_PATH_KEY, "")!!
            val feeds = FeedsSettings.load(context, apiPath)
            return Server(
                prefs.getString(HOST_KEY, DEFAULT)!!,
                prefs.getString(TOKEN_KEY, "")!!,
                feeds,
                apiPath,
            )
        }

        /**
         * Host used when none is stored.
         */
        const val DEFAULT = "bimba.example"
        const val HOST_KEY = "host"
        const val TOKEN_KEY = "token"
        const val API_PATH_KEY = "apiPath"
    }
}
