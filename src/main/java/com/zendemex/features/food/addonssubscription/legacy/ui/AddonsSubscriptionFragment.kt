/*
 * Shows the add-ons subscription flow as a bottom sheet and hands its outcome back to the caller
 * through the fragment result API. newInstance first registers a listener, then shows the fragment
 * with the identifiers in its arguments. BottomSheetContent turns those arguments into input
 * params for the navigation host, and setResultAndDismiss posts the final result for that
 * listener.
 */
package com.zendemex.features.food.addonssubscription.legacy.ui

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.navigation.compose.rememberNavController
import com.zendemex.features.food.addonssubscription.legacy.navigation.AddonSubscriptionNavHost
import com.zendemex.features.food.addonssubscription.legacy.ui.model.AddonSubscriptionInputParams
import com.zendemex.food.menu.api.WeekId
import com.zendemex.route.AddonSubscriptionRoute.FlowType
import com.zendemex.route.AddonSubscriptionRoute.Result
import com.zendemex.route.AddonSubscriptionRoute.Result.AddonsSubscriptionResult

class AddonsSubscriptionFragment : Hilt_AddonsSubscriptionFragment() {

    /**
     * Built once on first access. Any missing argument becomes an empty string rather than an
     * error, while requireArguments throws if the fragment has no arguments bundle at all.
     */
    private val inputParams by lazy {
        val recipeId: String = requireArguments().getString(RECIPE_ID, "")
        val weekIdValue: String = requireArguments().getString(WEEK_ID, "")
        val subscriptionIdValue: String = requireArguments().getString(SUBSCRIPTION_ID, "")
        val weekId = WeekId(weekIdValue, subscriptionIdValue)
        AddonSubscriptionInputParams(
            recipeId = recipeId,
            weekId = weekId,
            subscriptionId = requireArguments().getString(SUBSCRIPTION_ID, ""),
            type = requireArguments().getString(TYPE, "")
        )
    }

    @Composable
    override fun BottomSheetContent() {
        AddonSubscriptionNavHost(
            rememberNavController(),
            inputParams,
            ::setResultAndDismiss
        )
    }

    internal fun setResultAndDismiss(result: AddonsSubscriptionResult) {
        // Posts the result under the same key that the newInstance listener watches, then closes
        // the sheet.
        setFragmentResult(BS_RESULT_KEY, bundleOf(BS_RESULT_EXTRA to result))
        dismiss()
    }

    companion object {

        internal const val BS_RESULT_KEY = "key_result"
        private const val BS_RESULT_EXTRA = "extra_result"

        internal const val RECIPE_ID = "recipe_id"
        internal const val WEEK_ID = "week_id"
        internal const val SUBSCRIPTION_ID = "subscription_id"
        internal const val TYPE = "type"

        fun newInstance(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            recipeId: String,
            flowType: FlowType,
            onResult: ((Result.AddonsSubscriptionResult) -> Unit)?
        ) {
            // The listener is bound to the view lifecycle of whichever fragment is currently last
            // in the manager. If the manager holds no fragments, no listener is registered and
            // onResult is never called.
            fragmentManager.fragments.lastOrNull()?.let {
                fragmentManager.setFragmentResultListener(
                    BS_RESULT_KEY,
                    it.viewLifecycleOwner
                ) { requestKey, bundle ->
                    val result = bundle.getSerializable(BS_RESULT_EXTRA) as? Result.AddonsSubscriptionResult
                    // A missing or non-matching extra gives null, so onResult is skipped. The
                    // listener is still cleared on the next line, so it fires at most once per
                    // newInstance call.
                    if (result != null) onResult?.invoke(result)
                    fragmentManager.clearFragmentResultListener(requestKey)
                }
            }
            // The flow type travels as its type string under TYPE, and inputParams reads it back
            // from there.
            AddonsSubscriptionFragment().apply {
                arguments = bundleOf(
                    RECIPE_ID to recipeId,
                    WEEK_ID to weekId,
                    SUBSCRIPTION_ID to subscriptionId,
                    TYPE to flowType.type
                )
            }.show(fragmentManager, "AddonSubscriptionFragment")
        }
    }
}
