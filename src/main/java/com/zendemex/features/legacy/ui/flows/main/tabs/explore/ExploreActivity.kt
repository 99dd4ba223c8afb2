/*
 * Shows either the recipe archive or the explore screen in a single container, chosen by a boolean
 * extra that only newCookbookIntent sets to true. onCreate inflates the view binding, sets it as
 * content, enables the toolbar, then picks the fragment. As a RecipeArchiveContainer it passes
 * shop requests to the injected route coordinator. The other lifecycle callbacks log and then
 * delegate to super, and no MVP presenter is supplied.
 */
package com.zendemex.features.legacy.ui.flows.main.tabs.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AExploreBinding
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveContainer
import com.zendemex.features.legacy.ui.flows.main.recipe.tabs.all.RecipeArchiveFragment
import com.zendemex.features.legacy.ui.flows.main.tabs.explore.ui.ExploreFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.navigation.RouteCoordinator
import com.zendemex.androidapp.presentation.extensions.addFragment
import com.zendemex.androidapp.presentation.extensions.replaceFragment
import com.zendemex.route.ShopLandingRoute
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ExploreActivity : Hilt_ExploreActivity(), RecipeArchiveContainer {

    @Inject
    lateinit var routeCoordinator: RouteCoordinator

    /**
     * Inflated on first access. NONE skips locking, which holds because it is read only from
     * onCreate on the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AExploreBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("onCreate")
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so inflation happens here, before any fragment is
        // added to R.id.container.
        setContentView(binding.root)
        setupToolbar(true)

        // A missing extra reads as false, so an intent built without newCookbookIntent opens the
        // explore screen.
        val openCookbook = intent.getBooleanExtra(BUNDLE_COOKBOOK, false)

        // The cookbook branch runs on every creation, including recreation with a saved state;
        // the explore fragment is added only on first creation, as the restored one is kept.
        if (openCookbook) {
            replaceFragment(R.id.container, RecipeArchiveFragment.newInstance(false), false)
        } else if (savedInstanceState == null) {
            addFragment(R.id.container, ExploreFragment.newInstance(false))
        }
    }

    override fun onResume() {
        Timber.i("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.i("onPause")
        super.onPause()
    }

    override fun onDestroy() {
        Timber.i("onDestroy")
        super.onDestroy()
    }

    /**
     * Returns null because this activity has no presenter of its own; its content lives in the
     * hosted fragments.
     */
    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    /**
     * Implements RecipeArchiveContainer by routing to the shop landing screen through the
     * coordinator, not by starting an activity directly.
     */
    override fun openShop() {
        routeCoordinator.navigateTo(ShopLandingRoute)
    }

    companion object {
        private const val BUNDLE_COOKBOOK = "BUNDLE_COOKBOOK"

        /**
         * Returns the intent without starting it; the caller must launch it.
         */
        fun newCookbookIntent(context: Context): Intent {
            val intent = Intent(context, ExploreActivity::class.java)
            intent.putExtra(BUNDLE_COOKBOOK, true)
            return intent
        }
    }
}
