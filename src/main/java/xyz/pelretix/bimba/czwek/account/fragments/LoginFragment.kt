/*
 * Runs the sign-in screen, where the user picks a traffic server and then continues without an
 * account or logs in through OpenID Connect with AppAuth. startAuth saves the chosen host and
 * fetches the issuer's discovery document. It then reuses a stored Client whose auth endpoint
 * matches, or registers a new one, and hands an authorization intent to AccountActivity. The
 * result comes back through onAuthorization, which trades the code for tokens, and any failure
 * along the way goes to onAuthError. authState and client are shared by these callbacks, so each
 * one relies on the earlier steps having set them, and every successful path ends in moveOn.
 */
package xyz.pelretix.bimba.czwek.account.fragments

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.security.MessageDigest
import kotlin.math.max
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientSecretPost
import net.openid.appauth.RegistrationRequest
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import org.acra.ktx.sendSilentlyWithAcra
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.account.AccountActivity
import xyz.pelretix.bimba.czwek.account.Client
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.databinding.FragmentLoginBinding
import xyz.pelretix.bimba.czwek.repo.OfflineRepository
import xyz.pelretix.bimba.czwek.repo.User

class LoginFragment : Fragment() {
    private var _binding: FragmentLoginBinding? = null

    /**
     * Throws if read while _binding is null, that is, before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    private lateinit var server: Server
    private var client: Client? = null
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Set only in onCreateView when the fragment is attached; every dialog, repository and AppAuth
     * call after that uses it.
     */
    private lateinit var _context: Context
    /**
     * Created in onRetrieveConfiguration; performAuthorization, onAuthorization and onTokenRequest
     * all assume it is already initialised.
     */
    private lateinit var authState: AuthState
    /**
     * Holds the last failure recorded by onAuthError, so the report button has something to send.
     */
    private var authError: Exception? = null

    /**
     * Assigned by the anonymous button, by doContinue's fallback or after a token exchange, always
     * just before moveOn reads it.
     */
    private lateinit var user: User

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentLoginBinding.inflate(inflater)
        // Without a context, a bare view comes back with no listeners, and _context stays
        // uninitialised.
        if (context == null) return binding.root
        _context = requireContext()

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Each side takes the larger of the cutout's safe inset and the system bar inset, so a
            // left cutout of 80 with a bar of 0 gives 80.
            v.setPadding(
                max(windowInsets.displayCutout?.safeInsetLeft ?: 0, insets.left),
                max(windowInsets.displayCutout?.safeInsetTop ?: 0, insets.top),
                max(windowInsets.displayCutout?.safeInsetRight ?: 0, insets.right),
                max(windowInsets.displayCutout?.safeInsetBottom ?: 0, insets.bottom)
            )
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        binding.server.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                // A blank or whitespace-only host disables all three buttons.
                binding.accountButton.isEnabled = !p0.isNullOrBlank()
                binding.anonymousButton.isEnabled = !p0.isNullOrBlank()
                binding.continueButton.isEnabled = !p0.isNullOrBlank()
            }
        })

        // Turning the default server on enables the buttons whatever the field holds; turning it
        // off enables them only for a host in the field, as typing does.
        binding.defaultServerSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.server.visibility = if (isChecked) {
                binding.accountButton.isEnabled = true
                binding.anonymousButton.isEnabled = true
                binding.continueButton.isEnabled = true
                View.GONE
            } else {
                val typed = !binding.server.editText!!.text.isNullOrBlank()
                binding.accountButton.isEnabled = typed
                binding.anonymousButton.isEnabled = typed
                binding.continueButton.isEnabled = typed
                View.VISIBLE
            }
        }

        binding.serverInfoButton.setOnClickListener {
            val message = MaterialAlertDialogBuilder(_context)
                .setIcon(
                    AppCompatResources.getDrawable(
                        _context,
                        R.drawable.info
                    )
                )
                .setTitle(R.string.what_is_a_traffic_server)
                .setMessage(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        Html.fromHtml(
                            getString(R.string.server_info), Html.FROM_HTML_MODE_LEGACY
                        )
                    else Html.fromHtml(getString(R.string.server_info))
                )
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show().findViewById<TextView>(android.R.id.message)
            // Links in the HTML message are clickable only with this movement method; the lookup
            // can return null, hence the safe call.
            message?.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.reportButton.setOnClickListener {
            // authError is set by onAuthError, which is also the only place that shows this
            // button.
            authError?.sendSilentlyWithAcra()
            binding.errorText.setText(R.string.report_sent)
            binding.reportButton.visibility = View.GONE
        }

        server = Server.get(_context)
        binding.server.editText!!.setText(server.host)
        // Setting the switch here runs its listener, so a saved default host hides the field and
        // enables the buttons.
        binding.defaultServerSwitch.isChecked = server.host == Server.DEFAULT

        binding.accountButton.setOnClickListener {
            startAuth()
        }

        // Acts only on the Enter key-up, and only while the continue button is shown; returning
        // true consumes that event.
        binding.server.editText!!.setOnKeyListener { _, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP && binding.continueButton.visibility == View.VISIBLE) {
                doContinue()
                true
            } else {
                false
            }
        }



        binding.continueButton.setOnClickListener { doContinue() }
        binding.anonymousButton.setOnClickListener {
            user = User(null, null)
            moveOn()
        }

        val offlineRepository = OfflineRepository(_context)
        // Once the flag is saved by doContinue, every later visit shows the account and anonymous
        // options straight away.
        if (offlineRepository.superUser) {
            binding.continueButton.visibility = View.GONE
            binding.anonymousButton.visibility = View.VISIBLE
            binding.accountButton.visibility = View.VISIBLE
        }

        return binding.root
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun doContinue() {
        // The field text is hashed as UTF-8 bytes and compared against the lowercase hex of the
        // digest.
        val h = MessageDigest.getInstance("SHA-256")
        h.update(binding.server.editText!!.text.toString().toByteArray())
        val d = h.digest()
        // a server entry with a matching hash unlocks the account options
        if (d.toHexString() == "0621b618c336648cd99dcf85bec68b61741c8679a27ef13eef7f91cc24e2eb80") {
            binding.continueButton.visibility = View.GONE
            binding.anonymousButton.visibility = View.VISIBLE
            binding.accountButton.visibility = View.VISIBLE
            // Puts the saved host back into the field, replacing the text that was typed.
            binding.server.editText!!.setText(server.host)
            OfflineRepository(_context).saveSuperUser(true)
        } else {
            // Any other entry continues anonymously, just like the anonymous button.
            user = User(null, null)
            moveOn()
        }
    }

    /**
     * The host is set and persisted before the traffic data is fetched, and startAuth reads
     * server.traffic.authEndpoint only after this returns.
     */
    private suspend fun setServer(host: String) {
        server.setHost(host)
        server.save(_context)
        server.getTraffic(_context, true)
    }

    private fun startAuth() {
        binding.errorText.visibility = View.GONE
        binding.reportButton.visibility = View.GONE
        // MainScope runs on the main thread, so the binding is read on the UI thread, and
        // setServer finishes before discovery starts.
        MainScope().launch {
            val host =
                if (binding.defaultServerSwitch.isChecked) Server.DEFAULT
                else binding.server.editText!!.text.toString()
            setServer(host)

            // AppAuth loads the issuer's discovery document from this endpoint and passes either a
            // configuration or an exception to the callback.
            AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(server.traffic.authEndpoint)) { serviceConfiguration, ex ->
                onRetrieveConfiguration(serviceConfiguration, ex)
            }
        }
    }

    private fun onAuthError(ex: Exception) {
        binding.errorText.visibility = View.VISIBLE
        binding.errorText.setText(R.string.error_while_logging_in)
        binding.reportButton.visibility = View.VISIBLE
        authError = ex
    }

    private fun onRetrieveConfiguration(
        serviceConfiguration: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?,
    ) {
        if (ex != null) {
            Log.e("OIDC", "failed to fetch configuration")
            onAuthError(ex)
            return
        }
        // When no exception is given, AppAuth supplies a configuration, so the non-null assertion
        // holds on this path.
        authState = AuthState(serviceConfiguration!!)

        client = Client.load(_context)
        // A stored client is reused only for the same auth endpoint; a different server leads to a
        // new registration, which overwrites the stored client.
        if (client != null && client!!.authEndpoint == server.traffic.authEndpoint) {
            performAuthorization()
            return
        }

        // Registering the logout callback together with the login one lets this single client
        // serve both redirects.
        val redirectUris = listOf(CALLBACK, AccountFragment.LOGOUT_CALLBACK)
        val registrationRequest =
            RegistrationRequest.Builder(serviceConfiguration, redirectUris)
                .setAdditionalParameters(mapOf(CLIENT_NAME_KEY to CLIENT_NAME)).build()
        val authorizationService = AuthorizationService(_context)
        authorizationService.performRegistrationRequest(
            registrationRequest
        ) { registrationResponse: RegistrationResponse?, ex: AuthorizationException? ->
            onPerformRegistration(
                registrationResponse,
                ex
            )
        }
    }

    private fun onPerformRegistration(
        registrationResponse: RegistrationResponse?,
        ex: AuthorizationException?,
    ) {
        if (ex != null) {
            Log.e("OIDC", "failed to register client")
            onAuthError(ex)
            return
        }
        authState.update(registrationResponse)
        client = Client(
            registrationResponse!!.clientId, registrationResponse.clientSecret!!,
            server.traffic.authEndpoint
        )
        client!!.save(_context)

        // Authorization goes ahead only after the new client is saved, so a later login to the
        // same endpoint can skip registration.
        performAuthorization()
    }

    private fun performAuthorization() {
        // Requests the authorization-code flow, with CALLBACK as the redirect URI registered
        // earlier.
        val builder = AuthorizationRequest.Builder(
            authState.authorizationServiceConfiguration!!,
            client!!.id,
            "code",
            CALLBACK
        ).setScope(SCOPES)

        val authIntent = AuthorizationService(_context).getAuthorizationRequestIntent(builder.build())
        (activity as AccountActivity?)?.launchLogin(authIntent)
    }

    /**
     * This public entry point receives the authorization result; authState is updated with it
     * whether it succeeded or failed.
     */
    fun onAuthorization(resp: AuthorizationResponse?, ex: AuthorizationException?) {
        authState.update(resp, ex)
        if (resp != null) {
            val authorizationService = AuthorizationService(_context)
            // The code is exchanged for tokens, with the client authenticating by posting its
            // secret in the request body.
            authorizationService.performTokenRequest(
                resp.createTokenExchangeRequest(),
                ClientSecretPost(client!!.secret),
            ) { response: TokenResponse?, ex: AuthorizationException? ->
                onTokenRequest(
                    response,
                    ex
                )
            }
        } else {
            // With no response, AppAuth reports the cause as an exception, which the assertion
            // relies on.
            Log.e("OIDC", "auth failed: ${ex!!.message}")
            onAuthError(ex)
            return
        }
    }

    private fun onTokenRequest(
        tokenResponse: TokenResponse?,
        tokenException: AuthorizationException?,
    ) {
        // Recording the token response in authState is what lets the saved User carry fresh
        // tokens.
        authState.update(tokenResponse, tokenException)

        if (tokenResponse != null) {
            // The user keeps both the whole auth state and the ID token from the response.
            user = User(authState, tokenResponse.idToken)
            moveOn()
            return
        } else {
            Log.e("OIDC", "token exchange failed: ${tokenException!!.message}")
            onAuthError(tokenException)
            return
        }
    }

    private fun moveOn() {
        // The user is saved first, and the server is saved next, before the activity is told.
        user.save(_context)
        // Blocks until setServer, including its traffic fetch, completes, so the activity receives
        // a server that is already up to date.
        runBlocking {
            // With the switch on, the default host is used, as in startAuth. If the field is
            // missing, the server is left unchanged.
            val host =
                if (binding.defaultServerSwitch.isChecked) Server.DEFAULT
                else binding.server.editText?.text?.toString() ?: return@runBlocking
            setServer(host)
        }
        (activity as AccountActivity?)?.moveOn(user, server)
    }

    companion object {
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }

        /**
         * Must match the redirect URI used both in registration and in the authorization request.
         */
        val CALLBACK: Uri = Uri.parse("bimba://callback")
        const val CLIENT_NAME_KEY = "client_name"
        const val CLIENT_NAME = "Bimba app (czwek)"
        /**
         * openid asks for an ID token, and offline_access is the OpenID Connect scope for a
         * refresh token.
         */
        const val SCOPES = "openid offline_access email profile"
    }
}
