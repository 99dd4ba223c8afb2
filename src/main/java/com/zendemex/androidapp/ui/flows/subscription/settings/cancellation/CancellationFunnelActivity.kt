/*
 * Hosts the subscription cancellation web flow. createIntent stores the subscription id as an
 * extra, and onCreate reads it back and hands it to the presenter. The presenter later calls
 * openCancellationWebView, which places a web fragment in the container. The activity only shows
 * what the presenter decides and does not build the URL itself.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.R
import com.zendemex.androidapp.databinding.AContainerBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.web.CancellationWebFragment
import com.zendemex.di.Injectable
import com.zendemex.i18n.StringProvider
import com.zendemex.legacy.presentation.MvpPresenter
import javax.inject.Inject

class CancellationFunnelActivity : ToolbarActivity(), CancellationFunnelContract.View, Injectable {

    @Inject
    lateinit var presenter: CancellationFunnelPresenter

    @Inject
    lateinit var stringProvider: StringProvider

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AContainerBinding.inflate(layoutInflater) }

    /**
     * Returns the injected presenter as the one tied to this view.
     */
    public override fun getPresenter(): MvpPresenter<*> {
        return presenter
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        setupToolbar(true)
        title = stringProvider.getString("cancel_subscription")
        // Without extras the presenter is never given the id, so no web view opens; if the extra
        // is missing under the key, an empty string is passed on instead.
        val extras = intent.extras ?: return
        presenter.onIntentParsed(extras.getString(BUNDLE_SUBSCRIPTION_ID, ""))
    }

    /**
     * Uses add rather than replace; a web fragment already in the container, such as one restored
     * after recreation, is kept and no other is added.
     */
    override fun openCancellationWebView(url: String, subscriptionId: String) {
        if (supportFragmentManager.findFragmentById(R.id.container) is CancellationWebFragment) return
        supportFragmentManager
            .beginTransaction()
            .add(R.id.container, CancellationWebFragment.newInstance(subscriptionId, url))
            .commit()
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID = "BUNDLE_SUBSCRIPTION_ID"
        /**
         * Puts the id under the same key that onCreate reads.
         */
        fun createIntent(context: Context, subscriptionId: String): Intent {
            return Intent(context, CancellationFunnelActivity::class.java).apply {
                putExtra(BUNDLE_SUBSCRIPTION_ID, subscriptionId)
            }
        }
    }
}
