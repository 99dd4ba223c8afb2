/*
 * Hosts the shop screen. onCreate inflates the view binding, sets up the toolbar and takes its
 * title from StringProvider, then adds ShopLandingFragment to the container on a fresh start.
 * onPostCreate runs later, once that transaction has been applied, and tells the fragment to
 * record that its screen was opened. Both steps check savedInstanceState, so recreation reuses the
 * restored fragment and does not repeat the tracking.
 */
package com.zendemex.androidapp.ui.flows.main.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.android.material.R
import com.zendemex.androidapp.databinding.AShopBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.main.shop.landing.ShopLandingFragment
import com.zendemex.androidapp.util.TrackableScreen
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

/**
 * Activity hosting the shop
 */
class ShopActivity : ToolbarActivity(), Injectable {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var stringProvider: StringProvider

    /**
     * Inflated on first access, which happens in onCreate; an unsynchronised lazy is enough
     * because activity callbacks run on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AShopBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("shop_tab")
        // After recreation the fragment manager restores the fragment itself, so adding another
        // would stack a duplicate.
        if (savedInstanceState == null) {
            initializeScreen()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.container)
        if (savedInstanceState == null && currentFragment is TrackableScreen) {
            currentFragment.openScreen()
        }
    }

    private fun initializeScreen() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, ShopLandingFragment.newInstance())
            .commit()
    }

    /**
     * This screen supplies no presenter to ToolbarActivity.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {
        /**
         * Creates the default intent to start this activity
         */
        fun createDefaultIntent(context: Context) =
            Intent(context, ShopActivity::class.java)
    }
}
