/*
 * onCreate reads the report address from the default shared preferences once per process, before
 * ACRA is set up. A changed address therefore takes effect only at the next start of the app.
 */
package xyz.pelretix.bimba.czwek

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import org.acra.config.httpSender
import org.acra.config.notification
import org.acra.data.StringFormat
import org.acra.ktx.initAcra
import org.acra.sender.HttpSender

/**
 * Starts ACRA: a crash asks through a notification whether to send its report, while reports sent
 * silently (e.g. the login's Report button) go out at once; both are posted as JSON to the report
 * address setting. WorkManager starts on demand with its default configuration.
 */
class BimbaApplication : Application(), Configuration.Provider {
    /**
     * A new default Configuration is built each time WorkManager reads this property.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        // getString returns the default when the key is missing, and the elvis covers a null that
        // was stored under the key.
        val reportAddress = PreferenceManager.getDefaultSharedPreferences(this)
            .getString(REPORT_ADDRESS_KEY, DEFAULT_REPORT_ADDRESS) ?: DEFAULT_REPORT_ADDRESS
        initAcra {
            // ACRA takes the build fields for each report from this class.
            buildConfigClass = BuildConfig::class.java
            reportFormat = StringFormat.JSON
            notification {
                title = getString(R.string.acra_notification_title)
                text = getString(R.string.acra_notification_text)
                channelName = getString(R.string.acra_notification_channel)
                channelDescription = getString(R.string.acra_notification_channel_description)
                commentPrompt = getString(R.string.acra_notification_comment)
            }
            // The address captured above is fixed into the sender configuration here.
            httpSender {
                uri = reportAddress
                httpMethod = HttpSender.Method.POST
            }
        }
    }

    companion object {
        const val REPORT_ADDRESS_KEY = "report_address"
        /**
         * Used when no report address has been set in the preferences.
         */
        const val DEFAULT_REPORT_ADDRESS = "https://transit.example/report"
    }
}
