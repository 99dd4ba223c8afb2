package com.zendemex.features.legacy.ui.flows.main

import android.content.ComponentName
import android.os.Bundle
import android.os.Looper
import com.zendemex.androidapp.deeplink.UrlQueryParams
import com.zendemex.androidapp.ui.flows.main.DeepLink
import com.zendemex.features.hellofriends.ui.HelloFriendsFragment
import com.zendemex.features.legacy.ui.flows.main.rafweb.hellofriendstab.HelloFriendsTabFragment
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.zendemex.androidapp.ZendeMexApplication
import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuFragment
import com.zendemex.features.legacy.ui.flows.subscription.SubscriptionActivity
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.navigation.model.NavigationItem
import com.zendemex.route.MainRoute
import com.zendemex.food.collections.ui.model.CollectionsUiModel
import com.zendemex.food.collections.ui.model.TabUiModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import org.robolectric.util.ReflectionHelpers

/**
 * The screens of the main screen's tabs as the app builds them: the Hilt component injects each into MainActivity
 * after App Startup's initializers ran (the deliveries tab's screen also in the activity that opens it for one
 * subscription's week). It runs in a JVM of its own (pom.xml), as the start test does.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun `the deliveries tab closes again, the menu of a week opens from the component's graph and shows its collection tabs again in a view made anew, a referral link's reward reaches the referral tab, a route's tab opens the main screen on it`() {
        val app = RuntimeEnvironment.getApplication() as ZendeMexApplication
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendemex.androidapp.androidx-startup")
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager

        val deliveries = MyDeliveriesFragment.newInstance()
        fragments.beginTransaction().add(android.R.id.content, deliveries).commitNow()
        assertNotNull(deliveries.view)
        fragments.beginTransaction().remove(deliveries).commitNow()
        assertFalse(deliveries.isAdded)

        val menu = MyMenuFragment.getInstance("2026-W51", "sub-7")
        fragments.beginTransaction().add(android.R.id.content, menu).commitNow()
        assertNotNull(menu.view)
        // The week's page comes back with a view made anew (the fragment stays), and the collection tabs bound then
        // show in that view.
        val collections = CollectionsUiModel(
            listOf(
                TabUiModel("all", "All", true, listOf("r1", "r2"), TabUiModel.Type.ALL_MEALS),
                TabUiModel("quick", "Quick", false, listOf("r2"), TabUiModel.Type.COLLECTION),
            )
        )
        menu.bindStickyCollectionTabs(collections)
        fragments.beginTransaction().detach(menu).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        fragments.beginTransaction().attach(menu).commitNow()
        menu.bindStickyCollectionTabs(collections)
        val tabs = menu.requireView().findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("All", "Quick"), (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() })

        // A referral link's reward (its rewardUUID) reaches the referral tab's screen, which asks for the manual credit
        // popup with it.
        main.intent = main.intent.putExtra(
            "DEEP_LINK", DeepLink.FreeFoodTab.OpenHelloshareTab(UrlQueryParams(mapOf("rewardUUID" to "reward-1001-a"))),
        )
        val referralTab = HelloFriendsTabFragment()
        fragments.beginTransaction().add(android.R.id.content, referralTab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val referral = referralTab.childFragmentManager.fragments.single() as HelloFriendsFragment
        // the store reduces the screen's reload event on the computation scheduler, so the reward reaches its state later
        var deadline = System.currentTimeMillis() + 20_000
        while (referral.storeHolder.store.currentState.rewardUUID == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("reward-1001-a", referral.storeHolder.store.currentState.rewardUUID)

        // Another screen's route to the main screen with a tab in its data (the wallet's select-meals button) opens
        // the main screen on that tab once its tabs are set up.
        val data = hashMapOf<String, Any>("KEY_SELECTED_TAB" to MainRoute.NavigationTabId.EXPLORE)
        val opened = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createStartIntent(app, data)).setup().get()
        val bar = opened.findViewById<BottomNavigationView>(R.id.navigationBar)
        deadline = System.currentTimeMillis() + 20_000
        while (bar.selectedItemId != NavigationItem.EXPLORE.id && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(NavigationItem.EXPLORE.id, bar.selectedItemId)
    }

    @Test
    fun `a week's deliveries screen, brought back from its saved state, keeps the subscription and week it was opened for`() {
        val app = RuntimeEnvironment.getApplication() as ZendeMexApplication
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        // App Startup is process-wide: this test's application runs its initializers anew, as a new process's does,
        // and so does the next test's
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        try {
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zendemex.androidapp.androidx-startup")
            ShadowChoreographer.setPaused(true)
            val week = SubscriptionActivity.createIntentForSpecificWeek(app, "sub-7", "2026-W51")
            val saved = Bundle()
            Robolectric.buildActivity(SubscriptionActivity::class.java, week).setup().pause().saveInstanceState(saved).stop()
            // the screen comes back from its saved state, as after the process was ended in the background
            val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, week).setup(saved)
            val deliveries = screen.get().supportFragmentManager.fragments.filterIsInstance<MyDeliveriesFragment>().single()
            assertEquals("sub-7", ReflectionHelpers.getField<String?>(deliveries.myDeliveriesPresenter, "subscriptionId"))
            assertEquals("2026-W51", ReflectionHelpers.getField<String?>(deliveries.myDeliveriesPresenter, "forceWeek"))
        } finally {
            ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        }
    }
}
