/*
 * Runs as a delayed WorkManager job that alerts the user when a cooking timer ends. defaultRequest
 * packs the timer name and recipe id into the work input and sets the delay. When the work runs,
 * doWork reads them back and posts a notification whose tap opens the recipe's cooking steps
 * through a deep link, then briefly wakes the screen and vibrates. Notification ids come from one
 * counter shared by every instance in the process, and each id also offsets the PendingIntent
 * request code.
 */
package com.zendemex.food.cookingsteps.timers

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
import com.zendemex.features.food.cookingsteps.R
import com.zendemex.localisation.StringProvider
import com.zendemex.route.MainRoute
import com.zendemex.route.RecipeCookingStepsActivityRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 * Shows a push notification when a timer is fired up.
 *
 * Input params: @BUNDLE_TIMER_NAME_EXTRA {string}, @TIMER_RECIPE_ID {string}
 */
class TimerNotificationWork(
    context: Context,
    params: WorkerParameters,
    private val deeplinkIntentFactory: DeeplinkIntentFactory,
    private val stringProvider: StringProvider,
) : Worker(context, params) {

    override fun doWork(): Result {
        // A missing or blank recipe id fails the work before anything is shown, because the deep
        // link needs it.
        val recipeId = inputData.getString(TIMER_RECIPE_ID)?.takeIf { it.isNotBlank() } ?: return Result.failure()

        return try {
            // A missing name becomes an empty title. Any exception below is logged and turned into
            // a failure rather than escaping the worker.
            val timerName = inputData.getString(BUNDLE_TIMER_NAME_EXTRA) ?: ""

            sendNotification(recipeId, timerName)
            wakeUpAndVibrate()
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }

    /**
     * Takes a bright-screen wake lock that also turns the screen on, starts a 500 ms vibration,
     * then releases the lock. The isHeld checks keep acquire and release from running twice.
     */
    private fun wakeUpAndVibrate() {
        val powerManager = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
        val wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK
                    or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "zendemex:timer:wakeup"
        )
        if (!wakeLock.isHeld) {
            wakeLock.acquire()
        }

        val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(500)

        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    private fun sendNotification(recipeId: String, timerName: String) {
        // incrementAndGet is atomic and starts at 1, so concurrent workers get distinct ids and
        // one timer's notification never replaces another's. The counter lives in the companion
        // object, so it restarts at 0 with the process.
        val notificationId = NOTIFICATION_ID.incrementAndGet()
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The timer name is the title and the app name is the text. Auto cancel removes the
        // notification once it is tapped.
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "notification_channel_cookingTimers")
            .setSmallIcon(R.drawable.ic_logo_notification)
            .setContentTitle(timerName)
            .setContentText(stringProvider.getString("app_name"))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(getDeeplinkIntent(recipeId, notificationId))

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    private fun getDeeplinkIntent(recipeId: String, notificationId: Int): PendingIntent {
        // Only the recipe id is filled in; the other route arguments are blank strings and false,
        // paired with the EXPLORE tab.
        val target = DeepLinkTarget.Screen(
            RecipeCookingStepsActivityRoute(recipeId, "", "", false),
            MainRoute.NavigationTabId.EXPLORE
        )
        val intent = deeplinkIntentFactory.createDeepLinkIntent(target, Uri.EMPTY.toString())

        // Each notification adds its own id to the request code, so its PendingIntent keeps its
        // own recipe rather than matching another notification's.
        return PendingIntent.getActivity(
            applicationContext,
            REQUEST_CODE_NOTIFICATION + notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private val NOTIFICATION_ID = AtomicInteger(0)

        private const val REQUEST_CODE_NOTIFICATION = 1001

        private const val BUNDLE_TIMER_NAME_EXTRA = "BUNDLE_TIMER_NAME_EXTRA"

        private const val TIMER_RECIPE_ID = "timer:recipe_id"

        /**
         * duration is the delay in milliseconds before doWork runs. The tag groups all timer
         * notification work under one name.
         */
        fun defaultRequest(timerName: String, recipeId: String, duration: Long) =
            OneTimeWorkRequest.Builder(TimerNotificationWork::class.java)
                .addTag("work:timer_notification")
                .setInputData(buildRequestInput(timerName, recipeId))
                .setInitialDelay(duration, TimeUnit.MILLISECONDS)
                .build()

        private fun buildRequestInput(timerName: String, recipeId: String) =
            Data.Builder()
                .putString(BUNDLE_TIMER_NAME_EXTRA, timerName)
                .putString(TIMER_RECIPE_ID, recipeId)
                .build()
    }
}
