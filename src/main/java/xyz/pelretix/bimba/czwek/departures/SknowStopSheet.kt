/*
 * Shows one stop's infrastructure faults (waste bin, shelter, bench, timetable, real-time display)
 * as toggle buttons and sends the user's changes through SknowRepository. onCreate and onResume
 * call start, which opens a repository session for the stop position with two unlimited channels:
 * updates carries outgoing StopUpdate values and stops carries incoming StopResponse messages.
 * Toggle clicks build a pending stopUpdate through onInfraClick, and the apply button sends it on
 * updates. receiveUpdates reads stops and either redraws the view from a new stop state, clears
 * the pending update on success, or re-enables saving on an error. onDestroy stops the session.
 */
package xyz.pelretix.bimba.czwek.departures

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.max
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.data.sknow.InfrastructureDistortion
import xyz.pelretix.bimba.czwek.data.sknow.InfrastructureDistortionID
import xyz.pelretix.bimba.czwek.data.sknow.SknowRepository
import xyz.pelretix.bimba.czwek.data.sknow.StopResponse
import xyz.pelretix.bimba.czwek.data.sknow.StopUpdate
import xyz.pelretix.bimba.czwek.formatDateTime
import xyz.pelretix.bimba.czwek.repo.Stop

/**
 * The stop is kept in the arguments, so the sheet can be made again without it after a
 * configuration change or a process restore.
 */
class SknowStopSheet() : BottomSheetDialogFragment() {
    constructor(stop: Stop) : this() {
        // Stores the stop under STOP, which is where the stop getter reads it back.
        arguments = Bundle().apply { putParcelable(STOP, stop) }
    }

    /**
     * Read again from the arguments on each access. requireArguments throws when no arguments are
     * set, and the !! throws when they hold no Stop under STOP, so the sheet must be created
     * through the stop constructor.
     */
    val stop: Stop
        get() = BundleCompat.getParcelable(requireArguments(), STOP, Stop::class.java)!!

    private var stopName: TextView? = null
    private var stopDescription: TextView? = null
    /**
     * Holds the last message whose errorMessage was empty. It stays null until the first such
     * message, and while it is null applyStopToView unchecks every toggle.
     */
    private var stopResponse: StopResponse? = null

    private var stopLevel: TextView? = null
    private var resetButton: MaterialButton? = null

    private var buttonWastebasketFull: MaterialButton? = null
    private var buttonWastebasketBroken: MaterialButton? = null
    private var lastUpdatedWastebasket: TextView? = null

    private var buttonShelterBroken: MaterialButton? = null
    private var lastUpdatedShelter: TextView? = null

    private var buttonBenchBroken: MaterialButton? = null
    private var lastUpdatedBench: TextView? = null

    private var buttonTimetableBroken: MaterialButton? = null
    private var buttonTimetableMissing: MaterialButton? = null
    private var lastUpdatedTimetable: TextView? = null

    private var buttonRtidBroken: MaterialButton? = null
    private var lastUpdatedRtid: TextView? = null

    /**
     * Enabled only while a pending change can be sent: a toggle click or a failed send turns it
     * on, and reset or a send turns it off.
     */
    var applyButton: MaterialButton? = null

    /**
     * Handed to the repository in startSknow. Because it is UNLIMITED, send in the apply handler
     * does not wait for a reader.
     */
    val updates = Channel<StopUpdate>(Channel.UNLIMITED)

    /**
     * Holds at most one infrastructure entry per kind, because onInfraClick removes the old entry
     * before adding a new one.
     */
    var stopUpdate = StopUpdate.empty()

    /**
     * Called from receiveUpdates on the main-thread coroutine for each stop-state message, before
     * the view is redrawn.
     */
    private var listener: ((StopResponse) -> Unit)? = null

    /**
     * The repository fills this channel and receiveUpdates drains it.
     */
    private val stops = Channel<StopResponse>(Channel.UNLIMITED)


    fun setListener(f: (StopResponse) -> Unit) {
        listener = f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.sheet_sknow_stop, container, false)
        stopName = v.findViewById(R.id.stop_name)
        stopName?.text = stop.stopName

        stopDescription = v.findViewById(R.id.stop_description)
        stopDescription?.text = stop.description

        stopLevel = v.findViewById(R.id.stop_level)
        // When the stop has no level the label is blanked, so the view never keeps layout text.
        stop.level?.let {
            stopLevel?.text = v.context.getString(R.string.level, stop.level)
        } ?: run {
            stopLevel?.text = ""
        }

        resetButton = v.findViewById(R.id.button_reset)
        resetButton?.setOnClickListener {
            Log.i("sknow", "reset: stop $stopResponse")
            // Puts the buttons back to the last received stop state and drops the pending update.
            // With no response yet, every toggle is unchecked and every label is cleared.
            applyStopToView()
            stopUpdate = StopUpdate.empty()
            applyButton?.isEnabled = false
        }

        applyButton = v.findViewById(R.id.button_save)
        applyButton?.isEnabled = false
        applyButton?.setOnClickListener {
            // send is a suspending call, so it runs in a coroutine on the main thread.
            MainScope().launch {
                // The timestamp is taken in epoch seconds at the moment of sending, so a resend
                // after a failed send gets a new time.
                stopUpdate = stopUpdate.copy(
                    usertoken = "TODO",
                    at = ZonedDateTime.now().toEpochSecond()
                )
                updates.send(stopUpdate)
                // Disables saving until the next toggle or a failed send; the update stays pending
                // until it is accepted.
                applyButton?.isEnabled = false
            }
        }

        buttonWastebasketFull = v.findViewById(R.id.wastebasket_full)
        lastUpdatedWastebasket = v.findViewById(R.id.wastebasket_last_update)
        buttonWastebasketFull?.setOnClickListener {
            // Each toggle passes its own checked state and the kind it stands for, so the update
            // records the state the user sees.
            onInfraClick((it as MaterialButton).isChecked, InfrastructureDistortionID.BIN_FULL)
        }
        buttonWastebasketBroken = v.findViewById(R.id.wastebasket_broken)
        buttonWastebasketBroken?.setOnClickListener {
            onInfraClick((it as MaterialButton).isChecked, InfrastructureDistortionID.BIN_BROKEN)
        }

        buttonShelterBroken = v.findViewById(R.id.shelter_broken)
        lastUpdatedShelter = v.findViewById(R.id.shelter_last_update)
        buttonShelterBroken?.setOnClickListener {
            onInfraClick((it as MaterialButton).isChecked, InfrastructureDistortionID.SHELTER_BROKEN)
        }

        buttonBenchBroken = v.findViewById(R.id.bench_broken)
        lastUpdatedBench = v.findViewById(R.id.bench_last_update)
        buttonBenchBroken?.setOnClickListener {
            onInfraClick((it as MaterialButton).isChecked, InfrastructureDistortionID.BENCH_BROKEN)
        }

        buttonTimetableBroken = v.findViewById(R.id.timetable_broken)
        lastUpdatedTimetable = v.findViewById(R.id.timetable_last_update)
        buttonTimetableBroken?.setOnClickListener {
            onInfraClick((it as MaterialButton).isChecked, InfrastructureDistortionID.TIMETABLE_BROKEN)
        }
        buttonTimetableMissing = v.findViewById(R.id.timetable_missing)
        buttonTimetableMissing?.setOnClickListener {
            onInfraClick((it as MaterialButton).isChecked, InfrastructureDistortionID.TIMETABLE_MISSING)
        }

        buttonRtidBroken = v.findViewById(R.id.rtid_broken)
        lastUpdatedRtid = v.findViewById(R.id.rtid_last_update)
        buttonRtidBroken?.setOnClickListener {
            onInfraClick((it as MaterialButton).isChecked, InfrastructureDistortionID.RTID_NOT_FUNCTIONING)
        }

        return v
    }

    /**
     * Replaces any earlier entry of the same kind, so only the last click counts. For example, if
     * BIN_FULL is turned on and then off, the update holds a single entry (false, BIN_FULL).
     * Saving is enabled even when the toggle ends up back at the received state.
     */
    private fun onInfraClick(value: Boolean, kind: InfrastructureDistortionID) {
        applyButton?.isEnabled = true
        val infra = stopUpdate.infrastructure.toMutableList()
        infra.removeIf { it.kind == kind }
        infra.add(InfrastructureDistortion(value, kind))
        stopUpdate = stopUpdate.copy(
            infrastructure = infra
        )
    }

    override fun onResume() {
        super.onResume()
        // start also runs from onCreate. startSknow checks isStopRunning, so a running session is
        // not started a second time.
        start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // At this point the views are not created yet, so applyStopToView's null-safe calls change
        // nothing. The call from onResume fills the views.
        start()
    }

    private fun start() {
        // When the fragment has no context, neither coroutine is launched, but the view is still
        // redrawn from stopResponse.
        context?.let { c ->
            MainScope().launch { startSknow(c) }
            MainScope().launch { receiveUpdates(c) }
        }

        applyStopToView()
    }

    override fun onDestroy() {
        super.onDestroy()
        stopSknow()
    }

    private suspend fun startSknow(context: Context) {
        // Both calls use a new SknowRepository and key the session by stop position. A second
        // start for the same position is skipped.
        if (!SknowRepository().isStopRunning(stop.stopPosition))
            SknowRepository().startStop(context, stop.stopPosition, updates, stops)
    }

    private fun stopSknow() {
        // Ends the repository session for this stop position when the fragment is destroyed.
        SknowRepository().stopStop(stop.stopPosition)
    }

    private fun applyStopToView() {
        // A toggle is checked when its kind is present as a key in the response's infrastructure
        // map, whatever the entry holds.
        buttonWastebasketFull?.isChecked = stopResponse?.infrastructure?.containsKey(InfrastructureDistortionID.BIN_FULL) ?: false
        buttonWastebasketBroken?.isChecked = stopResponse?.infrastructure?.containsKey(InfrastructureDistortionID.BIN_BROKEN) ?: false
        // The wastebasket label shows the later of the two timestamps. A missing entry counts as
        // 0, and takeIf turns a result of 0 into null, which clears the label. For example,
        // BIN_FULL t=500 with no BIN_BROKEN entry gives 500.
        val wastebasketDate = max(stopResponse?.infrastructure?.get(InfrastructureDistortionID.BIN_FULL)?.t ?: 0L, stopResponse?.infrastructure?.get(InfrastructureDistortionID.BIN_BROKEN)?.t ?: 0L).takeIf { it > 0 }
        wastebasketDate?.let {
            lastUpdatedWastebasket?.let {
                it.text = getString(R.string.last_update, formatDateTime(ZonedDateTime.ofInstant(Instant.ofEpochSecond(wastebasketDate), ZoneId.systemDefault())))
            }
        } ?: run {
            lastUpdatedWastebasket?.text = ""
        }

        buttonShelterBroken?.isChecked = stopResponse?.infrastructure?.containsKey(InfrastructureDistortionID.SHELTER_BROKEN) ?: false
        // With only one kind, the label is cleared exactly when there is no entry for it.
        val shelterDate = stopResponse?.infrastructure?.get(InfrastructureDistortionID.SHELTER_BROKEN)?.t
        shelterDate?.let {
            lastUpdatedShelter?.let {
                it.text = getString(R.string.last_update, formatDateTime(ZonedDateTime.ofInstant(Instant.ofEpochSecond(shelterDate), ZoneId.systemDefault())))
            }
        } ?: run {
            lastUpdatedShelter?.text = ""
        }

        buttonBenchBroken?.isChecked = stopResponse?.infrastructure?.containsKey(InfrastructureDistortionID.BENCH_BROKEN) ?: false
        val benchDate = stopResponse?.infrastructure?.get(InfrastructureDistortionID.BENCH_BROKEN)?.t
        benchDate?.let {
            lastUpdatedBench?.let {
                it.text = getString(R.string.last_update, formatDateTime(ZonedDateTime.ofInstant(Instant.ofEpochSecond(benchDate), ZoneId.systemDefault())))
            }
        } ?: run {
            lastUpdatedBench?.text = ""
        }

        buttonTimetableBroken?.isChecked = stopResponse?.infrastructure?.containsKey(InfrastructureDistortionID.TIMETABLE_BROKEN) ?: false
        buttonTimetableMissing?.isChecked = stopResponse?.infrastructure?.containsKey(InfrastructureDistortionID.TIMETABLE_MISSING) ?: false
        // The timetable label uses the same rule as the wastebasket: the later of the missing and
        // broken timestamps, and no label when both are absent.
        val timetableDate = max(stopResponse?.infrastructure?.get(InfrastructureDistortionID.TIMETABLE_MISSING)?.t ?: 0L, stopResponse?.infrastructure?.get(InfrastructureDistortionID.TIMETABLE_BROKEN)?.t ?: 0L).takeIf { it > 0 }
        timetableDate?.let {
            lastUpdatedTimetable?.let {
                it.text = getString(R.string.last_update, formatDateTime(ZonedDateTime.ofInstant(Instant.ofEpochSecond(timetableDate), ZoneId.systemDefault())))
            }
        } ?: run {
            lastUpdatedTimetable?.text = ""
        }

        buttonRtidBroken?.isChecked = stopResponse?.infrastructure?.containsKey(InfrastructureDistortionID.RTID_NOT_FUNCTIONING) ?: false
        val rtidDate = stopResponse?.infrastructure?.get(InfrastructureDistortionID.RTID_NOT_FUNCTIONING)?.t
        rtidDate?.let {
            lastUpdatedRtid?.let {
                it.text = getString(R.string.last_update, formatDateTime(ZonedDateTime.ofInstant(Instant.ofEpochSecond(rtidDate), ZoneId.systemDefault())))
            }
        } ?: run {
            lastUpdatedRtid?.text = ""
        }
    }

    private suspend fun receiveUpdates(context: Context) {
        // Suspends between messages and ends only when the stops channel is closed.
        for (msg in stops) {
            Log.i("sknow", "received: $msg")
            // An empty errorMessage marks a new stop state. The other two branches answer a sent
            // update.
            if (msg.errorMessage == "") {
                stopResponse = msg
                listener?.invoke(msg)
                applyStopToView()
            } else if (msg.errorMessage == "success") {
                // The accepted update is dropped. The apply button was already disabled when the
                // update was sent.
                stopUpdate = StopUpdate.empty()
                Toast.makeText(
                    context,
                    R.string.update_sent,
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The pending update is kept, so saving again resends the same changes with a new
                // timestamp.
                applyButton?.isEnabled = true
                Toast.makeText(
                    context,
                    getString(R.string.error_sending_update, msg.errorMessage),
                    Toast.LENGTH_LONG
                ).show()
            }
            Log.i("sknow", "waiting for next message")
        }
    }

    companion object {
        /**
         * The arguments key used by the stop constructor and the stop getter.
         */
        const val STOP = "stop"
    }
}
