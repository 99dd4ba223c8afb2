/*
 * Posts a notification and briefly vibrates when a recipe timer runs out, as a WorkManager job
 * scheduled with the timer's duration as its initial delay. defaultRequest builds the one-time
 * request and packs the timer name and recipe id into its input data, and doWork reads them back
 * under the same keys. Each notification gets a fresh id from a counter shared by every run in the
 * process. Tapping it opens the recipe's cooking steps through a deep link intent.
 */
package com.zendemex.features.legacy.ui.flows.recipe.timers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.PowerManager
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zendemex.deeplink.DeeplinkIntentFactory
import com.zendemex.features.legacy.R
import com.zendemex.localisation.StringProvider
import com.zendemex.route.MainRoute
import com.zendemex.route.RecipeCookingStepsActivityRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Sends a notification and vibration for a recipe timer once its initial delay has passed.
 */
class TimerNotificationWork(
    context: Context,
    workerParameters: WorkerParameters,
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val stringProvider: StringProvider
) : Worker(context, workerParameters) {

    /**
     * A missing or blank recipe id fails the work at once with no notification, while a missing
     * name gives an empty title. The notification is posted before the vibration, so a failure
     * while vibrating leaves it shown but still makes the result a failure.
     */
    override fun doWork(): Result =
        when (val recipeId = inputData.getString(BUNDLE_RECIPE_ID_EXTRA)?.takeIf { it.isNotBlank() }) {
            null -> Result.failure()
            else -> {
                val timerName = inputData.getString(BUNDLE_TIMER_NAME_EXTRA) ?: ""
                try {
                    sendNotification(recipeId, timerName)
                    wakeUpAndVibrate()
                    Result.success()
                } catch (error: Exception) {
                    Timber.e(error)
                    Result.failure()
                }
            }
        }

    /**
     * SCREEN_BRIGHT_WAKE_LOCK is deprecated; combined with ACQUIRE_CAUSES_WAKEUP it turns the
     * screen on as the lock is taken.
     */
    @Suppress("DEPRECATION")
    private fun wakeUpAndVibrate() {
        val pm = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = pm.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                .or(PowerManager.ACQUIRE_CAUSES_WAKEUP),
            "zendemex:timer:wakeup"
        )
        if (!wakeLock.isHeld) wakeLock.acquire()

        val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(VIBRATION_TIME_MILLIS)

        // vibrate returns without waiting for the vibration to end, so the lock is held only while
        // the vibration is started.
        if (wakeLock.isHeld) wakeLock.release()
    }

    private fun sendNotification(recipeId: String, timerName: String) {
        // The first notification in a process gets id 1, the next 2, and so on, so timers that
        // finish together do not replace each other's notification. The count starts over when the
        // process restarts.
        val notificationId = NOTIFICATION_ID.incrementAndGet()
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, TIMERS_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentTitle(timerName)
                .setContentText(stringProvider.getString("app_name"))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(getDeeplinkIntent(recipeId, notificationId))

        val noficiationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        noficiationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun getDeeplinkIntent(recipeId: String, notificationId: Int): PendingIntent {
        val onTimerFinishedTarget = DeepLinkTarget.Screen(
            route = RecipeCookingStepsActivityRoute(recipeId, "", "", false),
            tab = MainRoute.NavigationTabId.EXPLORE
        )
        val deepLinkIntent = deeplinkIntentFactory.createDeepLinkIntent(onTimerFinishedTarget, Uri.EMPTY.toString())
        // Each notification adds its own id to the request code, so its intent keeps its own
        // recipe. FLAG_IMMUTABLE lets the system launch this intent but not change it.
        return PendingIntent.getActivity(
            applicationContext,
            OPEN_RECIPE_REQUEST_CODE + notificationId,
            deepLinkIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        /**
         * Shared by every worker instance in the process, and atomic so concurrent runs never get
         * the same id.
         */
        private val NOTIFICATION_ID = AtomicInteger(0)

        /**
         * Base of the pending intent request code: notification id 3 gives request code 1004.
         */
        private const val OPEN_RECIPE_REQUEST_CODE = 1001
        private const val VIBRATION_TIME_MILLIS = 500L
        private const val TIMERS_CHANNEL_ID = "notification_channel_cookingTimers"
        private const val TAG_TIMER_NOTIFICATION = "work:timer_notification"
        private const val BUNDLE_TIMER_NAME_EXTRA = "BUNDLE_TIMER_NAME_EXTRA"
        private const val BUNDLE_RECIPE_ID_EXTRA = "timer:recipe_id"

        /**
         * duration is in milliseconds, so 300000 delays the notification by five minutes. Every
         * request carries TAG_TIMER_NOTIFICATION.
         */
        fun defaultRequest(timerName: String, recipeId: String, duration: Long) =
            OneTimeWorkRequest.Builder(TimerNotificationWork::class.java)
                .addTag(TAG_TIMER_NOTIFICATION)
                .setInputData(buildRequestInput(timerName, recipeId))
                .setInitialDelay(duration, TimeUnit.MILLISECONDS)
                .build()

        /**
         * These keys must match the ones read back in doWork.
         */
        private fun buildRequestInput(timerName: String, recipeId: String) = Data.Builder()
            .putString(BUNDLE_TIMER_NAME_EXTRA, timerName)
            .putString(BUNDLE_RECIPE_ID_EXTRA, recipeId)
            .build()
    }
}
