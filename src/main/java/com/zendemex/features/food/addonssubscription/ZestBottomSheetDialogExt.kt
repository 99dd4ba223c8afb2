/*
 * Passes an add-on subscription result from a bottom sheet to a listener through the Fragment
 * Result API. setResult posts the action under a fixed request key on the sheet's parent
 * FragmentManager. setResultListener must therefore be called on that same manager for the two to
 * meet, and both sides must use identical key strings.
 */
package com.zendemex.features.food.addonssubscription

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.features.food.addonssubscription.domain.model.AddonSubscriptionFeatureAction

fun ZestBottomSheetDialogFragment.setResult(result: AddonSubscriptionFeatureAction) =
    parentFragmentManager.setFragmentResult(
        "add_on_subscription_result_request_key",
        bundleOf("add_on_subscription_result_key" to result),
    )

/**
 * Does nothing when the manager holds no fragments. The listener lives only as long as the last
 * fragment's view and is removed when that view is destroyed.
 */
fun FragmentManager.setResultListener(
    onItemSaved: () -> Unit,
    onViewCartClicked: () -> Unit,
) {
    // Listen on the view lifecycle of the most recently added fragment
    fragments.lastOrNull()?.let { fragment ->
        setFragmentResultListener("add_on_subscription_result_request_key", fragment.viewLifecycleOwner) { _, bundle ->
            val result = BundleCompat.getParcelable(
                bundle,
                "add_on_subscription_result_key",
                AddonSubscriptionFeatureAction::class.java,
            )

            // A missing or unrecognised action is ignored, so neither callback fires.
            when (result) {
                AddonSubscriptionFeatureAction.OpenCartScreen -> {
                    onViewCartClicked()
                }

                AddonSubscriptionFeatureAction.ShowConfirmationToast -> {
                    onItemSaved()
                }

                else -> Unit
            }
        }
    }
}
