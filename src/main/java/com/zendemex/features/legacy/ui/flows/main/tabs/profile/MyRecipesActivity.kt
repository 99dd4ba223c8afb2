/*
 * Shows a two-tab pager screen. onCreate inflates the binding, sets up the toolbar and a localised
 * title, then calls init. init fills a ViewPager from PastRecipesTabsProvider and links it to the
 * TabLayout. A page-change listener asks each newly selected fragment to report itself as opened
 * when it is a TrackableScreen, and onDestroy clears that listener. newIntent always sets the
 * extra that would preselect the second tab to false.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.zendemex.core.pastdeliveries.TrackableScreen
import com.zendemex.features.food.myrecipes.databinding.AMyRecipesBinding
import com.zendemex.features.legacy.ui.flows.base.StatelessViewPagerAdapter
import com.zendemex.features.legacy.ui.flows.main.tabs.profile.cookedmeals.PastRecipesTabsProvider
import com.zendemex.localisation.StringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyRecipesActivity : Hilt_MyRecipesActivity() {

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var fragmentProvider: PastRecipesTabsProvider

    /**
     * Returns null because this screen runs without a presenter.
     */
    override fun getPresenter(): Nothing? = null

    /**
     * NONE skips locking, since the binding is only touched from lifecycle callbacks on the main
     * thread, first in onCreate.
     */
    private val binding: AMyRecipesBinding by lazy(LazyThreadSafetyMode.NONE) {
        AMyRecipesBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("accountSettings.myRecipes")

        init()
    }

    private fun init() {
        // Guard against running setup twice: if the pager already has child views, no second
        // adapter or listener is attached.
        if (binding.viewPagerMyRecipes.childCount != 0) return
        val tabInfoList = fragmentProvider.provide()
        val viewPagerAdapter = StatelessViewPagerAdapter(supportFragmentManager, stringProvider).apply {
            setItems(tabInfoList)
        }
        binding.viewPagerMyRecipes.adapter = viewPagerAdapter
        binding.tabLayoutMyRecipes.setupWithViewPager(binding.viewPagerMyRecipes)
        // Index 1 is the second tab from the provider, the favourites list; newIntent always
        // passes false here, so the first tab shows unless the extra is true.
        if (intent.getBooleanExtra(KEY_OPEN_WITH_PREVIOUS_RECIPES, false)) {
            binding.viewPagerMyRecipes.currentItem = 1
        }
        binding.viewPagerMyRecipes.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            // Fires only when the selection changes, so the page shown at start is not reported
            // here; the safe cast skips pages that are not TrackableScreen.
            override fun onPageSelected(position: Int) {
                (viewPagerAdapter.getCurrentItem(binding.viewPagerMyRecipes) as? TrackableScreen)?.openScreen()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every page-change listener on the pager, including the anonymous one added in
        // init.
        binding.viewPagerMyRecipes.clearOnPageChangeListeners()
    }

    companion object {
        private const val KEY_OPEN_WITH_PREVIOUS_RECIPES = "KEY_OPEN_WITH_PREVIOUS_RECIPES"

        fun newIntent(
            context: Context
        ): Intent =
            Intent(context, MyRecipesActivity::class.java).apply {
                putExtra(KEY_OPEN_WITH_PREVIOUS_RECIPES, false)
            }
    }
}
