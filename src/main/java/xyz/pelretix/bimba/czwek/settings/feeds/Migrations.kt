/*
 * One-time moves of settings from earlier layouts: the feed switches go to a new key, and the
 * geocoding address goes to Transitous's key. A cached file is also deleted. Each function returns
 * early or does nothing when there is nothing to move, so calling it again has no effect.
 */
package xyz.pelretix.bimba.czwek.settings.feeds

import android.content.Context

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import java.io.File

import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.data.sources.Transitous

/**
 * Earlier versions kept the feeds settings under the API path that was saved with the server
 * (api.Server); they move to the path that the server's traffic information names.
 */
fun migrateFeedsSettings(context: Context) {
    val preferences = context.getSharedPreferences(Server.PREFERENCES, Context.MODE_PRIVATE)
    val oldPath = preferences.getString(xyz.pelretix.bimba.czwek.api.Server.API_PATH_KEY, null) ?: return
    val apiPath = Server.get(context).traffic.apiPath
    // When the paths match, the settings already sit under the right key and stay there; otherwise
    // they are copied and the old entry is removed.
    if (oldPath != apiPath) {
        FeedsSettings.load(context, oldPath).save(context, apiPath)
        context.getSharedPreferences(FeedsSettings.PREFERENCES, Context.MODE_PRIVATE).edit { remove(oldPath) }
    }
    // Removing the old path key is what makes later calls return early.
    preferences.edit {
        remove(xyz.pelretix.bimba.czwek.api.Server.API_PATH_KEY)
        remove(xyz.pelretix.bimba.czwek.api.Server.TOKEN_KEY)
    }
}

/**
 * Geocoding now goes through Transitous, so an address set for the geocoder becomes Transitous's.
 */
fun migrateGeocodingSettings(context: Context) {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    val address = preferences.getString(OLD_GEOCODING_ADDRESS_KEY, null) ?: return
    preferences.edit {
        putString(Transitous.ADDRESS_KEY, address)
        remove(OLD_GEOCODING_ADDRESS_KEY)
    }
}

/**
 * Feed information is no longer cached, as the feed chooser asks the server each time.
 */
fun migrateFeedInfoCache(context: Context) {
    // delete returns false, without throwing, when the file is gone.
    File(context.cacheDir, OLD_FEED_INFO_CACHE).delete()
}

private const val OLD_GEOCODING_ADDRESS_KEY = "geocoding_address"
private const val OLD_FEED_INFO_CACHE = "feed_info"
