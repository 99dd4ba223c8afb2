/*
 * Shows, below a toolbar, either the recipe archive directly or the explore screen, in one
 * container. The choice depends on a boolean extra that only newCookbookIntent sets. onCreate
 * inflates the binding, sets up the toolbar, then picks the fragment. As a RecipeArchiveContainer,
 * the activity answers openShop by starting the shop screen, and it has no presenter of its own.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.explore

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.R
import com.zendemex.androidapp.databinding.AExploreBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveContainer
import com.zendemex.androidapp.ui.flows.main.recipe.tabs.all.RecipeArchiveFragment
import com.zendemex.androidapp.ui.flows.main.shop.ShopActivity
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import com.zendemex.androidapp.presentation.extensions.replaceFragment

import timber.log.Timber

class ExploreActivity : ToolbarActivity(), RecipeArchiveContainer {

    /**
     * Inflated on first access, which is setContentView in onCreate; no synchronisation is applied
     * to the lazy value.
     */
    private val binding: AExploreBinding by lazy(LazyThreadSafetyMode.NONE) {
        AExploreBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("onCreate")
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        // The cookbook flag is checked first, so the archive is replaced in on every creation,
        // even after recreation. The explore fragment is added only when there is no saved state,
        // because a restored fragment manager brings it back.
        if (intent.getBooleanExtra(BUNDLE_COOKBOOK, false)) {
            replaceFragment(R.id.container, RecipeArchiveFragment(), false)
        } else if (savedInstanceState == null) {
            addFragment(R.id.container, ExploreFragment.newInstance())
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

    override fun getPresenter(): MvpPresenter<*>? = null

    override fun openShop() {
        startActivity(ShopActivity.createDefaultIntent(this))
    }

    companion object {

        private const val BUNDLE_COOKBOOK = "BUNDLE_COOKBOOK"

        /**
         * Sets the cookbook flag, so onCreate shows the archive instead of the explore screen.
         */
        fun newCookbookIntent(context: Context) =
            Intent(context, ExploreActivity::class.java).also {
                it.putExtra(BUNDLE_COOKBOOK, true)
            }
    }
}
