/*
 * Holds the companion screen's state in an Android ViewModel, so it survives configuration
 * changes. Every field starts as null, false or zero, except journey, which has no value until
 * assigned.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

import androidx.lifecycle.ViewModel
import org.osmdroid.views.overlay.Polyline
import xyz.pelretix.bimba.czwek.data.traffic.Step
import xyz.pelretix.bimba.czwek.repo.Journey
import xyz.pelretix.bimba.czwek.repo.Leg
import xyz.pelretix.bimba.czwek.repo.Position

class CompanionViewModel : ViewModel() {
	/**
	 * Must be assigned before it is first read, or Kotlin throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var journey: Journey
	var started = false
	var currentStop = 0
	var currentStepIndex: Int? = null
	var currentStep: Step? = null
	var nextStep: Step? = null
	var intermediateOpen = false
	var currentFragment: CompanionFragment? = null
	/**
	 * The current and next shapes each have their own polyline and a separate contrast polyline.
	 */
	var currentShape: Polyline? = null
	var currentShapeContrast: Polyline? = null
	var nextShape: Polyline? = null
	var nextShapeContrast: Polyline? = null
	var leg: Leg? = null
	var nextLeg: Leg? = null
	var crowdsourcing: Boolean = false
	var snapPosition: Position? = null
}
