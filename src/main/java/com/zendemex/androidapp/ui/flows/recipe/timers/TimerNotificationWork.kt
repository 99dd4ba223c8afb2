/*
 * Schedules and runs a one-shot background job for when a cooking timer ends: it posts a
 * notification that opens the recipe, then wakes the screen and vibrates. The companion's
 * createRequest packs the timer name and recipe id into the work input and sets the delay. Once
 * the delay has passed, WorkManager builds the worker, and the init block fills the injected
 * fields before doWork reads that input back. doWork posts the notification first, then wakes and
 * vibrates. A shared AtomicInteger gives each notification its own id and pending-intent request
 * code.
 */
package com.zendemex.androidapp.ui.flows.recipe.timers

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.PowerManager
import android.os.Vibrator

import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.zendemex.androidapp.R
import com.zendemex.androidapp.deeplink.DeepLinksIntentFactory
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.androidapp.util.worker.WorkerInjector
import com.zendemex.i18n.StringProvider

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

import timber.log.Timber

class TimerNotificationWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var deepLinksIntentFactory: DeepLinksIntentFactory

    init {
        // Injection runs at construction so both lateinit fields are set before doWork uses them;
        // reading them uninjected would throw.
        WorkerInjector.inject(this, context)
    }

    override fun doWork(): Result = try {
        // A missing recipe id becomes an empty string, so blank or absent ids end in failure with
        // no notification and no vibration.
        val recipeId = inputData.getString(BUNDLE_RECIPE_ID_EXTRA).orEmpty()
        if (recipeId.isNotBlank()) {
            sendNotification(
                deepLinksIntentFactory.createMainIntent(
                    applicationContext,
                    DeepLink.ExploreTab.OpenRecipeDetails(recipeId)
                )
            )
            wakeUpAndVibrate()
            Result.success()
        } else {
            Result.failure()
        }
    } catch (exception: Exception) {
        Timber.e(exception)
        Result.failure()
    }

    // Turns the screen on for the duration of a short vibration.
    @SuppressLint("WakelockTimeout")
    private fun wakeUpAndVibrate() {
        val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                PowerManager.ACQUIRE_CAUSES_WAKEUP,
            TAG_WAKE_LOCK
        )
        // The lock is taken without a timeout; the isHeld check below releases it in the same
        // call.
        if (!wakeLock.isHeld) wakeLock.acquire()

        val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(500)

        if (wakeLock.isHeld) wakeLock.release()
    }

    private fun sendNotification(intent: Intent) {
        // The counter starts at 0 and incrementAndGet returns the new value, so the first
        // notification gets id 1, the next id 2, and so on for as long as the process lives.
        val notificationId = NOTIFICATION_ID.incrementAndGet()
        // The title is the timer name from the input data, or empty if none was stored.
        val notificationTitle = inputData.getString(BUNDLE_TIMER_NAME_EXTRA).orEmpty()
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_COOKING_TIMERS)
            .setSmallIcon(R.drawable.ic_notification_white)
            .setContentTitle(notificationTitle)
            .setContentText(stringProvider.getString("app_name"))
            .setAutoCancel(true)
            .setSound(
                soundUri,
            ).setContentIntent(
                PendingIntent.getActivity(
                    applicationContext,
                    NOTIFICATION_REQUEST_CODE + notificationId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = notificationBuilder.build()
        // Notifying with the per-call id means a new timer notification is added beside earlier
        // ones instead of replacing them.
        notificationManager.notify(notificationId, notification)
    }

    companion object {

        private const val TAG_WAKE_LOCK = "zendemex:timer:wakeup"
        /**
         * Base request code; each notification adds its own id, so pending intents stay distinct
         * and keep their own extras.
         */
        private const val NOTIFICATION_REQUEST_CODE = 1001
        private const val NOTIFICATION_CHANNEL_COOKING_TIMERS = "notification_channel_cookingTimers"
        private const val WORK_TAG_TIMER_NOTIFICATION = "work:timer_notification"
        private const val BUNDLE_TIMER_NAME_EXTRA = "BUNDLE_TIMER_NAME_EXTRA"
        private const val BUNDLE_RECIPE_ID_EXTRA = "timer:recipe_id"
        /**
         * Shared by every worker instance in the process; it is not persisted, so ids start again
         * from 1 after a restart.
         */
        private val NOTIFICATION_ID = AtomicInteger(0)

        /**
         * timerDuration is read as milliseconds; for example, 300000 delays the work by five
         * minutes. Every request gets the same tag, so all timer notifications can be found by
         * that tag.
         */
        fun createRequest(timerDuration: Long, timerName: String, recipeId: String): WorkRequest {
            val inputData = addInputData(timerName, recipeId)
            return OneTimeWorkRequest.Builder(TimerNotificationWork::class.java)
                .addTag(WORK_TAG_TIMER_NOTIFICATION)
                .setInputData(inputData)
                .setInitialDelay(timerDuration, TimeUnit.MILLISECONDS)
                .build()
        }

        /**
         * These keys are the ones doWork and sendNotification read back, so the names must stay in
         * sync.
         */
        private fun addInputData(timerName: String, recipeId: String): Data {
            val builder = Data.Builder().apply {
                putString(BUNDLE_TIMER_NAME_EXTRA, timerName)
                putString(BUNDLE_RECIPE_ID_EXTRA, recipeId)
            }
            return builder.build()
        }
    }
}
