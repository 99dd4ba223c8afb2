/*
 * Hosts the delivery-window screen inside a toolbar activity. The companion builds an intent
 * carrying a subscription id and an optional product type. On first creation, onCreate reads both
 * back and places a DeliveryWindowFragment in the container view. The activity has no presenter of
 * its own, so all screen logic lives in the fragment.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.R
import com.zendemex.androidapp.data.subscription.datasource.model.ProductTypeRaw
import com.zendemex.androidapp.databinding.AContainerBinding
import com.zendemex.androidapp.ui.flows.base.ToolbarActivity
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import kotlin.LazyThreadSafetyMode

class DeliveryWindowActivity : ToolbarActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { AContainerBinding.inflate(layoutInflater) }

    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        setContentView(binding.root)

        setupToolbar(true)

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, and adding again would stack a second copy.
        if (savedState == null) {
            if (intent.hasExtra("bundleSubscriptionIdExtra")) {
                // If the extra key is present but its value is null, onCreate returns early and
                // the screen shows only the toolbar.
                val subscriptionId = intent.getStringExtra("bundleSubscriptionIdExtra") ?: return
                val productType: ProductTypeRaw? = intent.getParcelableExtra("bundleProductTypeExtra")
                addFragment(
                    R.id.container,
                    DeliveryWindowFragment.newInstance(
                        subscriptionId,
                        productType
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Overload for callers without a product type; it passes null, which the fragment receives
         * as a null product type.
         */
        fun newIntent(context: Context, subscriptionId: String) = newIntent(context, subscriptionId, null)

        fun newIntent(context: Context, subscriptionId: String, productType: ProductTypeRaw?) =
            Intent(context, DeliveryWindowActivity::class.java).apply {
                putExtra("bundleSubscriptionIdExtra", subscriptionId)
                putExtra("bundleProductTypeExtra", productType)
            }
    }
}
