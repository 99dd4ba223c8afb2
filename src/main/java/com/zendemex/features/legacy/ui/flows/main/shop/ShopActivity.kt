/*
 * Hosts the shop landing screen inside a toolbar activity that has no MVP presenter. onCreate
 * inflates the layout, sets the localised title and adds ShopLandingFragment to R.id.container,
 * but only on a fresh start. onPostCreate then finds that fragment in the container and starts its
 * screen tracking if it is a TrackableScreen. Both steps skip restored launches, because the
 * fragment manager brings the fragment back by itself.
 */
package com.zendemex.features.legacy.ui.flows.main.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AShopBinding
import com.zendemex.features.shoplanding.ui.ShopLandingFragment
import com.zendemex.features.legacy.util.TrackableScreen
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

class ShopActivity : Hilt_ShopActivity() {
    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * This is unsynchronised lazy creation. It is first read in onCreate on the UI thread, before
     * setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AShopBinding.inflate(layoutInflater) }

    /**
     * There is no presenter for this screen, so the base class receives null.
     */
    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("shop_tab")
        // On recreation the fragment manager restores the existing fragment, and adding another
        // here would stack a duplicate in the container.
        if (savedInstanceState == null) {
            initializeScreen()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // This runs after onCreate, so the fragment added there can be found. The tracking call
        // happens only on first creation, not after a rotation.
        if (savedInstanceState == null && fragment is TrackableScreen) {
            fragment.openScreen()
        }
    }

    private fun initializeScreen() {
        val shopLanding = ShopLandingFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, shopLanding)
            .commit()
    }

    companion object {
        fun createDefaultIntent(context: Context): Intent {
            return Intent(context, ShopActivity::class.java)
        }
    }
}
