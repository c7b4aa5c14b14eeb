/*
 * Stores one client registration as three strings in the private preferences file and reads it
 * back. load gives null unless all three are present.
 */
package xyz.pelretix.bimba.czwek.account

import android.content.Context

/**
 * The app's OIDC client registration at one sign-in server (authEndpoint), kept for later logins.
 */
class Client(val id: String, val secret: String, val authEndpoint: String) {
    fun save(context: Context) {
        // apply writes in the background; all three values go in one edit.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(ID_KEY, id)
            .putString(SECRET_KEY, secret)
            .putString(AUTH_ENDPOINT_KEY, authEndpoint)
            .apply()
    }

    companion object {
        /**
         * Shared by save and load; changing any of these names loses clients that are already
         * saved.
         */
        const val PREFERENCES = "shp"
        const val ID_KEY = "clientID"
        const val SECRET_KEY = "clientSecret"
        const val AUTH_ENDPOINT_KEY = "clientAuthEndpoint"

        fun load(context: Context): Client? {
            val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            // Each elvis returns from load itself, so one missing value makes the whole result
            // null.
            return Client(
                prefs.getString(ID_KEY, null) ?: return null,
                prefs.getString(SECRET_KEY, null) ?: return null,
                prefs.getString(AUTH_ENDPOINT_KEY, null) ?: return null
            )
        }
    }
}
