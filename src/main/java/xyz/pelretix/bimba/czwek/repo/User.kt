/*
 * Models the signed-in or anonymous user and saves their AppAuth state and ID token in the "shp"
 * preferences. The ID token's payload is decoded once, at construction, into claims. The address,
 * verification flags, display name and avatar are all read from those claims. load rebuilds a User
 * from what save wrote.
 */
package xyz.pelretix.bimba.czwek.repo

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import android.util.Log

import androidx.appcompat.content.res.AppCompatResources

import java.io.IOException
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import net.openid.appauth.EndSessionRequest

import org.json.JSONObject

import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.account.fragments.AccountFragment

/**
 * The app's user: anonymous without an AuthState, else signed in and described by the claims of
 * their ID token.
 */
class User(val authState: AuthState?, private val idToken: String?) {
    /**
     * The payload is the second dot-separated part of the token, in base64url without padding. A
     * null token, or one without a second part, gives empty claims. A malformed payload makes the
     * constructor throw.
     */
    private val claims = idToken?.split(".")?.getOrNull(1)?.let {
        JSONObject(String(Base64.decode(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
    } ?: JSONObject()

    /**
     * optString gives an empty string for a missing claim, which is turned into null here.
     */
    val emailAddress: CharSequence? = claims.optString("email").ifEmpty { null }
    val matrixID: CharSequence? = claims.optString("matrix_id").ifEmpty { null }
    /**
     * A missing or non-numeric seat reads as 0, and missing flags read as false.
     */
    val seat: Int = claims.optInt("seat")
    val emailVerified: Boolean = claims.optBoolean("email_verified")
    val matrixVerified: Boolean = claims.optBoolean("matrix_verified")

    fun getDisplayName(context: Context): String =
        claims.optString("name").ifEmpty { context.getString(R.string.anonymous_display_name) }

    /**
     * The picture that the ID token names, or the anonymous avatar when it names none or the
     * picture cannot be fetched.
     */
    suspend fun getAvatar(context: Context): Drawable? {
        val picture = claims.optString("picture")
        if (picture.isNotEmpty()) {
            try {
                // The fetch runs on the IO dispatcher. decodeStream returns null for data it
                // cannot decode, which also falls back to the anonymous avatar.
                val bitmap = withContext(Dispatchers.IO) {
                    URL(picture).openStream().use { BitmapFactory.decodeStream(it) }
                }
                if (bitmap != null) return BitmapDrawable(context.resources, bitmap)
            } catch (e: IOException) {
                Log.w("User", "Could not get the avatar $picture: $e")
            }
        }
        return AppCompatResources.getDrawable(context, R.drawable.avatar_anonymous)
    }

    fun save(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(AUTH_STATE_KEY, authState?.jsonSerializeString())
            .putString(ID_TOKEN_KEY, idToken)
            .apply()
    }

    /**
     * The intent that ends the session at the sign-in server and comes back to LOGOUT_CALLBACK.
     */
    fun logout(context: Context): Intent {
        // Throws NullPointerException for an anonymous user or for one whose AuthState lacks a
        // service configuration.
        val request = EndSessionRequest.Builder(authState!!.authorizationServiceConfiguration!!)
            .setIdTokenHint(idToken)
            .setPostLogoutRedirectUri(AccountFragment.LOGOUT_CALLBACK)
            .build()
        return AuthorizationService(context).getEndSessionRequestIntent(request)
    }

    companion object {
        const val PREFERENCES = "shp"
        const val AUTH_STATE_KEY = "authState"
        const val ID_TOKEN_KEY = "idToken"

        fun load(context: Context): User {
            val prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            return User(
                prefs.getString(AUTH_STATE_KEY, null)?.let { AuthState.jsonDeserialize(it) },
                prefs.getString(ID_TOKEN_KEY, null)
            )
        }
    }
}
