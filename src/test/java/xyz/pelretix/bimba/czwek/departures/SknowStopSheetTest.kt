/*
 * Shows SknowStopSheet for one stop inside a themed AppCompatActivity, with the sknow_address
 * preference pointing at the StandIn server. The sheet loads the problems reported at the stop;
 * the tests read them back as checked toggle buttons and last-update texts. Toggling buttons
 * enables save and reset, saving sends the changes and reloads, and a rejected update shows a
 * toast while save stays enabled. SknowRepository.isStopRunning tells whether work for the stop's
 * position is active, which follows the sheet's lifetime, including across recreation.
 */
package xyz.pelretix.bimba.czwek.departures

import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.google.android.material.button.MaterialButton
import java.time.OffsetDateTime
import java.time.ZoneId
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.StandIn
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.data.sknow.SknowRepository
import xyz.pelretix.bimba.czwek.formatDateTime
import xyz.pelretix.bimba.czwek.repo.Position
import xyz.pelretix.bimba.czwek.repo.Stop

@RunWith(RobolectricTestRunner::class)
class SknowStopSheetTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var standIn: StandIn
    private lateinit var host: ActivityController<AppCompatActivity>
    /**
     * The level 1.0 given here is shown on the sheet as "Level 1.0".
     */
    private val stop = Stop("RKAP", "Rondo Kaponiera", "16 → Os. Sobieskiego", 1.0, Position(52.4068, 16.9126), "poznan")
    private lateinit var sheet: SknowStopSheet

    @Before
    fun start() {
        standIn = StandIn()
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("sknow_address", "${standIn.base}/sknow").apply()
        host = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because the sheet's MaterialButtons need a Material theme
        // when they are inflated.
        host.get().setTheme(R.style.Theme_Bimba)
        host.setup()
        sheet = SknowStopSheet(stop)
        sheet.show(host.get().supportFragmentManager, "sknow")
        // The first load is done once wastebasket_full, which the server reports, shows as
        // checked.
        waitFor { button(R.id.wastebasket_full).isChecked }
    }

    @After
    fun stop() {
        // The host is destroyed, and the sheet with it, before the server closes.
        host.pause().stop().destroy()
        standIn.close()
    }

    /**
     * Polls for up to 10 s, sleeping 20 ms between checks and idling the main looper each time, so
     * results posted by background work get delivered. The test fails with "timed out" if the
     * condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun button(id: Int) = sheet.requireView().findViewById<MaterialButton>(id)

    private fun text(id: Int) = sheet.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Builds the expected last-update text: the server's offset time is moved into the system
     * zone, formatted by formatDateTime, and put into R.string.last_update.
     */
    private fun lastUpdate(time: String) = context.getString(R.string.last_update,
        formatDateTime(OffsetDateTime.parse(time).atZoneSameInstant(ZoneId.systemDefault())))

    /**
     * Returns the checked problem buttons in this fixed order, so the expected lists name their
     * ids in the same order.
     */
    private fun checked() = listOf(R.id.wastebasket_full, R.id.wastebasket_broken, R.id.shelter_broken, R.id.bench_broken,
        R.id.timetable_broken, R.id.timetable_missing, R.id.rtid_broken).filter { button(it).isChecked }

    @Test
    fun showsTheStopAndSavesAnUpdate() {
        assertEquals("Rondo Kaponiera", text(R.id.stop_name))
        assertEquals("Level 1.0", text(R.id.stop_level))
        // The server starts with three problems reported at this stop.
        assertEquals(listOf(R.id.wastebasket_full, R.id.wastebasket_broken, R.id.timetable_missing), checked())
        // The wastebasket shows the later of its two problems.
        assertEquals(lastUpdate("2026-12-15T18:30:00+01:00"), text(R.id.wastebasket_last_update))
        assertEquals(lastUpdate("2026-12-10T12:00:00+01:00"), text(R.id.timetable_last_update))
        // With no shelter problem reported, there is no time to show.
        assertEquals("", text(R.id.shelter_last_update))
        // Nothing has changed since the load, so save is disabled.
        assertFalse(button(R.id.button_save).isEnabled)

        button(R.id.wastebasket_full).performClick()
        button(R.id.shelter_broken).performClick()
        assertTrue(button(R.id.button_save).isEnabled)
        button(R.id.button_save).performClick()
        // Waits for both the toast and the reloaded shelter time, because they arrive separately.
        waitFor { ShadowToast.getTextOfLatestToast() == "Update sent" && text(R.id.shelter_last_update) != "" }
        // After the reload there are no pending changes, so save is disabled again.
        assertFalse(button(R.id.button_save).isEnabled)
        // The state read again from the server: the bin is no longer full, the shelter is broken.
        assertEquals(listOf(R.id.wastebasket_broken, R.id.shelter_broken, R.id.timetable_missing), checked())
        // Once the full-bin report is gone, the wastebasket shows the time of its remaining broken
        // report.
        assertEquals(lastUpdate("2026-12-14T09:00:00+01:00"), text(R.id.wastebasket_last_update))
    }

    @Test
    fun resetRejectedUpdateAndClosing() {
        button(R.id.bench_broken).performClick()
        button(R.id.wastebasket_full).performClick()
        // Reset drops both pending changes and restores the state as loaded.
        button(R.id.button_reset).performClick()
        assertEquals(listOf(R.id.wastebasket_full, R.id.wastebasket_broken, R.id.timetable_missing), checked())
        assertFalse(button(R.id.button_save).isEnabled)

        // Mending a shelter that nobody reported broken is rejected, and the update can be sent again.
        button(R.id.shelter_broken).performClick()
        // The second click unchecks the box again, and pressing save sends the shelter as mended.
        button(R.id.shelter_broken).performClick()
        button(R.id.button_save).performClick()
        // Both attempts show the same text, so the toast count is what tells them apart.
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals("Could not send the update: SHELTER_BROKEN is not reported at this stop",
            ShadowToast.getTextOfLatestToast())
        // A failed send leaves save enabled, so the same update can be tried again.
        assertTrue(button(R.id.button_save).isEnabled)
        button(R.id.button_save).performClick()
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals("Could not send the update: SHELTER_BROKEN is not reported at this stop",
            ShadowToast.getTextOfLatestToast())

        assertTrue(SknowRepository().isStopRunning(stop.stopPosition))
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the sheet stops the work for the stop's position.
        assertFalse(SknowRepository().isStopRunning(stop.stopPosition))
    }

    @Test
    fun theSheetComesBackWhenItsScreenIsRecreated() {
        // recreate destroys and rebuilds the activity, and the fragment manager restores the sheet
        // under its tag as a new instance, so the reference is looked up again.
        host.recreate()
        sheet = host.get().supportFragmentManager.findFragmentByTag("sknow") as SknowStopSheet
        waitFor { button(R.id.wastebasket_full).isChecked }
        assertEquals("Rondo Kaponiera", text(R.id.stop_name))
        // The restored sheet has work running for the stop again and shows the stop's data.
        assertTrue(SknowRepository().isStopRunning(stop.stopPosition))
    }
}
