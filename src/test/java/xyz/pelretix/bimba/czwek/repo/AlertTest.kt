/*
 * Checks how Alert and its cause and effect enums are built from three sources: the V1 API,
 * Transitous and the sknow StopResponse. V1 values map one to one by name, while Transitous names
 * differ and are translated, with both null and UNKNOWN_CAUSE becoming UNKNOWN. Each Alert
 * constructor fills the gaps its source leaves: a Transitous alert with only a header and
 * description gets an empty URL and UNKNOWN cause and effect. A StopResponse gets a fixed header
 * read from resources, with SKNOW as its source.
 */
package xyz.pelretix.bimba.czwek.repo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import xyz.pelretix.bimba.czwek.api.AlertCauseV1
import xyz.pelretix.bimba.czwek.api.AlertEffectV1
import xyz.pelretix.bimba.czwek.api.AlertV1
import xyz.pelretix.bimba.czwek.data.sknow.StopResponse
import xyz.pelretix.bimba.czwek.api.transitous.model.Alert as TransitousAlert
import xyz.pelretix.bimba.czwek.api.transitous.model.AlertCause as TransitousCause
import xyz.pelretix.bimba.czwek.api.transitous.model.AlertEffect as TransitousEffect

@RunWith(RobolectricTestRunner::class)
class AlertTest {
    @Test
    fun causesAndEffectsMapByName() {
        // Comparing names over every entry makes the test fail as soon as a V1 constant has no app
        // constant of the same name.
        AlertCauseV1.entries.forEach { assertEquals(it.name, AlertCause.of(it).name) }
        AlertEffectV1.entries.forEach { assertEquals(it.name, AlertEffect.of(it).name) }
        assertEquals(AlertCause.UNKNOWN, AlertCause.ofTransitous(null))
        assertEquals(AlertCause.UNKNOWN, AlertCause.ofTransitous(TransitousCause.UNKNOWN_CAUSE))
        assertEquals(AlertCause.OTHER, AlertCause.ofTransitous(TransitousCause.OTHER_CAUSE))
        assertEquals(AlertCause.STRIKE, AlertCause.ofTransitous(TransitousCause.STRIKE))
        assertEquals(AlertEffect.UNKNOWN, AlertEffect.ofTransitous(TransitousEffect.UNKNOWN_EFFECT))
        assertEquals(AlertEffect.OTHER, AlertEffect.ofTransitous(TransitousEffect.OTHER_EFFECT))
        assertEquals(AlertEffect.NONE, AlertEffect.ofTransitous(TransitousEffect.NO_EFFECT))
        assertEquals(AlertEffect.DETOUR, AlertEffect.ofTransitous(TransitousEffect.DETOUR))
    }

    @Test
    fun alertsFromEachSource() {
        assertEquals(
            Alert("h", "d", "u", AlertCause.STRIKE, AlertEffect.NO_SERVICE, AlertSource.AGENCY),
            Alert(AlertV1("h", "d", "u", AlertCauseV1.STRIKE, AlertEffectV1.NO_SERVICE))
        )
        assertEquals(
            Alert("h", "d", "", AlertCause.UNKNOWN, AlertEffect.UNKNOWN, AlertSource.AGENCY),
            Alert(TransitousAlert("h", "d"))
        )
        // The context is needed because the header text comes from the application's resources;
        // the response itself carries only empty strings, empty maps and null.
        val sknow = Alert(StopResponse("", "", mapOf(), mapOf(), null), RuntimeEnvironment.getApplication())
        assertEquals(Alert("Reported problems at this stop", "", "", AlertCause.UNKNOWN, AlertEffect.UNKNOWN, AlertSource.SKNOW), sknow)
    }
}
