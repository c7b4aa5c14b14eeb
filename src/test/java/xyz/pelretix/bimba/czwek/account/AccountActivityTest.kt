/*
 * Drives AccountActivity under Robolectric against a StandIn HTTP server that acts as the sign-in
 * host. The tests type a host or switch on the default server, press the login buttons, and check
 * what Server, User and Client save afterwards. A sign-in or sign-out runs through browse, which
 * replays AppAuth's browser round trip by hand. Network calls finish off the main thread, so the
 * tests poll with until instead of idling the main looper once.
 */
package xyz.pelretix.bimba.czwek.account

import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.acra.sender.JobSenderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import xyz.pelretix.bimba.czwek.BimbaApplication
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.account.fragments.LoginFragment
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.databinding.FragmentLoginBinding
import xyz.pelretix.bimba.czwek.repo.OfflineRepository
import xyz.pelretix.bimba.czwek.repo.User

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A new server is made for each test and closed in stop, so no server-side state passes from
     * one test to the next.
     */
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
        // The device has a browser for AppAuth to open.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(context.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = browser.packageName
                signatures = arrayOf(Signature("0b"))
            })
            addActivityIfNotPresent(browser)
            // AppAuth needs a browsable activity that takes ACTION_VIEW for http and https before
            // it will open the sign-in page.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addDataScheme("http")
                addDataScheme("https")
            })
        }
    }

    @After
    fun stop() = standIn.close()

    /**
     * Idles the main looper, then checks the condition. Between checks it sleeps 25 ms so
     * background threads can make progress. 400 tries give about 10 s before the test fails with
     * "timed out".
     */
    private fun until(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /**
     * setup runs create, start, postCreate, resume and visible, so the first fragment is already
     * in the container when this returns.
     */
    private fun open() = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

    /**
     * Binds to the view of the fragment in R.id.container, so the caller needs the login fragment
     * to be showing there.
     */
    private fun loginOf(activity: AccountActivity) =
        FragmentLoginBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())

    /**
     * The browser step: AppAuth's management activity opens the page, the stand-in answers with a
     * redirect, and AppAuth's redirect activity hands it back, whose result reaches the activity.
     */
    private fun browse(activity: AccountActivity) {
        var started: Intent? = null
        // Keeps the intent that the activity started for a result: it is the AppAuth request, and
        // it is needed again to hand back the result.
        until { shadowOf(activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started).setup()
        // The management activity starts the browser with the page address, and the test fetches
        // that address itself.
        val page = URL(shadowOf(management.get()).nextStartedActivity.data.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so that the 302 and its Location header, which carries the
        // app's redirect address, can be read.
        page.instanceFollowRedirects = false
        assertEquals(302, page.responseCode)
        // Creating RedirectUriReceiverActivity is enough for it to pass the redirect on as a newly
        // started activity.
        val redirect = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))).create().get()
        // AppAuth reads the redirect when its activity resumes, and its result goes to the caller.
        management.newIntent(shadowOf(redirect).nextStartedActivity).pause().resume()
        // Robolectric does not deliver results between activities, so the management activity's
        // result code and data are handed to AccountActivity against the intent it started.
        shadowOf(activity).receiveResult(started, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
        // Clears the started activities that are still queued, so a later browse waits for a new
        // request rather than an old one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /**
     * Signs in with an account on the StandIn host and returns once the activity finishes, which
     * happens after the browser round trip succeeds.
     */
    private fun logIn(activity: AccountActivity) {
        val login = loginOf(activity)
        login.defaultServerSwitch.isChecked = false
        login.server.editText!!.setText(standIn.host)
        login.accountButton.performClick()
        browse(activity)
        until { activity.isFinishing }
    }

    @Test
    fun continueWithATypedHostSavesTheServerAndMovesOnAnonymously() {
        val activity = open()
        val login = loginOf(activity)
        login.defaultServerSwitch.isChecked = false
        login.server.editText!!.setText(standIn.host)
        login.continueButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val server = Server.get(context)
        assertEquals(standIn.host, server.host)
        // The traffic information fetched from the typed host puts its authorization endpoint
        // under that host's /oidc path.
        assertEquals("${standIn.base}/oidc", server.traffic.authEndpoint)
        // Continuing without an account stores no auth state.
        assertNull(User.load(context).authState)
    }

    @Test
    fun blankHostKeepsTheButtonsOffUntilTheDefaultServerIsSwitchedOn() {
        val login = loginOf(open())
        val buttons = listOf(login.accountButton, login.anonymousButton, login.continueButton)
        login.defaultServerSwitch.isChecked = false
        // A host made only of spaces counts as empty, so all three buttons stay disabled.
        login.server.editText!!.setText("  ")
        assertEquals(listOf(false, false, false), buttons.map { it.isEnabled })
        login.defaultServerSwitch.isChecked = true
        // With the default server on, the host field is hidden and its text no longer blocks the
        // buttons.
        assertEquals(View.GONE, login.server.visibility)
        assertEquals(listOf(true, true, true), buttons.map { it.isEnabled })
    }

    @Test
    fun continueWithTheDefaultServerSwitchedOnSavesTheDefaultHost() {
        val activity = open()
        val login = loginOf(activity)
        login.defaultServerSwitch.isChecked = false
        login.server.editText!!.setText(standIn.host)
        // Turning the default server back on after typing a host makes the saved host
        // Server.DEFAULT, not the typed one.
        login.defaultServerSwitch.isChecked = true
        login.continueButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Server.DEFAULT, Server.get(context).host)
    }

    @Test
    fun accountLoginShowsTheProfileAndLogsOutAndTheClientIsReused() {
        // With the super user flag saved, the login screen hides the continue button, as the next
        // assertion checks.
        OfflineRepository(context).saveSuperUser(true)
        val first = open()
        assertEquals(View.GONE, loginOf(first).continueButton.visibility)
        logIn(first)
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        // The client registered during the first sign-in is kept so that its id can be compared
        // after the second sign-in, which shows the client is reused.
        val client = Client.load(context)!!
        assertEquals("${standIn.base}/oidc", client.authEndpoint)

        val activity = open()
        // The avatar loads in the background, and its drawable becomes a BitmapDrawable only once
        // the image has arrived.
        until { activity.findViewById<ImageView>(R.id.avatar).drawable is BitmapDrawable }
        assertEquals("Hello, Ada Lovelace", activity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_layout).title)
        assertEquals(listOf("ada@transit.example", "@ada:transit.example", "12"),
            listOf(R.id.email, R.id.matrix, R.id.seat).map { activity.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, activity.findViewById<ImageView>(R.id.email_verified).visibility)
        assertEquals(View.GONE, activity.findViewById<ImageView>(R.id.matrix_verified).visibility)

        activity.findViewById<Button>(R.id.logout_button).performClick()
        // Logging out also goes through the browser round trip, and afterwards the container goes
        // back to LoginFragment.
        browse(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(User.load(context).authState)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment)

        // Signs in again from the same activity, which is now showing the login fragment.
        logIn(activity)
        assertEquals(client.id, Client.load(context)!!.id)
        assertEquals("Ada Lovelace", User.load(context).getDisplayName(context))
    }

    @Test
    fun failingDiscoveryShowsTheErrorAndReportSendsIt() {
        OfflineRepository(context).saveSuperUser(true)
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(BimbaApplication.REPORT_ADDRESS_KEY, "${standIn.base}/report").commit()
        (context as BimbaApplication).onCreate()
        // The sign-in server goes down after its traffic information was saved.
        val down = StandIn()
        // The traffic information is fetched and saved while the second server is still up.
        // Closing the server afterwards leaves the saved data pointing at a host that no longer
        // answers.
        runBlocking { Server.get(context).apply { setHost(down.host) }.getTraffic(context, true) }
        down.close()
        val login = loginOf(open())
        login.accountButton.performClick()
        // The report button becomes visible when sign-in fails.
        until { login.reportButton.visibility == View.VISIBLE }
        assertEquals(context.getString(R.string.error_while_logging_in), login.errorText.text.toString())

        login.reportButton.performClick()
        assertEquals(context.getString(R.string.report_sent), login.errorText.text.toString())
        // ACRA's sending job, run as the system would run it in ACRA's process.
        val job = context.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        // Scheduled jobs do not run on their own here, so the sender service is created and given
        // the job's id and extras by hand.
        Robolectric.setupService(JobSenderService::class.java)
            .onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        // The StandIn report endpoint returns the reports it has received as a JSON array.
        val reports = { Json.parseToJsonElement(URL("${standIn.base}/report").readText()).jsonArray }
        until { reports().isNotEmpty() }
        val report = reports().single().jsonObject
        assertEquals("true", report["IS_SILENT"]!!.jsonPrimitive.content)
        // The stack trace recorded in the report starts with the failure type that the sign-in
        // threw.
        assertTrue(report["STACK_TRACE"]!!.jsonPrimitive.content.startsWith("AuthorizationException"))
    }
}
