/*
 * Hosts the shop landing fragment in a standalone activity with an up-enabled toolbar and a
 * localized title. onCreate adds the fragment only on a first launch. onPostCreate, which runs
 * later in the lifecycle than that commit, looks the fragment up and starts its screen tracking
 * once.
 */
package com.zendemex.features.shoplanding.ui

import android.os.Bundle
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.features.shoplanding.R
import com.zendemex.features.shoplanding.databinding.AShopBinding
import com.zendemex.food.analytics.TrackableScreen
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.localisation.StringProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopActivity : Hilt_ShopActivity() {

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * Inflated on first access in onCreate. NONE skips locking, which holds only while the binding
     * is used on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AShopBinding.inflate(layoutInflater) }

    @Inject
    lateinit var stringProvider: StringProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar(showHomeAsUp = true)
        title = stringProvider.getString("shop_tab")

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would put a second copy in the container.
        if (savedInstanceState == null) {
            initializeScreen()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val shopFragment = supportFragmentManager.findFragmentById(R.id.container)
        // The same null check stops tracking from firing again after rotation or restore. A
        // fragment that isn't a TrackableScreen is skipped.
        if (savedInstanceState == null && shopFragment is TrackableScreen) {
            shopFragment.openScreen()
        }
    }

    private fun initializeScreen() {
        val fragment = ShopLandingFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    /**
     * This activity has no presenter of its own.
     */
    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    private companion object
}
