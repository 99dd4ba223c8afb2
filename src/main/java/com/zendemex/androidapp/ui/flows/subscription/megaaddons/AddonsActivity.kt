/*
 * Hosts the addons screen. It inflates its layout, reads the AddonsParams from the launching
 * intent, and places an AddonsFragment built from them into the fragment container. Start it
 * through createIntent so the params extra is present. If the extra is missing, creation throws.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zendemex.androidapp.R
import com.zendemex.androidapp.databinding.AAddonsBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment

class AddonsActivity : ToolbarActivity() {

    /**
     * The unsynchronized lazy is first read in onCreate on the main thread. Accessing it from
     * other threads is not guarded.
     */
    private val binding: AAddonsBinding by lazy(LazyThreadSafetyMode.NONE) { AAddonsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initViews()
    }
    private fun initViews() {
        val params = intent.getParcelableExtra<AddonsParams>(BUNDLE_ADDONS_PARAMS)
        // Throws IllegalArgumentException with "params is needed" when the intent lacks the extra.
        requireNotNull(params) { "params is needed" }
        // The fragment is added only when the fragment manager has not restored one already.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            addFragment(R.id.fragment_container, AddonsFragment.newInstance(params))
        }
    }

    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    fun setUpToolbar() {
        setupToolbar(true)
        setupWhiteToolbar()
    }

    companion object {
        const val BUNDLE_ADDONS_PARAMS = "BUNDLE_ADDONS_PARAMS"
        /**
         * Stores params under BUNDLE_ADDONS_PARAMS, the same key that initViews reads back.
         */
        fun createIntent(context: Context, params: AddonsParams): Intent = Intent(context, AddonsActivity::class.java).apply {
            putExtra(BUNDLE_ADDONS_PARAMS, params)
        }
    }
}
