/*
 * Stores the feed switches as a JSON object, one preferences entry per API path in the "feeds"
 * file. When nothing is saved, load gives an empty map, so every feed is on.
 */
package xyz.pelretix.bimba.czwek.settings.feeds

import android.content.Context

import org.json.JSONObject

/**
 * Which feeds of a server are switched on, by feed ID; a feed not listed is on.
 */
data class FeedsSettings(val feeds: MutableMap<String, Boolean>) {
    fun isEnabled(feedID: String): Boolean = feeds[feedID] ?: true

    fun save(context: Context, apiPath: String) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(apiPath, JSONObject(feeds as Map<*, *>).toString())
            .apply()
    }

    companion object {
        const val PREFERENCES = "feeds"

        fun load(context: Context, apiPath: String): FeedsSettings {
            val json = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(apiPath, null)
                ?: return FeedsSettings(mutableMapOf())
            val settings = JSONObject(json)
            // Every value must be a boolean or the string "true" or "false", else getBoolean
            // throws JSONException.
            return FeedsSettings(settings.keys().asSequence().associateWith { settings.getBoolean(it) }.toMutableMap())
        }
    }
}
