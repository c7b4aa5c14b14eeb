/*
 * Drives FirstRunActivity under Robolectric against a StandIn server whose host is saved as the
 * Server before each test and closed after it. The first test walks onboarding by feeding
 * RESULT_OK back for each activity the screen starts: account, then feed chooser, then the main
 * screen. A second launch must go straight to the main screen, so completed onboarding is
 * remembered. The second test checks that the cities download is scheduled when due, waits until
 * it lands, and checks that a later launch queues no second job.
 */
package xyz.pelretix.bimba.czwek.onboarding

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.WorkQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import xyz.pelretix.bimba.czwek.account.AccountActivity
import xyz.pelretix.bimba.czwek.dashboard.MainActivity
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.settings.DownloadCitiesWorker
import xyz.pelretix.bimba.czwek.settings.feeds.FeedChooserActivity

@RunWith(RobolectricTestRunner::class)
class FirstRunActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
        // Persists the StandIn's host as the server, so the activity under test reads it back from
        // there.
        Server.get(context).apply { setHost(standIn.host) }.save(context)
    }

    @After
    fun stop() = standIn.close()

    /**
     * Pops the next activity this one started for a result, so each call consumes one step of the
     * chain; it gives null if nothing was started.
     */
    private fun Activity.next() = shadowOf(this).nextStartedActivityForResult

    /**
     * Finds all work tagged with the worker's class name; get() blocks until WorkManager answers.
     */
    private fun citiesWork() = WorkManager.getInstance(context)
        .getWorkInfos(WorkQuery.fromTags(DownloadCitiesWorker::class.java.name)).get()

    @Test
    fun onboardingLeadsToTheMainScreenOnce() {
        val first = Robolectric.buildActivity(FirstRunActivity::class.java).setup().get()
        val account = first.next()
        assertEquals(AccountActivity::class.java.name, account.intent.component!!.className)
        shadowOf(first).receiveResult(account.intent, Activity.RESULT_OK, null)
        val feeds = first.next()
        assertEquals(FeedChooserActivity::class.java.name, feeds.intent.component!!.className)
        shadowOf(first).receiveResult(feeds.intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        val second = Robolectric.buildActivity(FirstRunActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        assertTrue(second.isFinishing)
    }

    @Test
    fun citiesAreDownloadedWhenDue() {
        assertTrue(DownloadCitiesWorker.shouldUpdate(context))
        Robolectric.buildActivity(FirstRunActivity::class.java).setup()
        val file = DownloadCitiesWorker.citiesFile(context)
        // Polls up to 500 rounds of 20 ms (about 10 s), idling the main looper so posted work can
        // progress; once the file exists and no tagged work is unfinished, the remaining rounds do
        // nothing.
        repeat(500) {
            if (!file.exists() || citiesWork().any { !it.state.isFinished }) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertTrue(file.readText().contains("\"Poznań\""))
        assertFalse(DownloadCitiesWorker.shouldUpdate(context))
        Robolectric.buildActivity(FirstRunActivity::class.java).setup()
        // A single entry means the launch made after the update enqueued no new download.
        assertEquals(1, citiesWork().size)
    }
}
