/*
 * Keeps one boolean in the private "shp" preferences file, which User shares; it reads false until
 * saved.
 */
package xyz.pelretix.bimba.czwek.repo

import android.content.Context

/**
 * What the app keeps on the device; here whether this user has the account options unlocked.
 */
class OfflineRepository(private val context: Context) {
    val superUser: Boolean
        get() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(SUPER_USER_KEY, false)

    fun saveSuperUser(value: Boolean) {
        // apply writes to disk in the background, but superUser sees the new value at once.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putBoolean(SUPER_USER_KEY, value)
            .apply()
    }

    companion object {
        const val PREFERENCES = "shp"
        const val SUPER_USER_KEY = "superUser"
    }
}
