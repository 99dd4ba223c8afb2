/*
 * Hosts MyDeliveriesFragment in a single container and lets it handle back presses first. The
 * companion builders layer extras onto one base intent. The subscription id is always added. On
 * top of it come either a week, a next-editable-week flag, or that flag plus a dialog type. The
 * whole extras bundle is handed to the fragment.
 */
package com.zendemex.features.legacy.ui.flows.subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zendemex.features.legacy.databinding.ASubscriptionBinding
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesConstants
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesFragment
import com.zendemex.legacy.mvp.BaseFragment
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.replaceFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionActivity : Hilt_SubscriptionActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ASubscriptionBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // placed only on first creation.
        if (savedInstanceState == null) {
            // The layout's root view is the fragment container, and onBackPressed uses the same id
            // to look the fragment up.
            replaceFragment(
                binding.root.id,
                MyDeliveriesFragment.newInstance(intent.extras!!),
                false
            )

        }
    }

    override fun onBackPressed() {
        val currentFragment: Fragment? = supportFragmentManager.findFragmentById(binding.root.id)

        // If the fragment isn't a BaseFragment, or it returns false or null, the default back
        // handling runs.
        val result = (currentFragment as? BaseFragment)?.onBackPressed()
        if (result == true) {
            return
        }

        super.onBackPressed()
    }

    /**
     * No presenter; the activity only hosts the fragment.
     */
    override fun getPresenter(): MvpPresenter<*>? {
        return null
    }

    companion object {
        fun createIntent(context: Context, subscriptionId: String): Intent {
            val intent = Intent(context, SubscriptionActivity::class.java)
            // Brings an already running instance of this activity to the front instead of stacking
            // a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("BUNDLE_SUBSCRIPTION_ID_EXTRA", subscriptionId)
            return intent
        }

        fun createIntentForSpecificWeek(context: Context, subscriptionId: String, week: String): Intent {
            val intent = createIntent(context, subscriptionId)
            intent.putExtra("BUNDLE_WEEK_EXTRA", week)
            return intent
        }

        fun createIntentForNextEditableWeek(context: Context, subscriptionId: String): Intent {
            val intent = createIntent(context, subscriptionId)
            intent.putExtra("BUNDLE_NEXT_EDITABLE_WEEK", true)
            return intent
        }

        /**
         * Builds on the next-editable-week intent, so the flag and the dialog type are both set.
         */
        fun createIntentForNextEditableWeekWithDialog(context: Context, subscriptionId: String, dialogType: MyDeliveriesConstants.DialogType): Intent {
            val intent = createIntentForNextEditableWeek(context, subscriptionId)
            intent.putExtra("BUNDLE_DIALOG_TYPE", dialogType)
            return intent
        }
    }
}
