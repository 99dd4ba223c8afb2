/*
 * Shows a screen whose tab layout is bound to a view pager, with pages taken from the injected
 * tabs provider. onCreate sets the content view, the toolbar and a localized title, then calls
 * init. init builds the adapter only when the pager has no children, links the tabs, and may jump
 * to the second page based on an intent extra. It then reports each newly selected page that is a
 * TrackableScreen. onDestroy removes the page listeners that init added.
 */
package com.zendemex.food.myrecipes.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.zendemex.features.food.myrecipes.databinding.AMyRecipesBinding
import com.zendemex.food.analytics.TrackableScreen
import com.zendemex.food.myrecipes.ui.navigation.PastRecipesTabsProvider
import com.zendemex.localisation.StringProvider
import com.zendemex.features.legacy.ui.flows.base.StatelessViewPagerAdapter
import com.zendemex.legacy.mvp.MvpPresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class MyRecipesActivity : Hilt_MyRecipesActivity() {

    companion object {
        /**
         * The extra is always set to false, so an activity started from this intent opens on the
         * first tab.
         */
        fun newIntent(context: Context) = Intent(context, MyRecipesActivity::class.java).apply {
            putExtra(
                "KEY_OPEN_WITH_PREVIOUS_RECIPES",
                false
            )
        }
    }

    @Inject
    internal lateinit var fragmentProvider: PastRecipesTabsProvider

    @Inject
    internal lateinit var stringProvider: StringProvider

    /**
     * Inflated on first access in onCreate. NONE does no locking, so the binding should only be
     * touched from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AMyRecipesBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("accountSettings.myRecipes")
        init()
    }

    private fun init() {
        // Returns early when the pager already has child views, leaving the existing adapter and
        // listener in place.
        if (binding.viewPagerMyRecipes.childCount != 0) return

        val list = fragmentProvider.provide()
        val adapter = StatelessViewPagerAdapter(supportFragmentManager, stringProvider).apply {
            setItems(list)
        }

        binding.viewPagerMyRecipes.adapter = adapter
        binding.tabLayoutMyRecipes.setupWithViewPager(binding.viewPagerMyRecipes)

        // Index 1 is the second tab. The extra defaults to false when it is absent.
        if (intent.getBooleanExtra("KEY_OPEN_WITH_PREVIOUS_RECIPES", false)) {
            binding.viewPagerMyRecipes.currentItem = 1
        }

        binding.viewPagerMyRecipes.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                // Only a current page that implements TrackableScreen is reported. The safe cast
                // skips any other page.
                override fun onPageSelected(position: Int) {
                    (adapter.getCurrentItem(binding.viewPagerMyRecipes) as? TrackableScreen)?.openScreen()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener added in init, which holds references to the adapter and the
        // binding.
        binding.viewPagerMyRecipes.clearOnPageChangeListeners()
    }
}
