/*
 * Hosts either LoginFragment or AccountFragment in one container and owns the two activity-result
 * launchers the fragments use for their browser steps. A login result is passed back to the
 * fragment in the container. A logout result clears the saved user and swaps in the login screen.
 * moveOn ends the activity with RESULT_OK once a login is complete.
 */
package xyz.pelretix.bimba.czwek.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.account.fragments.AccountFragment
import xyz.pelretix.bimba.czwek.account.fragments.LoginFragment
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.databinding.ActivityAccountBinding
import xyz.pelretix.bimba.czwek.repo.User

/**
 * Shows the login when no user is saved and the profile of a logged-in user; both hand their
 * browser steps (AppAuth's management activity) to this activity.
 */
class AccountActivity : AppCompatActivity() {
    /**
     * Set in onCreate before anything reads it.
     */
    private lateinit var binding: ActivityAccountBinding

    /**
     * Launchers are registered as fields because registerForActivityResult must be called before
     * the activity is started.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // The container must still hold a LoginFragment, since only it launches login, or the cast
        // throws. Each fromIntent gives null for the part that the intent lacks.
        val data = it.data!!
        (supportFragmentManager.findFragmentById(R.id.container) as LoginFragment)
            .onAuthorization(AuthorizationResponse.fromIntent(data), AuthorizationException.fromIntent(data))
    }

    /**
     * Whatever the browser answers, the user is cleared here, so the app is logged out even if the
     * server's session outlives it.
     */
    private val logoutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // Saving a user with both parts null overwrites whatever user was stored before.
        User(null, null).save(this)
        show(LoginFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the shown fragment itself, so a fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            // A stored authState is the sign of a logged-in user; without one the login screen is
            // shown.
            show(if (User.load(this).authState != null) AccountFragment.newInstance() else LoginFragment.newInstance())
        }
    }

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * Called by the hosted fragments; the result returns to the loginLauncher callback above.
     */
    fun launchLogin(intent: Intent) {
        loginLauncher.launch(intent)
    }

    fun launchLogout(intent: Intent) {
        logoutLauncher.launch(intent)
    }

    /**
     * The user and the server are saved by then, so the caller only learns that it may go on.
     */
    @Suppress("UNUSED_PARAMETER")
    fun moveOn(user: User, server: Server) {
        // The caller sees only RESULT_OK, with no data in the intent.
        setResult(RESULT_OK)
        finish()
    }
}
