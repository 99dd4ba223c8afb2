/*
 * Hosts the add-ons screen. It inflates the layout, reads the required AddonsParams from the
 * launching intent and attaches an AddonsFragment built from them to the container. It skips the
 * fragment step when the container already holds a fragment.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons

import android.os.Bundle
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.databinding.AAddonsBinding
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.view.AddonsParams
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AddonsActivity : Hilt_AddonsActivity() {

    /**
     * The lazy has no synchronization, so it relies on single-threaded access; its first read is
     * in onCreate, where setContentView uses the root view.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        AAddonsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    private fun initViews() {

        // Starting this activity without a parcelable under this key throws at creation, so every
        // launcher has to supply the params.
        val params = intent.getParcelableExtra<AddonsParams>("BUNDLE_ADDONS_PARAMS")
            ?: throw IllegalArgumentException("params is needed")

        val fragmentId = R.id.addonsFragmentContainer
        // After recreation the fragment manager restores the earlier fragment into the container,
        // so a new one is added only when the container is empty; otherwise a duplicate would
        // stack on top.
        supportFragmentManager.findFragmentById(fragmentId) ?: addFragment(
            containerId = fragmentId,
            fragment = AddonsFragment.newInstance(params)
        )
    }

    fun setUpToolbar() {
        setupToolbar(true)
        setupWhiteToolbar()
    }
}
