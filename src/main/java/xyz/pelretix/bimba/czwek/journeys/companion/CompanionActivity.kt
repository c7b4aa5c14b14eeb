/*
 * Hosts the journey companion screen. On first creation it copies the journey, leg and step chosen
 * by intent extras into the view model. It then either starts the journey service (source search)
 * or draws at once (source notification). While resumed, two coroutines read the service's update
 * and snap-position channels, rewrite view model state and redraw; onPause cancels both. draw()
 * shows ActiveCompanionFragment when a current step exists and TransitCompanionFragment otherwise,
 * and reuses the shown fragment when it already has the right type.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.launch
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.data.traffic.Step
import xyz.pelretix.bimba.czwek.repo.Journey

class CompanionActivity : AppCompatActivity() {

    /**
     * Holds all screen state, so it outlives recreation; started ensures the extras are parsed
     * only once per view model, so progress received from the service is not reset.
     */
    val viewModel: CompanionViewModel by viewModels()

    /**
     * Handles for the two listening coroutines; onResume replaces them and onPause cancels them.
     */
    private var legsJob: Job? = null
    private var positionsJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_companion)
        enableEdgeToEdge()

        // The JOURNEY extra must be present or the !! throws; a missing LEG_INDEX or STEP_INDEX
        // reads as 0.
        if (!viewModel.started) {
            viewModel.journey = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.extras!!.getParcelable(JOURNEY, Journey::class.java)!!
            else
                intent.extras!!.getParcelable(JOURNEY)!!
            viewModel.leg = viewModel.journey.legs[intent.extras!!.getInt(LEG_INDEX)]
            // For a transit leg the current step is its first step (null if it has none), and
            // STEP_INDEX is kept as the current stop; otherwise STEP_INDEX picks the step directly
            // and must be in range.
            if (viewModel.leg!!.isTransit) {
                viewModel.currentStep = if (viewModel.leg!!.steps.isNotEmpty()) viewModel.leg!!.steps.first() else null
                viewModel.currentStop = intent.extras!!.getInt(STEP_INDEX)
            } else {
                // getOrNull yields null past the end, e.g. with 3 legs and leg index 2 it reads
                // index 3, so nextLeg is null.
                viewModel.nextLeg = viewModel.journey.legs.getOrNull(intent.extras!!.getInt(LEG_INDEX) + 1)
                viewModel.currentStep = viewModel.leg!!.steps[intent.extras!!.getInt(STEP_INDEX)]
                viewModel.currentStepIndex = intent.extras!!.getInt(STEP_INDEX)
                viewModel.nextStep = viewModel.leg!!.steps.getOrNull(intent.extras!!.getInt(STEP_INDEX) + 1)
            }

            // For search nothing is drawn here, so the screen waits for the service's first
            // message; any other or missing source does neither.
            when (intent.extras!!.getString(SOURCE)) {
                SOURCE_SEARCH -> {
                    // From Android O a background start must use startForegroundService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                        startForegroundService(JourneyService.getIntent(this, viewModel.journey))
                    else
                        startService(JourneyService.getIntent(this, viewModel.journey))
                }

                SOURCE_NOTIFICATION -> {
                    draw()
                }
            }
        }
        // Set after the block so later recreations skip it.
        viewModel.started = true

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()

        receiveUpdates()
        // Picks up the fragment the fragment manager restored so draw() can reuse it; the cast
        // throws if that fragment is not a CompanionFragment.
        viewModel.currentFragment = supportFragmentManager.fragments.lastOrNull() as CompanionFragment?
    }

    override fun onPause() {
        super.onPause()

        legsJob?.cancel()
        positionsJob?.cancel()
    }

    private fun receiveUpdates() {
        // Each call creates a new scope; the stored job is the only way to stop it.
        legsJob = MainScope().launch {
            // listening stops once the service closes the channel
            try {
                while (true) {
                    when (val message = JourneyService.updates.receive()) {
                        is LegMessage -> {
                            viewModel.leg = message.leg
                            viewModel.currentStop = message.currentStop
                            viewModel.nextLeg = message.nextLeg
                            // The first step becomes current with index 0; an empty step list
                            // gives null and null, which makes draw() choose the transit fragment.
                            val (step: Step?, index: Int?) =
                                if (message.leg.steps.isNotEmpty()) Pair(
                                    message.leg.steps[0],
                                    0
                                ) else Pair(null, null)
                            viewModel.currentStep = step
                            viewModel.currentStepIndex = index
                            viewModel.nextStep = null
                            viewModel.crowdsourcing = false
                            draw()
                        }

                        is StepMessage -> {
                            viewModel.leg = null
                            viewModel.currentStep = message.step
                            viewModel.nextLeg = message.nextLeg
                            viewModel.nextStep = message.nextStep
                            viewModel.currentStepIndex = message.index
                            viewModel.intermediateOpen = false
                            viewModel.crowdsourcing = false
                            draw()
                        }

                        is ExitMessage -> {
                            // Finishing does not end the loop; it stops when onPause cancels the
                            // job or the channel closes.
                            finish()
                        }

                        else -> {}
                    }
                }
            } catch (_: ClosedReceiveChannelException) {
            }
        }

        positionsJob = MainScope().launch {
            try {
                while (true) {
                    val message = JourneyService.snapPositions.receive()
                    // Only redraws the current fragment and never switches its type; before any
                    // fragment exists the position is just stored.
                    viewModel.snapPosition = message.position
                    runOnUiThread {
                        viewModel.currentFragment?.draw()
                    }
                }
            } catch (_: ClosedReceiveChannelException) {
            }
        }
    }

    /**
     * Example: a message with a current step while TransitCompanionFragment is shown replaces it
     * with a new ActiveCompanionFragment; a second such message only redraws it.
     */
    private fun draw() {
        runOnUiThread {
            if (viewModel.currentStep != null) {
                if (viewModel.currentFragment is ActiveCompanionFragment) {
                    (viewModel.currentFragment as ActiveCompanionFragment).draw()
                } else {
                    viewModel.currentFragment = ActiveCompanionFragment.newInstance()
                    // commitNow attaches the fragment synchronously, so it is in place before the
                    // next message is drawn.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, viewModel.currentFragment as Fragment)
                        .commitNow()
                }
            } else {
                if (viewModel.currentFragment is TransitCompanionFragment) {
                    (viewModel.currentFragment as TransitCompanionFragment).draw()
                } else {
                    viewModel.currentFragment = TransitCompanionFragment.newInstance()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.container, viewModel.currentFragment as Fragment)
                        .commitNow()
                }
            }
        }
    }

    /**
     * None of the builders sets SOURCE; callers must add it, or onCreate neither starts the
     * service nor draws.
     */
    companion object {
        const val JOURNEY = "journey"
        const val SOURCE = "source"
        const val SOURCE_SEARCH = "search"
        const val SOURCE_NOTIFICATION = "notification"
        const val LEG_INDEX = "leg_index"
        const val STEP_INDEX = "step_index"

        fun getIntent(context: Context, journey: Journey): Intent {
            return Intent(context, CompanionActivity::class.java).apply {
                putExtra(JOURNEY, journey)
            }
        }

        fun getIntent(context: Context, journey: Journey, legIndex: Int): Intent {
            return getIntent(context, journey).apply {
                putExtra(LEG_INDEX, legIndex)
            }
        }

        /**
         * Each overload builds on the smaller one and adds one extra.
         */
        fun getIntent(context: Context, journey: Journey, legIndex: Int, stepIndex: Int): Intent {
            return getIntent(context, journey, legIndex).apply {
                putExtra(STEP_INDEX, stepIndex)
            }
        }
    }
}
