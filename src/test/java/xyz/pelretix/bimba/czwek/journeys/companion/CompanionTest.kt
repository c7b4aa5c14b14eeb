/*
 * Runs CompanionActivity and JourneyService together under Robolectric, for journeys made of a
 * walk and a tram ride or of the ride alone. Each test opens the screen as a search would and
 * builds the service from the intent the screen started. It then moves through steps and stops
 * with next, previous and skip, or with simulated GPS fixes, and reads the stop, step and times on
 * screen. When crowdsourcing is enabled, the service posts positions to the StandIn submit
 * endpoint. Reaching the destination finishes the screen and stops the service, and the service's
 * notification can reopen the screen or end the journey.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.infrastructure.Serializer
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import standin.StandIn
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.data.sources.Transitous
import xyz.pelretix.bimba.czwek.formatTimeHM
import xyz.pelretix.bimba.czwek.repo.Event
import xyz.pelretix.bimba.czwek.repo.Journey
import xyz.pelretix.bimba.czwek.repo.Leg
import xyz.pelretix.bimba.czwek.repo.LegStop
import xyz.pelretix.bimba.czwek.repo.Line
import xyz.pelretix.bimba.czwek.repo.LineType
import xyz.pelretix.bimba.czwek.repo.Place
import xyz.pelretix.bimba.czwek.repo.Position
import xyz.pelretix.bimba.czwek.repo.Vehicle
import xyz.pelretix.bimba.czwek.api.transitous.model.Leg as TransitousLeg

@RunWith(RobolectricTestRunner::class)
class CompanionTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private lateinit var standIn: StandIn
    /**
     * Every activity that is built is kept here so stop can destroy each one; a test that tears
     * one down itself removes it from the list first.
     */
    private val activities = mutableListOf<ActivityController<CompanionActivity>>()
    /**
     * Set by open and destroyed in stop, so every test has to call open.
     */
    private lateinit var service: ServiceController<JourneyService>

    // A walk from Zamek Cesarski to Bałtyk in MOTIS's form: two steps, with their shapes.
    private val walk = Leg(
        Serializer.moshi.adapter(TransitousLeg::class.java).fromJson(
            """{"mode": "WALK", "duration": 600, "realTime": false, "scheduled": true,
            "from": {"name": "Zamek Cesarski", "lat": 52.4075, "lon": 16.9190, "level": 0},
            "to": {"name": "Bałtyk", "lat": 52.4040, "lon": 16.9110, "level": 0},
            "startTime": "2030-01-01T08:00:00Z", "endTime": "2030-01-01T08:10:00Z",
            "scheduledStartTime": "2030-01-01T08:00:00Z", "scheduledEndTime": "2030-01-01T08:10:00Z",
            "legGeometry": {"points": "wku}bBo|sg_@v|A~xF~{B~xF", "precision": 6, "length": 3},
            "steps": [
                {"relativeDirection": "DEPART", "distance": 310, "fromLevel": 0, "toLevel": 0, "streetName": "Święty Marcin",
                 "exit": "", "stayOn": false, "area": false, "polyline": {"points": "wku}bBo|sg_@v|A~xF", "precision": 6, "length": 2}},
                {"relativeDirection": "LEFT", "distance": 340, "fromLevel": 0, "toLevel": 0, "streetName": "Gajowa",
                 "exit": "", "stayOn": false, "area": false, "polyline": {"points": "_nr}bBoblg_@~{B~xF", "precision": 6, "length": 2}}
            ]}"""
        )!!
    )

    /**
     * Line 16 from Bałtyk through three stops to Most Teatralny, leaving at start and arriving
     * late minutes after the schedule; the last stop on the way tells only its departure.
     */
    private fun ride(start: ZonedDateTime, late: Long): Leg {
        val line = Line("16", Color.RED, LineType.TRAM, listOf(), "transitous", null)
        // Builds an Event whose first two times are shifted by late and whose last two are not.
        // With start at 08:00, event(9, 3) gives 08:12 and 08:09; the screen shows 08:12 as the
        // arrival and strikes through 08:09 as the schedule.
        fun event(minutes: Long, late: Long = 0) = Event(
            "tt16", Vehicle(line, "Os. Sobieskiego"), start.plusMinutes(minutes + late),
            start.plusMinutes(minutes + late), start.plusMinutes(minutes), start.plusMinutes(minutes), true
        )
        fun place(name: String, latitude: Double, longitude: Double) = Place(name, null, Position(latitude, longitude))
        // The intermediate stops come at 3, 5 and 7 minutes, and copy clears the last one's
        // arrival time.
        return Leg(
            event(0), event(9, late), place("Bałtyk", 52.4040, 16.9110), place("Most Teatralny", 52.4122, 16.9180),
            listOf(
                LegStop(place("Rondo Kaponiera", 52.4068, 16.9126), event(3)),
                LegStop(place("Fredry", 52.4076, 16.9136), event(5)),
                LegStop(place("Święty Marcin", 52.4092, 16.9156), event(7).copy(arrivalTime = null)),
            ),
            listOf(), true
        )
    }

    @Before
    fun start() {
        standIn = StandIn()
        // Positions are submitted to the StandIn server, whose received list collects them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(Transitous.CROWDSOURCING_KEY, "${standIn.base}/api/v1/submit").apply()
        // The service reads GPS fixes, which need fine location permission.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // No network for the map: osmdroid downloads no tiles.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @After
    fun stop() {
        // Activities are destroyed before the service, and the server is closed last.
        activities.forEach { it.pause().stop().destroy() }
        service.destroy()
        standIn.close()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Starts the companion as the search does: the screen starts the service.
     */
    private fun open(journey: Journey): CompanionActivity {
        val intent = CompanionActivity.getIntent(context, journey)
            .putExtra(CompanionActivity.SOURCE, CompanionActivity.SOURCE_SEARCH)
        activities.add(Robolectric.buildActivity(CompanionActivity::class.java, intent).setup())
        // The screen only asks for the service to start; Robolectric records that intent without
        // starting anything, so the service is built from the recorded intent and given one start
        // command.
        service = Robolectric.buildService(JourneyService::class.java, shadowOf(context).nextStartedService)
            .create().startCommand(0, 1)
        // Runs the work posted during creation and the start command, so the first leg is on
        // screen before the test reads it.
        idle()
        return activities.last().get()
    }

    /**
     * The traveller is at latitude, longitude when the service next asks.
     */
    private fun at(latitude: Double, longitude: Double) {
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
        )
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /**
     * Idles after the click so the screen has redrawn before its text is read.
     */
    private fun CompanionActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    private fun CompanionActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun walkThenRideToTheEnd() {
        // Crowdsourcing is turned on here and left off in the other tests.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(JourneyService.CROWDSOURCING_ENABLED_KEY, true).apply()
        // A start twenty minutes ahead keeps the ride in the future, so the journey is not treated
        // as over.
        val start = ZonedDateTime.now().plusMinutes(20)
        val activity = open(Journey(listOf(walk, ride(start, 3))))

        // A walk shows its current step as the direction and street on one line and the step's
        // distance on the next.
        assertEquals("Go along Święty Marcin\n310 m", activity.text(R.id.content))
        assertEquals("16", activity.text(R.id.next_leg_line))
        // On the first step there is nothing before it, so previous is disabled.
        assertFalse(activity.findViewById<View>(R.id.previous).isEnabled)
        activity.click(R.id.next)
        assertEquals("Turn left onto Gajowa\n340 m", activity.text(R.id.content))
        activity.click(R.id.previous)
        assertEquals("Go along Święty Marcin\n310 m", activity.text(R.id.content))
        activity.click(R.id.next)
        // From the first step, the first next reaches the second step and the second next reaches
        // the ride.
        activity.click(R.id.next)

        // The ride: this stop, the stops on the way folded, and the arrival 3 minutes late.
        assertEquals("Bałtyk", activity.text(R.id.this_stop))
        // The three intermediate stops start folded into a count.
        assertEquals("3 stops", activity.text(R.id.intermediate_stops_number))
        val scroll = activity.findViewById<View>(R.id.intermediate_stops_scroll)
        assertEquals(View.GONE, scroll.visibility)
        activity.click(R.id.stops_expand)
        assertEquals(View.VISIBLE, scroll.visibility)
        assertEquals(3, activity.findViewById<LinearLayout>(R.id.intermediate_stops).childCount)
        // Either the expand control or the count itself toggles the list.
        activity.click(R.id.intermediate_stops_number)
        assertEquals(View.GONE, scroll.visibility)
        // The arrival time is start plus 9 minutes plus 3 late, which is start plus 12.
        assertEquals("Alight at the destination at ${start.plusMinutes(12).formatTimeHM()}", activity.text(R.id.final_stop_label))
        val schedule = activity.findViewById<TextView>(R.id.schedule_time)
        assertEquals(start.plusMinutes(9).formatTimeHM(), schedule.text.toString())
        // The scheduled time differs from the arrival, so it is struck through.
        assertTrue(schedule.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // On the ride, next moves one stop forward, leaving two stops between here and the
        // destination.
        activity.click(R.id.next)
        assertEquals("Rondo Kaponiera", activity.text(R.id.this_stop))
        assertEquals("2 stops", activity.text(R.id.intermediate_stops_number))

        // Coming to Fredry moves there; the position is shared, once in 15 seconds.
        at(52.4076, 16.9136)
        // This fix comes 5 s after the first one, inside the 15-second limit, so this position is
        // not sent.
        at(52.4077, 16.9137)
        assertEquals("Fredry", activity.text(R.id.this_stop))
        // With one stop left before the destination, the label shows that stop's departure at
        // start plus 7, since the stop has no arrival time, and its name replaces the count.
        assertEquals("then, at ${start.plusMinutes(7).formatTimeHM()}", activity.text(R.id.intermediate_stops_number_label))
        assertEquals("Święty Marcin", activity.text(R.id.intermediate_stops_number))
        assertEquals(R.drawable.il_position_send, shadowOf(activity.findViewById<ImageView>(R.id.crowdsourcing_icon).drawable).createdFromResId)
        val log = service.get().logFile!!
        val deadline = System.currentTimeMillis() + 10_000
        // The refused send is written to the log as "Too early" asynchronously, so the test waits
        // up to 10 s of real time for it.
        while (!(log.exists() && log.readText().contains("Too early")) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Only the first position reached the server.
        assertEquals(listOf("tt16"), standIn.transitous.received.map { it["motis_trip_id"]!!.jsonPrimitive.content })

        // Coming to the destination ends the journey.
        at(52.4122, 16.9180)
        assertTrue(activity.isFinishing)
        // The service stops itself once the journey ends.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun theWalkFollowsTheLocationAndSkipGoesToTheRide() {
        // No crowdsourcing preference is set, so sharing stays off in this test.
        val activity = open(Journey(listOf(walk, ride(ZonedDateTime.now().plusMinutes(20), 0))))

        // Where the second step begins: the step moves on, and the map shows the walker there.
        at(52.4060, 16.9150)
        assertEquals("Turn left onto Gajowa\n340 m", activity.text(R.id.content))
        // The map holds a single marker, placed at the walker's fix.
        val marker = activity.findViewById<MapView>(R.id.map).overlays.filterIsInstance<Marker>().single()
        assertEquals(52.4060, marker.position.latitude, 1e-9)
        assertEquals(16.9150, marker.position.longitude, 1e-9)

        // skip jumps past the rest of the walk straight to the ride.
        activity.click(R.id.skip)
        assertEquals("Bałtyk", activity.text(R.id.this_stop))
        // With no delay there is no schedule time to show, so it is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.schedule_time).visibility)
        // With crowdsourcing off, the position is not shared.
        at(52.4068, 16.9126)
        // A fix at Rondo Kaponiera moves the ride to that stop.
        assertEquals("Rondo Kaponiera", activity.text(R.id.this_stop))
        assertEquals(R.drawable.il_position_send_off, shadowOf(activity.findViewById<ImageView>(R.id.crowdsourcing_icon).drawable).createdFromResId)
        assertEquals(listOf<Any>(), standIn.transitous.received)
    }

    @Test
    fun aRideAdvancedByNextToItsDestinationEndsThere() {
        val activity = open(Journey(listOf(ride(ZonedDateTime.now().plusMinutes(20), 0))))
        // Three nexts pass the intermediate stops and the fourth reaches the destination, after
        // which next is disabled.
        repeat(4) { activity.click(R.id.next) }
        assertEquals("Most Teatralny", activity.text(R.id.this_stop))
        assertFalse(activity.findViewById<View>(R.id.next).isEnabled)
        // Standing at the destination still ends the journey after it was reached with next.
        at(52.4122, 16.9180)
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun theNotificationOpensTheScreenWhereTheJourneyIsAndStopsIt() {
        // Moves to the second step, then destroys the screen while the service keeps running.
        open(Journey(listOf(walk, ride(ZonedDateTime.now().plusMinutes(20), 0)))).click(R.id.next)
        activities.removeAt(0).pause().stop().destroy()

        // The service keeps a single notification for the journey.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification's content intent reopens the screen, which shows the step the journey
        // had reached.
        activities.add(Robolectric.buildActivity(CompanionActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup())
        val activity = activities.last().get()
        assertEquals("Turn left onto Gajowa\n340 m", activity.text(R.id.content))

        // Notification actions do not fire here, so the first action's intent is passed to
        // onStartCommand by hand; it ends the journey.
        service.get().onStartCommand(shadowOf(notification.actions[0].actionIntent).savedIntent, 0, 2)
        idle()
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }

    @Test
    fun aJourneyLongOverCloses() {
        // A ride that started two hours ago is over, so the screen closes as soon as it opens.
        val activity = open(Journey(listOf(walk, ride(ZonedDateTime.now().minusHours(2), 0))))
        assertTrue(activity.isFinishing)
    }
}
