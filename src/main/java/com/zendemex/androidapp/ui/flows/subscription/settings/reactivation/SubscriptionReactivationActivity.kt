/*
 * Hosts the reactivation flow in a container screen. When the presenter calls showWebReactivation,
 * it reads the extras that createIntent wrote and adds the web reactivation fragment with the
 * toolbar hidden. The extra keys in the companion are the only link between the writer and the
 * reader, so a renamed key on one side silently falls back to the defaults. The injected presenter
 * is handed to the MVP base through getPresenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.R
import com.zendemex.androidapp.databinding.AContainerBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.ReactivationWebFragment
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.di.Injectable
import com.zendemex.experimentation.UniversalToggle
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class SubscriptionReactivationActivity : ToolbarActivity(), SubscriptionReactivationNavigationContract.View, Injectable {
    @Inject
    internal lateinit var presenter: SubscriptionReactivationNavigationPresenter

    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    @Inject
    lateinit var universalToggle: UniversalToggle

    /**
     * Inflated on first access in onCreate; NONE skips locking because only the main thread
     * touches the binding.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AContainerBinding.inflate(layoutInflater) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding must be set as content before setupToolbar or any fragment is added, since
        // both rely on the inflated views.
        setContentView(binding.root)
        setupToolbar(true)
    }

    /**
     * Widened to public so the MVP base can reach the injected presenter.
     */
    public override fun getPresenter(): MvpPresenter<*> = presenter

    override fun showWebReactivation() {
        // When the launching intent carries no extras at all, nothing is added and the screen
        // stays empty.
        intent.extras?.let { bundle ->
            val subscriptionId = bundle.getString(BUNDLE_SUBSCRIPTION_ID_EXTRA, "")
            // The entry point travels as its enum name. A missing key yields NONE, but an unknown
            // name makes valueOf throw IllegalArgumentException. For example, "NONE" maps back to
            // WebReactivationEntryPoint.NONE.
            val webEntryPoint = bundle.getString(BUNDLE_WEB_ENTRY_POINT)
                ?.let { ReactivationWebFragment.WebReactivationEntryPoint.valueOf(it) }
                ?: ReactivationWebFragment.WebReactivationEntryPoint.NONE
            val voucherCode = bundle.getString(BUNDLE_VOUCHER_CODE, "")
            val utmCampaign = bundle.getString(BUNDLE_UTM_CAMPAIGN, "")

            // The toolbar is hidden because the web fragment takes over the whole screen.
            hideToolbar()
            addFragment(
                R.id.container,
                ReactivationWebFragment.newInstance(subscriptionId, webEntryPoint, voucherCode, utmCampaign),
            )
        }
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        private const val BUNDLE_SCREEN_NAME_EXTRA = "bundleScreenNameExtra"
        private const val BUNDLE_WEB_ENTRY_POINT = "BUNDLE_WEB_ENTRY_POINT"
        private const val BUNDLE_VOUCHER_CODE = "BUNDLE_VOUCHER_CODE"
        private const val BUNDLE_UTM_CAMPAIGN = "BUNDLE_UTM_CAMPAIGN"

        /**
         * Only context, subscriptionId and screenName are required. The entry point defaults to
         * NONE, and the voucher and campaign default to empty strings, matching the read side's
         * fallbacks.
         */
        fun createIntent(
            context: Context,
            subscriptionId: String,
            screenName: String,
            entryPoint: ReactivationWebFragment.WebReactivationEntryPoint = ReactivationWebFragment.WebReactivationEntryPoint.NONE,
            voucherCode: String = "",
            utmCampaign: String = "",
        ): Intent {
            return Intent(context, SubscriptionReactivationActivity::class.java).apply {
                putExtra(BUNDLE_SUBSCRIPTION_ID_EXTRA, subscriptionId)
                putExtra(BUNDLE_SCREEN_NAME_EXTRA, screenName)
                // Stored with name so that valueOf in showWebReactivation can rebuild the same
                // constant.
                putExtra(BUNDLE_WEB_ENTRY_POINT, entryPoint.name)
                putExtra(BUNDLE_VOUCHER_CODE, voucherCode)
                putExtra(BUNDLE_UTM_CAMPAIGN, utmCampaign)
            }
        }
    }
}
