package xyz.pelretix.bimba.czwek.journeys.companion

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.osmdroid.config.Configuration
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.api.transitous.model.Direction
import xyz.pelretix.bimba.czwek.data.traffic.Step
import xyz.pelretix.bimba.czwek.databinding.FragmentActiveCompanionBinding
import xyz.pelretix.bimba.czwek.formatTimeHM
import xyz.pelretix.bimba.czwek.isTimeSame
import xyz.pelretix.bimba.czwek.repo.Position
import xyz.pelretix.bimba.czwek.units.Metre

/**
 * A step of a walk: which way to go, the step (and the next one) on the map with where the walker
 * is, and the ride that follows the walk.
 */
class ActiveCompanionFragment : Fragment(), CompanionFragment {
    private lateinit var viewModel: CompanionViewModel
    private var binding: FragmentActiveCompanionBinding? = null
    private var snapMarker: Marker? = null

    companion object {
        private const val CURRENT_SHAPE_COLOUR = 0xFF1565C0.toInt()

        fun newInstance(): ActiveCompanionFragment {
            return ActiveCompanionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = (activity as CompanionActivity).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The map reads these when it is made.
        Configuration.getInstance().apply {
            userAgentValue = "${getString(R.string.applicationId)}/${getString(R.string.versionName)}"
            osmdroidBasePath = File(requireContext().cacheDir, "osmdroid")
            osmdroidTileCache = File(osmdroidBasePath, "tiles")
        }
        val binding = FragmentActiveCompanionBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.map.setMultiTouchControls(true)
        binding.map.controller.setZoom(18.0)

        // requests: 1 = next step, -1 = previous step, 2 = skip to next leg
        binding.next.setOnClickListener {
            MainScope().launch { JourneyService.requests.send(1) }
        }
        binding.previous.setOnClickListener {
            MainScope().launch { JourneyService.requests.send(-1) }
        }
        binding.skip.setOnClickListener {
            MainScope().launch { JourneyService.requests.send(2) }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }

        draw()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding?.map?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.map?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.map?.onDetach()
        binding = null
    }

    override fun draw() {
        val binding = binding ?: return
        val step = viewModel.currentStep!!

        binding.icon.setImageResource(icon(step.direction))
        binding.content.text = "${instruction(step)}\n${Metre(step.distance).toString(requireContext(), 10, false)}"

        binding.previous.isEnabled = (viewModel.currentStepIndex ?: 0) != 0
        binding.next.isEnabled = viewModel.nextStep != null || viewModel.nextLeg != null
        binding.skip.visibility = if (viewModel.nextLeg != null) View.VISIBLE else View.GONE

        val nextLeg = viewModel.nextLeg
        if (nextLeg != null && nextLeg.isTransit) {
            val line = nextLeg.start.vehicle.line
            binding.nextLeg.visibility = View.VISIBLE
            binding.nextLegLine.text = line.name
            binding.nextLegLine.setBackgroundColor(line.colour)
            binding.nextLegLine.setTextColor(line.textColour(line.colour))
            binding.nextLegHeadsign.text = getString(R.string.line_headsign, nextLeg.start.vehicle.headsign)
            binding.nextLegStop.text = nextLeg.origin.name
            binding.nextLegTime.text = nextLeg.start.departureTime?.formatTimeHM()
            // As for the arrival of a ride: a schedule that differs is struck through.
            val scheduled = nextLeg.start.scheduledDeparture
            val departure = nextLeg.start.departureTime
            if (scheduled == null || departure == null || scheduled.isTimeSame(departure))
                binding.nextLegTimeSchedule.visibility = View.GONE
            else {
                binding.nextLegTimeSchedule.visibility = View.VISIBLE
                binding.nextLegTimeSchedule.text = scheduled.formatTimeHM()
                binding.nextLegTimeSchedule.alpha = 0.62f
                binding.nextLegTimeSchedule.paintFlags =
                    binding.nextLegTimeSchedule.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else
            binding.nextLeg.visibility = View.GONE

        drawMap(step)
    }

    private fun drawMap(step: Step) {
        val map = binding!!.map
        map.overlays.removeAll(
            listOfNotNull(
                viewModel.nextShapeContrast, viewModel.nextShape, viewModel.currentShapeContrast,
                viewModel.currentShape, snapMarker
            ).toSet()
        )
        viewModel.nextShapeContrast = viewModel.nextStep?.let { shape(it.shape, Color.WHITE, 14f) }
        viewModel.nextShape = viewModel.nextStep?.let { shape(it.shape, Color.GRAY, 8f) }
        viewModel.currentShapeContrast = shape(step.shape, Color.WHITE, 14f)
        viewModel.currentShape = shape(step.shape, CURRENT_SHAPE_COLOUR, 8f)
        snapMarker = viewModel.snapPosition?.let { position ->
            Marker(map).apply {
                this.position = geoPoint(position)
                icon = AppCompatResources.getDrawable(requireContext(), R.drawable.position)
                setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                setInfoWindow(null)
            }
        }
        map.overlays.addAll(
            listOfNotNull(
                viewModel.nextShapeContrast, viewModel.nextShape, viewModel.currentShapeContrast,
                viewModel.currentShape, snapMarker
            )
        )
        (viewModel.snapPosition ?: step.shape.firstOrNull())?.let { map.controller.setCenter(geoPoint(it)) }
        map.invalidate()
    }

    private fun shape(positions: List<Position>, colour: Int, width: Float) = Polyline().apply {
        setPoints(positions.map { geoPoint(it) })
        outlinePaint.color = colour
        outlinePaint.strokeWidth = width
    }

    private fun geoPoint(position: Position) = GeoPoint(position.positionLatitude, position.positionLongitude)

    private fun icon(direction: Direction): Int = when (direction) {
        Direction.DEPART, Direction.CONTINUE -> R.drawable.il_continue
        Direction.HARD_LEFT, Direction.LEFT, Direction.SLIGHTLY_LEFT -> R.drawable.il_left
        Direction.HARD_RIGHT, Direction.RIGHT, Direction.SLIGHTLY_RIGHT -> R.drawable.il_right
        Direction.CIRCLE_CLOCKWISE, Direction.CIRCLE_COUNTERCLOCKWISE -> R.drawable.navigation_circle
        Direction.STAIRS -> R.drawable.il_stairs
        Direction.ELEVATOR -> R.drawable.il_lift
        Direction.UTURN_LEFT -> R.drawable.il_u_left
        Direction.UTURN_RIGHT -> R.drawable.il_u_right
    }

    /**
     * The turn alone, or onto the street when the step names one.
     */
    private fun instruction(step: Step): String {
        val (alone, onto) = when (step.direction) {
            Direction.DEPART -> Pair(R.string.step_depart, R.string.step_continue_onto)
            Direction.CONTINUE -> Pair(R.string.step_continue, R.string.step_continue_onto)
            Direction.HARD_LEFT -> Pair(R.string.step_hard_left, R.string.step_hard_left_onto)
            Direction.LEFT -> Pair(R.string.step_left, R.string.step_left_onto)
            Direction.SLIGHTLY_LEFT -> Pair(R.string.step_slightly_left, R.string.step_slightly_left_onto)
            Direction.SLIGHTLY_RIGHT -> Pair(R.string.step_slightly_right, R.string.step_slightly_right_onto)
            Direction.RIGHT -> Pair(R.string.step_right, R.string.step_right_onto)
            Direction.HARD_RIGHT -> Pair(R.string.step_hard_right, R.string.step_hard_right_onto)
            Direction.CIRCLE_CLOCKWISE -> Pair(R.string.step_circle_clockwise, R.string.step_circle_clockwise_onto)
            Direction.CIRCLE_COUNTERCLOCKWISE ->
                Pair(R.string.step_circle_counterclockwise, R.string.step_circle_counterclockwise_onto)
            Direction.STAIRS -> Pair(R.string.step_stairs, R.string.step_stairs)
            Direction.ELEVATOR -> Pair(R.string.step_lift, R.string.step_lift)
            Direction.UTURN_LEFT -> Pair(R.string.step_uturn_left, R.string.step_uturn_left)
            Direction.UTURN_RIGHT -> Pair(R.string.step_uturn_right, R.string.step_uturn_right)
        }
        return if (step.streetName.isBlank() || alone == onto) getString(alone) else getString(onto, step.streetName)
    }
}
