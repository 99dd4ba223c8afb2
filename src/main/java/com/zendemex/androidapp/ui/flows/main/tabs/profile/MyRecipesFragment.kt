/*
 * Shows two tabs, favourites and cooked meals, in a ViewPager linked to a TabLayout. onViewCreated
 * calls init, which builds the adapter, optionally moves to the second tab and creates a page
 * change listener. onStart attaches that listener and onStop detaches it, so page selections are
 * handled only while the fragment is started. Since onViewCreated runs before onStart, the
 * listener exists by the first onStart. When a page is selected, the shown fragment is asked to
 * open its screen if it is a TrackableScreen.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.FMyRecipesBinding
import com.zendemex.androidapp.ui.flows.base.StatelessViewPagerAdapter
import com.zendemex.androidapp.ui.flows.base.TabInfo
import com.zendemex.androidapp.ui.flows.main.tabs.profile.cookedmeals.CookedMealsFragment
import com.zendemex.androidapp.ui.flows.main.tabs.profile.favorites.FavouriteRecipeListFragment
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.BaseFragment
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.presentation.delegates.viewBinding

class MyRecipesFragment : BaseFragment(R.layout.f_my_recipes), Injectable {
    lateinit var stringProvider: StringProvider
    private val binding by viewBinding(FMyRecipesBinding::bind)
    /**
     * Stays null until init builds it, and onStart and onStop skip the pager while it is null.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        pageChangeListener?.let { binding.viewPagerMyRecipes.addOnPageChangeListener(it) }
    }

    override fun onStop() {
        super.onStop()
        // Removes the listener on stop; onStart adds it again, so it does not pile up.
        pageChangeListener?.let { binding.viewPagerMyRecipes.removeOnPageChangeListener(it) }
    }

    private fun init() {
        // A pager that already has child pages was set up before, so init exits and leaves the
        // adapter and listener alone.
        if (binding.viewPagerMyRecipes.childCount != 0) {
            return
        }
        // List order sets the page index: favourites is 0 and cooked meals is 1. The currentItem =
        // 1 jump below relies on this order.
        val myMenuItems = listOf(
            TabInfo(::FavouriteRecipeListFragment, MENU_FAVORITES_KEY),
            TabInfo(::CookedMealsFragment, COOKED_MEALS_KEY)
        )
        val adapter = StatelessViewPagerAdapter(childFragmentManager, stringProvider)
        adapter.setItems(myMenuItems)
        binding.viewPagerMyRecipes.adapter = adapter
        binding.tabLayoutMyRecipes.setupWithViewPager(binding.viewPagerMyRecipes)
        ViewCompat.setElevation(binding.tabLayoutMyRecipes, 16f)
        // Comparing with true treats null arguments and a missing key alike as false.
        if (arguments?.getBoolean(BUNDLE_OPEN_WITH_PREVIOUS_RECIPES) == true) {
            // This jump happens before pageChangeListener exists and before onStart attaches it,
            // so onPageSelected is not called for it.
            binding.viewPagerMyRecipes.currentItem = 1
        }
        pageChangeListener = object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The adapter resolves the page now shown in the pager. Fragments that are not
            // TrackableScreen are skipped.
            override fun onPageSelected(position: Int) {
                val fragment: Fragment? = adapter.getCurrentItem(binding.viewPagerMyRecipes)
                if (fragment != null && fragment is TrackableScreen) {
                    (fragment as TrackableScreen).openScreen()
                }
            }
        }
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        private const val BUNDLE_OPEN_WITH_PREVIOUS_RECIPES = "BUNDLE_OPEN_WITH_PREVIOUS_RECIPES"
        private const val MENU_FAVORITES_KEY = "menu_favorites"
        private const val COOKED_MEALS_KEY = "cooked_meals"

        /**
         * The flag is stored in arguments rather than a field, so it survives when the system
         * recreates the fragment.
         */
        fun newInstance(openWithPreviousRecipes: Boolean): MyRecipesFragment =
            MyRecipesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_OPEN_WITH_PREVIOUS_RECIPES, openWithPreviousRecipes)
                }
            }
    }
}
