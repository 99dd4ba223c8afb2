package com.zendemex.features.reactivationwebview.navigation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zendemex.features.reactivationwebview.ui.view.SubscriptionReactivationActivity
import com.zendemex.route.ReactivationRoute
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A reactivation opened through its route (plan settings, the subscriptions list): the navigator the route map holds
 * starts the reactivation screen from the screen on top, and the route's onSuccess runs once the reactivation screen
 * finishes with an OK result (the reactivation went through), not when it is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactivationResultTest {

    class Caller : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(requireContext())
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var reactivated = 0

    private fun openReactivation(): android.content.Intent {
        ReactivationRouteNavigator().navigate(
            ReactivationRoute(subscriptionId = "sub-1", screenName = "settings", onSuccess = { reactivated++ }),
            activity.supportFragmentManager,
        )
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SubscriptionReactivationActivity::class.java.name, started.intent.component?.className)
        assertEquals("sub-1", started.intent.getStringExtra("BUNDLE_SUBSCRIPTION_ID_EXTRA"))
        return started.intent
    }

    @Test
    fun `the caller hears of a reactivation when the reactivation screen finishes with it, and of no cancelled one`() {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, Caller()).commitNow()

        shadowOf(activity).receiveResult(openReactivation(), Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, reactivated)

        shadowOf(activity).receiveResult(openReactivation(), Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, reactivated)
    }
}
