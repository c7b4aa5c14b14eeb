/*
 * Tests the feed chooser screen and the migration of feed settings against a StandIn traffic
 * server. The screen test waits for the feed list to load, filters it by text, switches one feed
 * off and saves. The FeedsSettings saved under /api/v4 must then hold that feed disabled and the
 * others enabled. The migration test plants settings under an old apiPath and checks three things:
 * they move to /api/v4, the old key is removed, and a second run keeps the result.
 */
package xyz.pelretix.bimba.czwek.settings

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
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
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.databinding.FeedinfoBinding
import xyz.pelretix.bimba.czwek.settings.feeds.FeedChooserActivity
import xyz.pelretix.bimba.czwek.settings.feeds.FeedsSettings
import xyz.pelretix.bimba.czwek.settings.feeds.migrateFeedsSettings

@RunWith(RobolectricTestRunner::class)
class FeedChooserActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: StandIn

    @Before
    fun start() {
        standIn = StandIn()
        runBlocking { Server.get(context).apply { setHost(standIn.host) }.getTraffic(context, true) }
    }

    @After
    fun stop() = standIn.close()

    /**
     * Robolectric does no layout on its own, so the list is measured with unspecified specs and
     * laid out at 1000 by 2000 to create view holders; every position must be bound, or the !!
     * throws, so all rows must fit that height.
     */
    private fun RecyclerView.rows(): List<FeedinfoBinding> {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return (0 until adapter!!.itemCount).map { FeedinfoBinding.bind(findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    @Test
    fun aFeedSwitchedOffStaysOffAfterSaving() {
        val activity = Robolectric.buildActivity(FeedChooserActivity::class.java).setup().get()
        val recycler = activity.findViewById<RecyclerView>(R.id.results_recycler)
        // Waits up to 500 rounds of 20 ms for the adapter to fill from the server, idling the main
        // looper so results are delivered.
        repeat(500) {
            if (recycler.adapter!!.itemCount == 0) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // All three feeds are shown before filtering.
        assertEquals(listOf("Poznań", "Old town", "Next"), recycler.rows().map { it.feedName.text.toString() })
        // Lower-case old still matches Old town alone, so the filter ignores case.
        activity.findViewById<android.widget.EditText>(R.id.filter_input).setText("old")
        val legacy = recycler.rows().single()
        assertTrue(legacy.feedSwitch.isChecked)
        // The click goes to the row's container, which toggles the switch inside it.
        legacy.feedSwitchContainer.performClick()
        activity.findViewById<android.view.View>(R.id.button_save).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Settings are loaded for the /api/v4 path, where saving stored them.
        val settings = FeedsSettings.load(context, "/api/v4")
        assertFalse(settings.isEnabled("legacy"))
        assertTrue(settings.isEnabled("poznan"))
    }

    @Test
    fun migrationMovesFeedsSettingsToTheServersPath() {
        context.getSharedPreferences("shp", Context.MODE_PRIVATE).edit().putString("apiPath", "/api/v1").apply()
        // Plants settings under /api/v1 with apiPath pointing at that path, the state migration
        // starts from.
        FeedsSettings(mutableMapOf("legacy" to false)).save(context, "/api/v1")
        migrateFeedsSettings(context)
        assertFalse(FeedsSettings.load(context, "/api/v4").isEnabled("legacy"))
        assertFalse(context.getSharedPreferences("shp", Context.MODE_PRIVATE).contains("apiPath"))
        // A second run, with apiPath already gone, must leave the moved settings as they are.
        migrateFeedsSettings(context)
        assertFalse(FeedsSettings.load(context, "/api/v4").isEnabled("legacy"))
    }
}
