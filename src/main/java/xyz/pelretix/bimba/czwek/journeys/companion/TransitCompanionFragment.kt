/*
 * Shows one transit leg of a journey as a full-screen panel in the line's colours: the current
 * stop, the stops still ahead, and the arrival at the leg's destination. All data comes from the
 * hosting CompanionActivity's view model; draw() reads leg, currentStop, nextLeg and
 * intermediateOpen and re-renders every dependent view. The navigation buttons send integer
 * requests into JourneyService.requests. While the fragment is resumed, a coroutine listens on
 * JourneyService.crowdsourcingEnabledMessages and keeps the crowdsourcing icon and the view
 * model's flag in step.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.dpToPixelI
import xyz.pelretix.bimba.czwek.formatTimeHM
import xyz.pelretix.bimba.czwek.isTimeSame

class TransitCompanionFragment : Fragment(), CompanionFragment {
    private lateinit var viewModel: CompanionViewModel
    private lateinit var companionActivity: CompanionActivity
    private lateinit var rootView: View
    private lateinit var linePlate: MaterialCardView
    private lateinit var lineIcon: ImageView
    private lateinit var line: TextView
    private lateinit var headsign: TextView
    private lateinit var rtIcon: ImageView
    private lateinit var crowdsourcingIcon: ImageView
    private lateinit var thisStopLabel: TextView
    private lateinit var thisStop: TextView
    private lateinit var intermediateStopsLabel: TextView
    private lateinit var intermediateStopsHeader: TextView
    private lateinit var intermediateStopsButton: MaterialButton
    private lateinit var intermediateStops: LinearLayout
    private lateinit var intermediateStopsScroll: ScrollView
    private lateinit var alightLabel: TextView
    private lateinit var scheduleTime: TextView
    private lateinit var finalStop: TextView
    private lateinit var nextButton: MaterialButton
    private lateinit var previousButton: MaterialButton
    private lateinit var skipButton: MaterialButton
    private lateinit var inflater: LayoutInflater
    /**
     * Started in onResume and cancelled in onPause, so only one listener runs per resumed period.
     */
    private var crowdsourcingJob: Job? = null

    companion object {
        fun newInstance(): TransitCompanionFragment {
            return TransitCompanionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the fragment is hosted by any other activity. The
        // view model must be taken here, before onCreateView, because every drawing step reads it.
        @Suppress("DEPRECATION")
        companionActivity = activity as CompanionActivity
        viewModel = companionActivity.viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_transit_companion, container, false)
        // Kept so draw() can inflate intermediate stop rows later.
        this.inflater = inflater
        // The order matters: findViews must run before draw and primeNavButtons, which touch the
        // lateinit views and would otherwise throw UninitializedPropertyAccessException.
        findViews()
        draw()
        primeNavButtons()
        // Pushes edge views clear of the system bars by adding the bar insets to fixed dp margins,
        // recomputed whenever insets change.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, windowInsets ->
            @Suppress("DEPRECATION")
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            (linePlate.layoutParams as ViewGroup.MarginLayoutParams).let {
                // For example, a top inset of 63 px and dpToPixelI(8f) returning 21 give a
                // topMargin of 84 px.
                it.topMargin = insets.top + dpToPixelI(8f)
                it.leftMargin = insets.left + dpToPixelI(16f)
                // Assigning layoutParams back is what makes the view request a new layout with the
                // changed margin.
                linePlate.layoutParams = it
            }

            // Only in landscape does the this-stop label get the top inset; in portrait it keeps
            // the margin from the layout.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                (thisStopLabel.layoutParams as ViewGroup.MarginLayoutParams).let {
                    it.topMargin = insets.top + dpToPixelI(8f)
                    thisStopLabel.layoutParams = it
                }
            }
            (thisStop.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.rightMargin = insets.right + dpToPixelI(16f)
                thisStop.layoutParams = it
            }
            (intermediateStopsLabel.layoutParams as ViewGroup.MarginLayoutParams).let {
                // The left margin changes only when a display cutout is reported; with no cutout
                // the layout's own margin stays. The same rule applies to the header and the list
                // below.
                @Suppress("DEPRECATION")
                windowInsets.displayCutout?.let { cutout ->
                    it.leftMargin = cutout.safeInsetLeft + insets.left + dpToPixelI(16f)
                }
                intermediateStopsLabel.layoutParams = it
            }
            (intermediateStopsHeader.layoutParams as ViewGroup.MarginLayoutParams).let {
                @Suppress("DEPRECATION")
                windowInsets.displayCutout?.let { cutout ->
                    it.leftMargin = cutout.safeInsetLeft + insets.left + dpToPixelI(16f)
                }
                intermediateStopsHeader.layoutParams = it
            }
            (intermediateStops.layoutParams as ViewGroup.MarginLayoutParams).let {
                @Suppress("DEPRECATION")
                windowInsets.displayCutout?.let { cutout ->
                    it.leftMargin = cutout.safeInsetLeft + insets.left + dpToPixelI(16f)
                }
                intermediateStops.layoutParams = it
            }
            (alightLabel.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.leftMargin = insets.left + dpToPixelI(16f)
                alightLabel.layoutParams = it
            }
            (finalStop.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.leftMargin = insets.left + dpToPixelI(16f)
                it.rightMargin = insets.right + dpToPixelI(16f)
                // The bottom margin keeps the destination 32 dp above the navigation bar inset.
                it.bottomMargin = insets.bottom + dpToPixelI(32f)
                finalStop.layoutParams = it
            }
            
            // The insets are returned unconsumed, so child views still receive them.
            windowInsets
        }

        val compat = WindowInsetsControllerCompat(
            requireActivity().window,
            requireActivity().window.decorView
        )
        // The expression is zero only when bits 0, 4, 8, 12, 16 and 20 of the text colour are all
        // clear. Black text (0xFF000000) gives zero, so the status bar is marked light and gets
        // dark icons; white text (0xFFFFFFFF) gives 0x111111, so it does not.
        compat.isAppearanceLightStatusBars =
            (viewModel.leg!!.start.vehicle.line.textColour(viewModel.leg!!.start.vehicle.line.colour) and 0x111111) == 0

        return rootView
    }

    override fun onResume() {
        super.onResume()

        // The icon starts from the stored flag, so it is right before any message arrives.
        setCrowdsourcingIcon(viewModel.crowdsourcing)

        @Suppress("RedundantCoroutineDispatcher")
        crowdsourcingJob = MainScope().launch {
            try {
                while (true) {
                    val isEnabled = JourneyService.crowdsourcingEnabledMessages.receive()
                    // When the fragment is detached, getActivity() is null and the received value
                    // is dropped without being stored.
                    getActivity()?.runOnUiThread {
                        // Stored so a later resume or redraw shows the same state.
                        viewModel.crowdsourcing = isEnabled
                        setCrowdsourcingIcon(isEnabled)
                    }
                }
            } catch (_: ClosedReceiveChannelException) {
                // ignore
            }
        }
    }

    override fun onPause() {
        super.onPause()

        crowdsourcingJob?.cancel()
    }

    /**
     * Both branches tint with the line's text colour; only the drawable differs between enabled
     * and disabled.
     */
    private fun setCrowdsourcingIcon(isEnabled: Boolean) {
        val textColour = viewModel.leg!!.start.vehicle.line.textColour(
            viewModel.leg!!.start.vehicle.line.colour
        )
        if (isEnabled) {
            crowdsourcingIcon.setImageResource(R.drawable.il_position_send)
            crowdsourcingIcon.imageTintList = ColorStateList.valueOf(textColour)
        } else {
            crowdsourcingIcon.setImageResource(R.drawable.il_position_send_off)
            crowdsourcingIcon.imageTintList = ColorStateList.valueOf(textColour)
        }
    }

    /**
     * Binds each lateinit view by id from rootView, so it must run after inflation.
     */
    private fun findViews() {
        linePlate = rootView.findViewById(R.id.line_plate)
        lineIcon = rootView.findViewById(R.id.line_icon)
        line = rootView.findViewById(R.id.line)
        headsign = rootView.findViewById(R.id.departure_headsign)
        rtIcon = rootView.findViewById(R.id.rt_icon)
        crowdsourcingIcon = rootView.findViewById(R.id.crowdsourcing_icon)
        thisStopLabel = rootView.findViewById(R.id.this_stop_label)
        thisStop = rootView.findViewById(R.id.this_stop)
        intermediateStopsLabel = rootView.findViewById(R.id.intermediate_stops_number_label)
        intermediateStopsHeader = rootView.findViewById(R.id.intermediate_stops_number)
        intermediateStopsButton = rootView.findViewById(R.id.stops_expand)
        intermediateStops = rootView.findViewById(R.id.intermediate_stops)
        intermediateStopsScroll = rootView.findViewById(R.id.intermediate_stops_scroll)
        alightLabel = rootView.findViewById(R.id.final_stop_label)
        scheduleTime = rootView.findViewById(R.id.schedule_time)
        finalStop = rootView.findViewById(R.id.final_stop)
        nextButton = rootView.findViewById(R.id.next)
        previousButton = rootView.findViewById(R.id.previous)
        skipButton = rootView.findViewById(R.id.skip)
    }

    /**
     * Sets texts, colours, visibility, rows and listeners from the view model each time it runs.
     * The !! calls require a leg with a stop at currentStop and a non-null arrival time at its
     * end.
     */
    override fun draw() {
        val stopAt = viewModel.leg!!.getStopAt(viewModel.currentStop)!!
        val lineColour = viewModel.leg!!.start.vehicle.line.colour.toInt()
        val textColour = viewModel.leg!!.start.vehicle.line.textColour(
            viewModel.leg!!.start.vehicle.line.colour
        )

        // Next stays enabled at the last stop only if another leg follows to move on to.
        previousButton.isEnabled = viewModel.currentStop != 0
        nextButton.isEnabled = if (viewModel.leg!!.getStopAt(viewModel.currentStop + 1) == null)
            viewModel.nextLeg != null
        else
            true

        // With no context, as when the fragment is detached, only the button states above are
        // updated.
        context?.also { context ->
            rootView.setBackgroundColor(lineColour)

            linePlate.setCardBackgroundColor(lineColour)
            lineIcon.setImageDrawable(viewModel.leg!!.start.vehicle.line.icon(context))
            line.text = viewModel.leg!!.start.vehicle.line.name
            line.setTextColor(textColour)

            headsign.text = getString(R.string.line_headsign, viewModel.leg!!.start.vehicle.headsign)
            headsign.setTextColor(textColour)

            rtIcon.imageTintList = ColorStateList.valueOf(textColour)
            // INVISIBLE rather than GONE keeps the icon's space, so the header does not shift.
            rtIcon.visibility = when (viewModel.leg!!.end.isRealtime) {
                true -> View.VISIBLE
                false -> View.INVISIBLE
            }

            thisStopLabel.setTextColor(textColour)
            thisStop.text = stopAt.place.name
            thisStop.setTextColor(textColour)

            // Counts the stops from the current one through the end, with start and end added to
            // the intermediates. With 5 intermediates: currentStop 0 gives 7 and the foldable
            // list; 4 gives 3 and names the single remaining stop; 5 gives 2 and hides the
            // section. Values of 0 or less match no branch and leave the views as they were.
            when (viewModel.leg!!.intermediateStops.size + 2 - viewModel.currentStop) {
                in 1..2 -> {
                    intermediateStopsLabel.visibility = View.GONE
                    intermediateStopsHeader.visibility = View.GONE
                    intermediateStopsButton.visibility = View.GONE
                    intermediateStopsScroll.visibility = View.GONE
                }
                3 -> {
                    // With exactly one intermediate stop ahead, it is the list's last entry, shown
                    // by name with its time.
                    intermediateStopsLabel.visibility = View.VISIBLE
                    // A stop that tells only its departure shows that, as its row does.
                    intermediateStopsLabel.text =
                        getString(R.string.then_at, viewModel.leg!!.intermediateStops.last().event.let { it.arrivalTime ?: it.departureTime }!!.formatTimeHM())
                    intermediateStopsHeader.visibility = View.VISIBLE
                    intermediateStopsButton.visibility = View.GONE
                    intermediateStopsScroll.visibility = View.GONE
                    intermediateStopsHeader.text =
                        viewModel.leg!!.intermediateStops.last().place.name
                    // The header no longer folds out a list of stops.
                    intermediateStopsHeader.setOnClickListener(null)
                }
                in 4..Int.MAX_VALUE -> {
                    intermediateStopsLabel.visibility = View.VISIBLE
                    intermediateStopsLabel.text = getString(R.string.then)
                    intermediateStopsHeader.visibility = View.VISIBLE
                    intermediateStopsButton.visibility = View.VISIBLE
                    // Counts intermediate stops after the current one. With 5 intermediates and
                    // currentStop 2 this is 3, meaning stops 3 to 5. Here it is at least 2.
                    val stopsToAlight = viewModel.leg!!.intermediateStops.size - viewModel.currentStop
                    intermediateStopsHeader.text =
                        context.resources.getQuantityString(
                            R.plurals.number_stops,
                            stopsToAlight,
                            stopsToAlight
                        )
                    // Clearing first stops rows from piling up on repeated draws.
                    intermediateStops.removeAllViews()

                    // takeLast keeps exactly the stopsToAlight entries that lie after the current
                    // stop.
                    viewModel.leg!!.intermediateStops.takeLast(
                        viewModel.leg!!.intermediateStops.size - viewModel.currentStop
                    ).forEach {
                        // Inflated with no parent, so the row root's layout attributes are dropped
                        // and addView's default LinearLayout params apply.
                        val row = inflater.inflate(R.layout.intermediate_row, null, false)!!

                        row.findViewById<TextView>(R.id.arrival_time).apply {
                            if (it.event.arrivalTime != null) {
                                text = it.event.arrivalTime!!.formatTimeHM()
                                visibility = View.VISIBLE
                                setTextColor(textColour)
                            } else
                                visibility = View.GONE
                        }

                        row.findViewById<TextView>(R.id.departure_time).apply {
                            // A departure equal to the arrival is hidden, so such a stop shows a
                            // single time.
                            if (it.event.departureTime != null && it.event.departureTime != it.event.arrivalTime) {
                                setTextColor(textColour)
                                visibility = View.VISIBLE
                                text = it.event.departureTime!!.formatTimeHM()
                            } else
                                visibility = View.GONE
                        }

                        row.findViewById<TextView>(R.id.stop).apply {
                            text = it.place.name
                            setTextColor(textColour)
                        }
                        // Stop icons are hidden for every row in this list.
                        row.findViewById<ImageView>(R.id.stop_icon).visibility = View.GONE
                        row.findViewById<ImageView>(R.id.stop_icon_bg).visibility = View.GONE

                        intermediateStops.addView(row)
                    }

                    // Restores the expanded state kept in the view model across redraws; a
                    // rotation of 180 marks the arrow as open.
                    if (viewModel.intermediateOpen) {
                        intermediateStopsScroll.visibility = View.VISIBLE
                        intermediateStopsButton.rotation = 180f
                    }

                    // Toggles visibility and the stored flag together, so they stay in step. The
                    // rotation accumulates (180, 360, …), which looks the same as flipping back
                    // and forth.
                    fun listener() {
                        intermediateStopsScroll.visibility =
                            if (intermediateStopsScroll.visibility == View.GONE) View.VISIBLE
                            else View.GONE
                        intermediateStopsButton.rotation += 180f
                        viewModel.intermediateOpen = !viewModel.intermediateOpen
                    }

                    // The header and the arrow button both toggle the list.
                    intermediateStopsHeader.setOnClickListener {
                        listener()
                    }

                    intermediateStopsButton.setOnClickListener {
                        listener()
                    }
                }
            }

            intermediateStopsLabel.setTextColor(textColour)
            intermediateStopsHeader.setTextColor(textColour)
            intermediateStopsButton.strokeColor = ColorStateList.valueOf(textColour)
            intermediateStopsButton.iconTint = ColorStateList.valueOf(textColour)

            alightLabel.text = getString(
                R.string.alight_at_destination_at,
                viewModel.leg!!.end.arrivalTime!!.formatTimeHM()
            )
            alightLabel.setTextColor(textColour)

            // Hidden when the scheduled arrival is null, or when isTimeSame reports it matches the
            // actual arrival. Only a differing schedule is shown, dimmed to 62 % and struck
            // through beside the real time.
            if (viewModel.leg!!.end.scheduledArrival?.isTimeSame(viewModel.leg!!.end.arrivalTime!!) != false)
                scheduleTime.visibility = View.GONE
            else {
                scheduleTime.text = viewModel.leg!!.end.scheduledArrival?.formatTimeHM()
                scheduleTime.setTextColor(textColour)
                scheduleTime.alpha = 0.62f
                // The strike-through flag is OR-ed in, keeping any paint flags already set.
                scheduleTime.paintFlags = scheduleTime.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            finalStop.text = viewModel.leg!!.destination.name
            finalStop.setTextColor(textColour)
        }
    }

    /**
     * Sets the listeners, colours and initial states of the navigation buttons once per view
     * creation. draw() later updates only their enabled state.
     */
    private fun primeNavButtons() {
        val textColour = viewModel.leg!!.start.vehicle.line.textColour(
            viewModel.leg!!.start.vehicle.line.colour
        )
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
        )
        // Colours follow the order of states: enabled first, disabled second. The disabled colour
        // replaces the alpha byte only, so both keep the line's RGB.
        val colours = intArrayOf(textColour, (textColour and 0xffffff) or 0x9e000000.toInt())
        // For example, white text 0xFFFFFFFF gives a disabled colour of 0x9EFFFFFF, where alpha
        // 0x9E = 158, about 62 % opaque.
        val colourStateList = ColorStateList(states, colours)

        // requests: 1 = next stop, -1 = previous stop, 2 = skip to next leg
        nextButton.setOnClickListener {
            // The send runs in a fresh coroutine on the main dispatcher. That scope is not
            // cancelled with the fragment.
            MainScope().launch {
                JourneyService.requests.send(1)
            }
        }
        nextButton.strokeColor = colourStateList
        nextButton.iconTint = colourStateList
        previousButton.isEnabled = viewModel.currentStop != 0
        previousButton.setOnClickListener {
            MainScope().launch {
                JourneyService.requests.send(-1)
            }
        }
        previousButton.strokeColor = colourStateList
        previousButton.iconTint = colourStateList
        // The skip button is shown only when a next leg exists, and only here; draw() does not
        // change its visibility.
        skipButton.visibility =
            if (viewModel.nextLeg != null) View.VISIBLE
            else View.GONE
        skipButton.setOnClickListener {
            MainScope().launch {
                JourneyService.requests.send(2)
            }
        }
        skipButton.strokeColor = colourStateList
        skipButton.iconTint = colourStateList
        // Sets the enabled states before the first draw-driven update, using the same rules draw()
        // uses.
        previousButton.isEnabled = viewModel.currentStop != 0
        nextButton.isEnabled = if (viewModel.leg!!.getStopAt(viewModel.currentStop + 1) == null)
            viewModel.nextLeg != null
        else
            true
    }
}
