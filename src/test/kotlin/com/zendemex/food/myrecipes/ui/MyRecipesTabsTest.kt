/*
 * Checks the my-recipes tabs against the pager adapter under Robolectric. A NavigationHub gets its
 * screen providers injected by hand, each recording its name in built when created, so the tests
 * see when a tab's screen is actually produced; the tabs provider reaches the hub through the
 * fragment provider and screen factory. The second test swaps the adapter's items on a live pager
 * and checks the shown page changes.
 */
package com.zendemex.food.myrecipes.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.zendemex.features.legacy.ui.flows.base.StatelessViewPagerAdapter
import com.zendemex.features.legacy.ui.flows.base.TabInfo
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.favorites.navigation.FavouriteRecipeListScreenProvider
import com.zendemex.features.pastdeliveries.navigation.PastDeliveriesScreenProvider
import com.zendemex.features.pastdeliveries.ui.PastDeliveriesFragment
import com.zendemex.food.myrecipes.ui.navigation.PastRecipesTabsProvider
import com.zendemex.localisation.StringProvider
import com.zendemex.navigation.DefaultFragmentProvider
import com.zendemex.navigation.NavigationHub
import com.zendemex.navigation.NavigationHub_MembersInjector
import com.zendemex.navigation.factory.FragmentScreenFactory
import com.zendemex.route.screen.FavouriteRecipeListScreen
import com.zendemex.route.screen.PastDeliveriesScreen
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The "my recipes" screen's tabs: the tabs provider over the fragment provider, screen factory and navigation hub
 * the Hilt component wires, feeding the screen's pager adapter: cooked meals first, then favourites, each built
 * only when its page is needed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyRecipesTabsTest {

    private val built = mutableListOf<String>()
    /**
     * Maps each screen key to a lazy Provider whose body, and so its record in built, runs only
     * when get is called.
     */
    private val hub = NavigationHub().also {
        NavigationHub_MembersInjector.injectProviders(
            it,
            mapOf(
                PastDeliveriesScreen::class.java to Provider { built += "past"; PastDeliveriesScreenProvider() },
                FavouriteRecipeListScreen::class.java to Provider { built += "favourites"; FavouriteRecipeListScreenProvider() },
            ),
        )
    }
    private val tabs = PastRecipesTabsProvider(DefaultFragmentProvider { FragmentScreenFactory(hub) })

    @Test
    fun `cooked meals come first and favourites second, each built only when its page is asked for`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Setting the items must not build any screen: built is still empty right after.
        val adapter = StatelessViewPagerAdapter(activity.supportFragmentManager, StringProvider).apply { setItems(tabs.provide()) }
        assertEquals(emptyList<String>(), built)

        // Page titles come back as these keys, cooked meals first, then favourites.
        assertEquals(listOf("cooked_meals", "menu_favorites"), (0 until adapter.count).map { adapter.getPageTitle(it) })
        assertTrue(adapter.getItem(1) is FavouriteRecipeListFragment)
        // Asking for page 1 built the favourites screen alone.
        assertEquals(listOf("favourites"), built)
        assertTrue(adapter.getItem(0) is PastDeliveriesFragment)
    }

    @Test
    fun `a new list of tabs replaces the page that the pager shows`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The pager's fragment pages are added to it by view id, so it needs one.
        val pager = ViewPager(activity).apply { id = View.generateViewId() }
        activity.setContentView(pager)
        val adapter = StatelessViewPagerAdapter(activity.supportFragmentManager, StringProvider)
        pager.adapter = adapter
        val favourites = Fragment()
        adapter.setItems(listOf(TabInfo({ Fragment() }, "cooked_meals")))
        // Idling the main looper lets the pager lay out and commit its pending fragment
        // transaction before the items change.
        shadowOf(Looper.getMainLooper()).idle()
        adapter.setItems(listOf(TabInfo({ favourites }, "menu_favorites")))
        shadowOf(Looper.getMainLooper()).idle()
        // The pager must now show the new fragment, not keep the one already attached at position
        // 0.
        assertSame(favourites, adapter.getCurrentItem(pager))
    }
}
