/*
 * Starts PushMessagingService under Robolectric with an Application that is also Hilt's generated
 * component manager, so the service's entry-point lookup gets the component object defined in App.
 * Token-provider calls and each helper's handling go into one events list in call order. The
 * helpers answer false, true and true, and the expected events end at second, so the handler must
 * stop at the first helper that returns true and never ask third.
 */
package com.zendemex.core.pushnotification

import android.app.Application
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zendemex.crmvendor.CrmHelpersProvider
import com.zendemex.crmvendor.push.PushNotificationHelper
import com.zendemex.system.services.PushNotificationTokenProvider
import com.zendemex.test.fake
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * PushMessagingService, the FCM service. Its early entry point is answered as the singleton component answers
 * it (the token provider, and a PushNotificationHandler over the CRM helpers provider); a refreshed token must be
 * stored and a message must go to the helpers in order, stopping at the first that accepts it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PushMessagingServiceTest.App::class)
class PushMessagingServiceTest {

    /**
     * As GeneratedComponentManagerHolder, the app returns itself as the manager and the object
     * below as the generated component.
     */
    class App : Application(), GeneratedComponentManagerHolder {
        val events = mutableListOf<String>()
        /**
         * For every call, each helper records its name and the message's type value, then returns
         * its fixed acceptance flag.
         */
        private fun helper(name: String, accepts: Boolean) = fake<PushNotificationHelper> { _, args ->
            events += "$name:${(args[0] as RemoteMessage).data["type"]}"; accepts
        }
        private val helpers = listOf(helper("first", false), helper("second", true), helper("third", true))
        private val component = object : PushMessagingService.PushMessagingServiceInterface, GeneratedComponent {
            override fun providePushNotificationTokenProvider() =
                fake<PushNotificationTokenProvider> { method, args -> events += "$method:${args.firstOrNull()}"; null }
            override fun providePushNotificationHandler() = PushNotificationHandler(
                fake<CrmHelpersProvider> { method, _ -> if (method == "getActivePushNotificationHelpers") helpers else emptyList<Any>() }
            )
        }
        override fun componentManager(): GeneratedComponentManager<*> = this
        override fun generatedComponent(): Any = component
    }

    @Test
    fun `a new token is stored and a message stops at the first helper that handles it`() {
        // create() runs onCreate before the two callbacks below are called directly.
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        val events = (service.application as App).events

        service.onNewToken("token-1")
        // A RemoteMessage built from a Bundle exposes its string entries through data, so type
        // reads promo in each helper.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "promo") }))

        assertEquals(listOf("setPushNotificationToken:token-1", "first:promo", "second:promo"), events)
    }
}
