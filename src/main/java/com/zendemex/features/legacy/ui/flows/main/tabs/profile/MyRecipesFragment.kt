/*
 * Shows the past-recipe tabs in a ViewPager linked to a TabLayout, built once from the tabs
 * provider when the view is created. A flag passed through newInstance makes the pager open on the
 * second page. init also builds a page listener that tells the newly shown page to open its screen
 * if that page is a TrackableScreen. onStart adds this listener and onStop removes it, so it only
 * reacts while the fragment is started.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.FMyRecipesBinding
import com.zendemex.features.legacy.ui.flows.base.StatelessViewPagerAdapter
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals.PastRecipesTabsProvider
import com.zendemex.features.legacy.util.TrackableScreen
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import com.zendemex.presentation.delegates.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MyRecipesFragment : Hilt_MyRecipesFragment(R.layout.f_my_recipes) {

    @Inject
    lateinit var fragmentProvider: PastRecipesTabsProvider

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by viewBinding(FMyRecipesBinding::bind)
    /**
     * Null until init builds it. The same instance is kept so that onStart and onStop add and
     * remove one object.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Runs after onViewCreated, so on the first start the listener from init is already set. On
     * later starts it is added back after onStop removed it.
     */
    override fun onStart() {
        super.onStart()
        pageChangeListener?.let { binding.viewPagerMyRecipes.addOnPageChangeListener(it) }
    }

    override fun onStop() {
        super.onStop()
        // Removes only the listener kept from init(), which onStart adds again; the tabs' own
        // listener stays.
        pageChangeListener?.let { binding.viewPagerMyRecipes.removeOnPageChangeListener(it) }
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    private fun init() {
        // Skips all setup when the pager already has child views. The adapter, tabs and
        // pageChangeListener are then left as they were.
        if (binding.viewPagerMyRecipes.childCount != 0) return

        val items = fragmentProvider.provide()
        val viewPagerAdapter = StatelessViewPagerAdapter(childFragmentManager, stringProvider).apply {
            setItems(items)
        }
        binding.viewPagerMyRecipes.apply {
            adapter = viewPagerAdapter
        }
        binding.tabLayoutMyRecipes.setupWithViewPager(binding.viewPagerMyRecipes)
        if (arguments?.getBoolean(BUNDLE_OPEN_WITH_PREVIOUS_RECIPES) == true) {
            // Index 1 is the second tab in the provider's list. This selection happens before the
            // listener exists, so it causes no openScreen call.
            binding.viewPagerMyRecipes.currentItem = 1
        }

        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit

            // Ignores position and asks the adapter for the page now shown. Pages that are not a
            // TrackableScreen are skipped.
            override fun onPageSelected(position: Int) {
                (viewPagerAdapter.getCurrentItem(binding.viewPagerMyRecipes) as? TrackableScreen)?.openScreen()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
        }
    }

    companion object {
        private const val BUNDLE_OPEN_WITH_PREVIOUS_RECIPES = "BUNDLE_OPEN_WITH_PREVIOUS_RECIPES"

        /**
         * The flag goes into arguments rather than a field, so it is still there when the system
         * recreates the fragment. init reads it back.
         */
        fun newInstance(openWithPreviousRecipes: Boolean): MyRecipesFragment {
            return MyRecipesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_OPEN_WITH_PREVIOUS_RECIPES, openWithPreviousRecipes)
                }
            }
        }
    }
}
