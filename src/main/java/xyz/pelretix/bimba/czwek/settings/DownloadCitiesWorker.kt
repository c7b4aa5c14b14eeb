/*
 * Runs as a WorkManager job that fetches the city list and copies it into cities.json in the app's
 * files, updating one notification as it goes. shouldUpdate tells a caller, from the file's age,
 * whether to schedule it.
 */
package xyz.pelretix.bimba.czwek.settings

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.io.File
import java.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import xyz.pelretix.bimba.czwek.R
import xyz.pelretix.bimba.czwek.api.getCities
import xyz.pelretix.bimba.czwek.data.sources.Server

/**
 * Downloads the server's list of cities into the app's files, telling on cities_channel.
 */
class DownloadCitiesWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {
    @SuppressLint("MissingPermission")
    override suspend fun doWork(): Result {
        val notifications = NotificationManagerCompat.from(applicationContext)
        val notification = NotificationCompat.Builder(applicationContext, "cities_channel")
            .setSmallIcon(R.drawable.vehicle_black)
            .setContentTitle(applicationContext.getString(R.string.downloading_cities_list))
        // The same NOTIFICATION_ID is reused, so each stage replaces the previous text.
        notifications.notify(NOTIFICATION_ID, notification.build())
        val result = getCities(applicationContext, Server.get(applicationContext))
        // On an error the notification is removed and WorkManager is asked to retry later, leaving
        // any existing file untouched.
        if (result.error != null) {
            notifications.cancel(NOTIFICATION_ID)
            return Result.retry()
        }
        notifications.notify(NOTIFICATION_ID, notification.setContentTitle(applicationContext.getString(R.string.saving_cities_list)).build())
        withContext(Dispatchers.IO) {
            // The response stream replaces the file's contents; both streams are closed even if
            // copying throws.
            result.stream!!.use { stream -> citiesFile(applicationContext).outputStream().use { stream.copyTo(it) } }
        }
        notifications.notify(NOTIFICATION_ID, notification.setContentTitle(applicationContext.getString(R.string.cities_list_uptodate)).build())
        return Result.success()
    }

    companion object {
        private const val NOTIFICATION_ID = 1
        private val MAX_AGE = Duration.ofDays(7)

        fun citiesFile(context: Context) = File(context.filesDir, "cities.json")

        /**
         * When the list has never been downloaded, or is older than a week.
         */
        fun shouldUpdate(context: Context): Boolean {
            val file = citiesFile(context)
            // The file's modification time serves as its download time. For example, a file
            // written eight days ago is past the seven-day MAX_AGE, and a missing file always
            // needs an update.
            return !file.exists() || System.currentTimeMillis() - file.lastModified() > MAX_AGE.toMillis()
        }
    }
}
