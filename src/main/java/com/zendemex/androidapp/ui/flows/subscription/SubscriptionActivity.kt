/*
 * Hosts the subscription deliveries screen: on first creation it puts a deliveries fragment into
 * the container and hands it the activity's extras unchanged. The companion builds launch intents
 * that always carry the subscription ID and the reorder-to-front flag. Each further variant wraps
 * the previous builder and adds one extra: a week, a next-editable-week flag, or a dialog type.
 */
package com.zendemex.androidapp.ui.flows.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.R
import com.zendemex.androidapp.databinding.ASubscriptionBinding
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants.DialogType
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.di.Injectable
import com.zendemex.legacy.presentation.BaseActivity
import com.zendemex.legacy.presentation.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.replaceFragment
import kotlin.LazyThreadSafetyMode

class SubscriptionActivity : BaseActivity(), Injectable {

    /**
     * The binding is inflated on first access in onCreate; no synchronization is used, and the
     * shown code reads it only from there.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ASubscriptionBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): MvpPresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // After recreation the fragment manager restores the previous fragment, so adding one
        // again here would stack a duplicate.
        if (savedInstanceState == null) {
            // The extras are asserted non-null, so launching without any extras crashes here;
            // every createIntent variant puts at least the subscription ID.
            replaceFragment(
                R.id.container,
                MyDeliveriesFragment.newInstance(intent.extras!!),
                false
            )
        }
    }

    companion object {
        private const val BUNDLE_SUBSCRIPTION_ID_EXTRA = "BUNDLE_SUBSCRIPTION_ID_EXTRA"
        private const val BUNDLE_WEEK_EXTRA = "BUNDLE_WEEK_EXTRA"
        private const val BUNDLE_NEXT_EDITABLE_WEEK = "BUNDLE_NEXT_EDITABLE_WEEK"
        private const val BUNDLE_DIALOG_TYPE = "BUNDLE_DIALOG_TYPE"

        fun createIntent(context: Context, subscriptionId: String): Intent {
            return Intent(context, SubscriptionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtra(BUNDLE_SUBSCRIPTION_ID_EXTRA, subscriptionId)
            }
        }

        fun createIntentForSpecificWeek(context: Context, subscriptionId: String, week: String) =
            createIntent(context, subscriptionId).apply {
                putExtra(BUNDLE_WEEK_EXTRA, week)
            }

        fun createIntentForNextEditableWeek(context: Context, subscriptionId: String) =
            createIntent(context, subscriptionId).apply {
                putExtra(BUNDLE_NEXT_EDITABLE_WEEK, true)
            }

        /**
         * This variant also sets the next-editable-week flag, because it builds on that intent.
         */
        fun createIntentForNextEditableWeekWithDialog(
            context: Context,
            subscriptionId: String,
            dialogType: DialogType
        ) =
            createIntentForNextEditableWeek(context, subscriptionId).apply {
                putExtra(BUNDLE_DIALOG_TYPE, dialogType)
            }
    }
}
