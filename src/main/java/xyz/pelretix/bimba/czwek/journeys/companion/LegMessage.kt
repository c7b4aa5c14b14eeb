package xyz.pelretix.bimba.czwek.journeys.companion

import xyz.pelretix.bimba.czwek.repo.Leg

/**
 * The companion is on leg, at its stop currentStop (0 is the origin); nextLeg follows it, if any.
 */
class LegMessage(val leg: Leg, val currentStop: Int, val nextLeg: Leg?) : CompanionMessage
