/*
 * Hosts the subscription reactivation web flow. Callers build an intent whose extras carry each
 * field of ReactivationWebViewParams, and onCreate reads those same keys back into params for a
 * ReactivationWebFragment placed in R.id.container. setResultListenerAndShow takes the last
 * fragment of a FragmentManager, registers a one-shot REACTIVATION_REQUEST_KEY fragment-result
 * listener on its view lifecycle, and then launches this activity through that fragment's activity
 * result registry. An OK activity result is turned into a fragment result under the same key,
 * which runs onSuccess once and removes the listener. The extra keys in getStartIntent and
 * onCreate must stay in step.
 */
package com.zendemex.features.reactivationwebview.ui.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.zendemex.features.reactivationwebview.R
import com.zendemex.features.reactivationwebview.databinding.AContainerBinding
import com.zendemex.features.reactivationwebview.ui.model.ReactivationWebViewParams
import com.zendemex.legacy.mvp.MvpPresenter
import com.zendemex.androidapp.presentation.extensions.addFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SubscriptionReactivationActivity : Hilt_SubscriptionReactivationActivity() {

    /**
     * Inflated on first access in onCreate, which runs on the main thread, so the lazy needs no
     * locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { AContainerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(true)
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Without extras no fragment is added and the container stays empty.
            intent.extras?.let {
                // Keys mirror getStartIntent. A missing string extra becomes an empty string and a
                // missing flag becomes false; for example, an intent without BUNDLE_DM yields dm =
                // "".
                val subscriptionId = it.getString("BUNDLE_SUBSCRIPTION_ID_EXTRA", "")
                val screenEntryPoint = it.getString("BUNDLE_WEB_ENTRY_POINT", "")
                val utmCampaign = it.getString("BUNDLE_UTM_CAMPAIGN", "")
                val mealsSize = it.getString("BUNDLE_MEAL_SIZE", "")
                val dmGifts = it.getString("BUNDLE_DM_GIFTS", "")
                val dm = it.getString("BUNDLE_DM", "")
                val dmDollars = it.getString("BUNDLE_DM_DOLLARS", "")
                val isVoucherDiscoverabilityEnabled = it.getBoolean("BUNDLE_VOUCHER_DISCOVERABILITY", false)
                val isOpenedThroughDeepLink = it.getBoolean("BUNDLE_IS_OPENED_THOUGH_DEEP_LINK", false)
                hideToolbar()
                addFragment(
                    R.id.container,
                    ReactivationWebFragment.newInstance(
                        ReactivationWebViewParams(
                            subscriptionId = subscriptionId,
                            screenEntryPoint = screenEntryPoint,
                            utmCampaign = utmCampaign,
                            mealSize = mealsSize,
                            dmGifts = dmGifts,
                            dm = dm,
                            dmDollars = dmDollars,
                            isVoucherDiscoverabilityEnabled = isVoucherDiscoverabilityEnabled,
                            isOpenedThroughDeepLink = isOpenedThroughDeepLink
                        )
                    )
                )
            }
        }
    }

    /**
     * Returns null because this screen has no MVP presenter of its own.
     */
    override fun getPresenter(): MvpPresenter<*>? = null

    companion object {

        fun createIntent(context: Context, reactivationWebViewParams: ReactivationWebViewParams): Intent =
            getStartIntent(context, reactivationWebViewParams)

        /**
         * If the manager holds no fragments, nothing is registered or launched and onSuccess never
         * runs. Otherwise the last fragment in the list is treated as the caller.
         */
        fun setResultListenerAndShow(
            fragmentManager: FragmentManager,
            reactivationWebViewParams: ReactivationWebViewParams,
            onSuccess: () -> Unit
        ) {
            fragmentManager.fragments.lastOrNull()?.let {
                // The listener is set first so that the result forwarded from startForResult has a
                // receiver. Reading viewLifecycleOwner requires that fragment to have a view.
                setFragmentResultListener(fragmentManager, it.viewLifecycleOwner, onSuccess)
                startForResult(
                    it.requireActivity().activityResultRegistry,
                    fragmentManager,
                    getStartIntent(it.requireContext(), reactivationWebViewParams)
                )
            }
        }

        /**
         * This activity's result can't reach the caller's fragment manager by itself, so an OK result
         * (the reactivation went through, or the finished flow was closed) is handed on there as the
         * REACTIVATION_REQUEST_KEY result that the listener waits for.
         */
        private fun startForResult(registry: ActivityResultRegistry, fragmentManager: FragmentManager, intent: Intent) {
            // Declared before register so the callback can reach its own launcher and unregister
            // it after the single result.
            var launcher: ActivityResultLauncher<Intent>? = null
            // Registered on the registry directly rather than through a lifecycle owner, so it
            // stays registered until the callback unregisters it.
            launcher = registry.register("REACTIVATION_REQUEST_KEY", ActivityResultContracts.StartActivityForResult()) { result ->
                launcher?.unregister()
                // Any other code, such as RESULT_CANCELED when the user backs out, is dropped and
                // onSuccess does not run.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Empty bundle: the listener only cares that the key arrived.
                    fragmentManager.setFragmentResult("REACTIVATION_REQUEST_KEY", Bundle.EMPTY)
                }
            }
            launcher.launch(intent)
        }

        private fun getStartIntent(
            context: Context,
            reactivationWebViewParams: ReactivationWebViewParams
        ) = Intent(context, SubscriptionReactivationActivity::class.java).apply {
            // Each key here must match the one read in onCreate, or the fragment receives the
            // default value instead.
            putExtra("BUNDLE_SUBSCRIPTION_ID_EXTRA", reactivationWebViewParams.subscriptionId)
            putExtra("BUNDLE_WEB_ENTRY_POINT", reactivationWebViewParams.screenEntryPoint)
            putExtra("BUNDLE_UTM_CAMPAIGN", reactivationWebViewParams.utmCampaign)
            putExtra("BUNDLE_MEAL_SIZE", reactivationWebViewParams.mealSize)
            putExtra("BUNDLE_DM_GIFTS", reactivationWebViewParams.dmGifts)
            putExtra("BUNDLE_DM", reactivationWebViewParams.dm)
            putExtra("BUNDLE_DM_DOLLARS", reactivationWebViewParams.dmDollars)
            putExtra("BUNDLE_VOUCHER_DISCOVERABILITY", reactivationWebViewParams.isVoucherDiscoverabilityEnabled)
            putExtra("BUNDLE_IS_OPENED_THOUGH_DEEP_LINK", reactivationWebViewParams.isOpenedThroughDeepLink)
        }

        private fun setFragmentResultListener(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            onSuccess: () -> Unit
        ) {
            // Results are delivered only while the owner is at least started; a result set earlier
            // waits until then.
            fragmentManager.setFragmentResultListener("REACTIVATION_REQUEST_KEY", lifecycleOwner) { key, _ ->
                onSuccess.invoke()
                // Removing the listener by key after the first call makes onSuccess fire at most
                // once per setResultListenerAndShow.
                fragmentManager.clearFragmentResultListener(key)
            }
        }
    }
}
