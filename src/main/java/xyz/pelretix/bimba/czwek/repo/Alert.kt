/*
 * Holds one alert in a single parcelable shape, whichever source it came from. Each secondary
 * constructor maps one source to the same six fields.
 */
package xyz.pelretix.bimba.czwek.repo

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.api.AlertV1
import xyz.pelretix.bimba.czwek.data.sknow.StopResponse

@Parcelize
data class Alert(
        val header: String,
        val description: String,
        val url: String,
        val cause: AlertCause,
        val effect: AlertEffect,
        val source: AlertSource
): Parcelable {
    /**
     * Cause and effect go through the enum mappers, and the source is always AGENCY.
     */
    constructor(alert: AlertV1): this(alert.header, alert.description, alert.url,
        AlertCause.of(alert.cause), AlertEffect.of(alert.effect), AlertSource.AGENCY)

    /**
     * The response is not read. The result is a placeholder alert with a localized header, empty
     * description and URL, unknown cause and effect, and source SKNOW.
     */
    constructor(response: StopResponse, context: Context) :
            this(
                context.getString(R.string.sknow_alerts),
                "",
                "",
                AlertCause.UNKNOWN,
                AlertEffect.UNKNOWN,
                AlertSource.SKNOW)

    /**
     * A null URL becomes an empty string so url stays non-null. A null cause reaches ofTransitous,
     * which turns it into UNKNOWN.
     */
    constructor(alert: xyz.pelretix.bimba.czwek.api.transitous.model.Alert):
            this(
                alert.headerText,
                alert.descriptionText,
                alert.url?:"",
                AlertCause.ofTransitous(alert.cause),
                AlertEffect.ofTransitous(alert.effect),
                AlertSource.AGENCY)
}
