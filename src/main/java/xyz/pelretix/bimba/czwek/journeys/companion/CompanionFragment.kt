/*
 * Lets the activity redraw whichever companion screen is currently shown.
 */
package xyz.pelretix.bimba.czwek.journeys.companion

interface CompanionFragment {
    fun draw()
}
