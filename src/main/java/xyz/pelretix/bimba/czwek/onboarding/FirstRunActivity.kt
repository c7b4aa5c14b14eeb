/*
 * Decides at launch whether to show onboarding or go straight to the main screen. It installs the
 * splash screen, then blocks on a server lookup, a traffic call and four migrations, creates the
 * notification channel, and may queue a one-off cities download. On first run it chains the
 * account screen, then the feed chooser, and only after that marks onboarding done and opens the
 * main screen; otherwise it opens the main screen at once. The shared state is one boolean in the
 * "shp" preferences, which reads true until it is explicitly cleared.
 */
package xyz.pelretix.bimba.czwek.onboarding

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.account.AccountActivity
import xyz.pelretix.bimba.czwek.dashboard.MainActivity
import xyz.pelretix.bimba.czwek.data.sources.Server
import xyz.pelretix.bimba.czwek.repo.migrateDB
import xyz.pelretix.bimba.czwek.settings.DownloadCitiesWorker
import xyz.pelretix.bimba.czwek.settings.feeds.FeedChooserActivity
import xyz.pelretix.bimba.czwek.settings.feeds.migrateFeedInfoCache
import xyz.pelretix.bimba.czwek.settings.feeds.migrateFeedsSettings
import xyz.pelretix.bimba.czwek.settings.feeds.migrateGeocodingSettings

class FirstRunActivity : AppCompatActivity() {
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started. The callback ignores the result code, so leaving the feed chooser in
     * any way completes onboarding. The flag is cleared before the main screen starts, so later
     * launches skip onboarding.
     */
    private val feedsActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
        setFirstRunDone(this)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * The account screen's result is ignored; returning from it always leads on to the feed
     * chooser.
     */
    private val accountActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        feedsActivityLauncher.launch(Intent(this, FeedChooserActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen must be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Blocks the main thread until every call returns, one after another in the order written,
        // so later steps run only after the migrations have finished.
        runBlocking {
            val server = Server.get(this@FirstRunActivity)
            server.getTraffic(this@FirstRunActivity)
            migrateFeedsSettings(this@FirstRunActivity)
            migrateDB(this@FirstRunActivity)
            migrateGeocodingSettings(this@FirstRunActivity)
            migrateFeedInfoCache(this@FirstRunActivity)
        }

        createNotificationChannels()

        // Only enqueues when shouldUpdate says so; the request is not given a unique name.
        if (DownloadCitiesWorker.shouldUpdate(this))
            WorkManager.getInstance(this).enqueue(
                OneTimeWorkRequest.from(DownloadCitiesWorker::class.java)
            )

        // True until setFirstRunDone is called at the end of the onboarding.
        if (getFirstRun(this)) {
            accountActivityLauncher.launch(Intent(this, AccountActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun createNotificationChannels() {
        // Channels exist only from API 26 onward; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.cities_channel_name)
            val descriptionText = getString(R.string.cities_channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            // Notifications must post to this same channel ID to land in this channel.
            val channel = NotificationChannel("cities_channel", name, importance)
            channel.description = descriptionText
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "shp"
        private const val FIRST_RUN_KEY= "firstRun"

        fun setFirstRunDone(context: Context) {
            val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            preferences.edit {
                putBoolean(FIRST_RUN_KEY, false)
            }
        }

        fun getFirstRun(context: Context): Boolean {
            val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            // Defaults to true, so a fresh install or cleared app data counts as a first run.
            return preferences.getBoolean(FIRST_RUN_KEY, true)
        }
    }
}
