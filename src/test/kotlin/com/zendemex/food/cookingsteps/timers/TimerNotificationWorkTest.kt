/*
 * Runs the cooking-timer worker under Robolectric with hand-built WorkerParameters: the request
 * from defaultRequest supplies input data and tags, the assisted factory wrapping the worker
 * factory builds the worker, and doWork runs directly on the test thread. Notifications are read
 * back from the shadow NotificationManager, including the deep-link extra in each content intent.
 */
package com.zendemex.food.cookingsteps.timers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.zendemex.androidapp.deeplink.AppDeeplinkIntentFactory
import com.zendemex.localisation.StringProvider
import com.zendemex.route.MainRoute
import com.zendemex.route.RecipeCookingStepsActivityRoute
import com.zendemex.route.deeplink.model.DeepLinkTarget
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The cooking-timer worker: the request a fired timer enqueues, run through the worker the Hilt component's
 * assisted factory builds, posts a notification that deep links back into the recipe's cooking steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimerNotificationWorkTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Fills dependencies the run must not touch; any call throws with the method's name.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    private fun run(request: WorkRequest): ListenableWorker.Result {
        // Zero run attempts and generation, an executor that runs tasks inline, and a worker
        // factory that creates nothing, since the worker is built directly below.
        val params = WorkerParameters(
            UUID.randomUUID(), request.workSpec.input, request.tags, WorkerParameters.RuntimeExtras(),
            0, 0, Executor { it.run() }, unused(),
            object : WorkerFactory() {
                override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
            },
            unused(), unused(),
        )
        val factory = TimerNotificationWork_Factory({ AppDeeplinkIntentFactory(context) }, { StringProvider })
        // The assisted factory gives a provider; get then create builds one worker from the
        // application context and these parameters.
        return TimerNotificationWork_AssistedFactory_Impl.create(factory).get().create(context, params).doWork()
    }

    @Test
    fun `a fired timer notifies with its name and opens the recipe's cooking steps`() {
        val request = TimerNotificationWork.defaultRequest("Pasta", "recipe-7", 90_000)
        // The 90,000 ms delay passed to defaultRequest becomes the request's initial delay
        // unchanged.
        assertEquals(90_000, request.workSpec.initialDelay)

        assertEquals(ListenableWorker.Result.success(), run(request))
        val notification = notifications.allNotifications.single()
        assertEquals("Pasta", notification.extras.getCharSequence(NotificationCompat.EXTRA_TITLE))
        assertEquals("notification_channel_cookingTimers", notification.channelId)
        // savedIntent is the Intent the pending intent wraps; its DEEP_LINK extra must be the
        // cooking-steps screen for recipe-7 on the explore tab.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(
            DeepLinkTarget.Screen(RecipeCookingStepsActivityRoute("recipe-7", "", "", false), MainRoute.NavigationTabId.EXPLORE),
            opened.getSerializableExtra("DEEP_LINK"),
        )
    }

    @Test
    fun `a timer without a recipe fails and notifies nothing`() {
        // A recipe id of only a space counts as missing: failure, and nothing posted.
        assertEquals(ListenableWorker.Result.failure(), run(TimerNotificationWork.defaultRequest("Pasta", " ", 1_000)))
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun `two fired timers each open their own recipe`() {
        run(TimerNotificationWork.defaultRequest("Pasta", "recipe-7", 1_000))
        run(TimerNotificationWork.defaultRequest("Rice", "recipe-9", 1_000))

        // Keyed by title so each recipe id is matched to the timer that set it; both notifications
        // must survive, so the second may neither replace the first nor overwrite its intent's
        // extras, which PendingIntent matching by itself would allow.
        val opened = notifications.allNotifications.associate {
            val target = shadowOf(it.contentIntent).savedIntent.getSerializableExtra("DEEP_LINK") as DeepLinkTarget.Screen
            it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() to (target.route as RecipeCookingStepsActivityRoute).recipeId
        }
        assertEquals(mapOf("Pasta" to "recipe-7", "Rice" to "recipe-9"), opened)
    }
}
