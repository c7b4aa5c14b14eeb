package xyz.pelretix.bimba.czwek.journeys.companion

import xyz.pelretix.bimba.czwek.data.traffic.Step
import xyz.pelretix.bimba.czwek.repo.Leg

/**
 * The companion is walking step, the index-th of its leg; nextStep follows it on the same leg, and
 * nextLeg after the walk, if any.
 */
class StepMessage(val step: Step, val nextLeg: Leg?, val nextStep: Step?, val index: Int) : CompanionMessage
