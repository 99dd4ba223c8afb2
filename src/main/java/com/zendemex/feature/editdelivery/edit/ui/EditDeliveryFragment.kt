/*
 * Shows the edit-delivery flow as a bottom sheet. setResultListenerAndShow registers a one-shot
 * result listener on the last fragment in the manager. It then shows a new sheet whose arguments
 * hold the week, subscription, entry point, destination and onboarding flag. The sheet turns those
 * arguments into input params on first use and hosts the Compose navigation graph. When the flow
 * finishes, the sheet posts a fragment result under a fixed key and dismisses itself, which
 * delivers the result to that listener.
 */
package com.zendemex.feature.editdelivery.edit.ui

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.navigation.compose.rememberNavController
import com.google.android.material.snackbar.Snackbar
import com.zendemex.design.component.bottomsheet.AnimationConfiguration
import com.zendemex.design.component.bottomsheet.AnimationTiming
import com.zendemex.design.component.bottomsheet.AnimationType
import com.zendemex.design.component.bottomsheet.ZestBottomSheetDialogFragment
import com.zendemex.feature.editdelivery.edit.ui.model.EditDeliveryInputParams
import com.zendemex.feature.editdelivery.navigation.EditDeliveryNavHost
import com.zendemex.food.menu.api.WeekId
import com.zendemex.base.navigation.route.EditDeliveryRoute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditDeliveryFragment : Hilt_EditDeliveryFragment() {

    override val bottomSheetAnimationConfiguration: AnimationConfiguration = AnimationConfiguration(
        type = AnimationType.CROSSFADE,
        timing = AnimationTiming.MD,
    )

    /**
     * Built lazily on the first composition, so arguments must already be set by then. A missing
     * week or subscription id becomes an empty string rather than failing.
     */
    private val inputParams by lazy {
        val weekId = requireArguments().getString(ARG_WEEK_ID, "")
        val subscriptionId = requireArguments().getString(ARG_SUBSCRIPTION_ID, "")
        // The utilization filter is always ALL here; callers of this fragment cannot choose
        // another.
        EditDeliveryInputParams(
            weekId = WeekId(weekId, subscriptionId),
            entryPoint = getEntryPoint(),
            destination = getDestination(),
            forceShowOnboardingDialog = requireArguments().getBoolean(ARG_FORCE_SHOW_ONBOARDING_DIALOG),
            "",
            true,
            utilizationFilter = EditDeliveryRoute.UtilizationFilter.ALL,
        )
    }

    @Composable
    override fun BottomSheetContent() {
        // rememberNavController keeps the same controller across recompositions. The nav host's
        // callbacks are routed to the sheet's dismissibility, snackbar, dismiss and result
        // methods.
        EditDeliveryNavHost(
            navController = rememberNavController(),
            inputParams = inputParams,
            setIsDismissible = { setIsDismissible(it) },
            onShowMessage = ::showSnackbar,
            onDismiss = ::dismiss,
            onFlowFinishedWithResult = ::setResultAndDismiss
        )
    }

    private fun showSnackbar(message: String) {
        // The snackbar is attached to the dialog's own window. If that window is null, the message
        // is dropped.
        requireDialog().window?.let { window ->
            Snackbar.make(window.decorView, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun setResultAndDismiss(result: EditDeliveryRoute.EditDeliveryResult) {
        // The result is set before dismissing, so the listener registered in
        // setResultListenerAndShow gets it under RESULT_KEY.
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_EXTRA_KEY to result))
        dismiss()
    }

    /**
     * On API 33+ the typed getSerializable is used; older versions use the untyped call with a
     * cast. In both branches a missing argument throws, either from !! or from casting null to a
     * non-null type.
     */
    private fun getEntryPoint(): EditDeliveryRoute.EntryPoint =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                ARG_ENTRY_POINT,
                EditDeliveryRoute.EntryPoint::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_ENTRY_POINT) as EditDeliveryRoute.EntryPoint
        }

    private fun getDestination(): EditDeliveryRoute.Destination =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(
                ARG_DESTINATION, EditDeliveryRoute.Destination::class.java
            )!!
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(ARG_DESTINATION) as EditDeliveryRoute.Destination
        }

    companion object {

        private const val ARG_WEEK_ID = "week_id"
        private const val ARG_SUBSCRIPTION_ID = "subscription_id"
        private const val ARG_ENTRY_POINT = "entry_point"
        private const val ARG_DESTINATION = "destination"
        private const val ARG_FORCE_SHOW_ONBOARDING_DIALOG = "force_show_onboarding_dialog"
        private const val RESULT_KEY = "key_result"
        private const val RESULT_EXTRA_KEY = "extra_result"

        fun setResultListenerAndShow(
            fragmentManager: FragmentManager,
            weekId: String,
            subscriptionId: String,
            entryPoint: EditDeliveryRoute.EntryPoint,
            destination: EditDeliveryRoute.Destination,
            forceShowOnboardingDialog: Boolean,
            onResult: ((EditDeliveryRoute.EditDeliveryResult) -> Unit)?,
        ) {
            // Every sheet shares the same result key, so a newer listener on this manager replaces
            // an older one for the same key.
            val resultKey = RESULT_KEY
            // The listener lives only as long as the last fragment's view lifecycle. With no
            // fragments in the manager, nothing listens for the result. viewLifecycleOwner throws
            // if that fragment has no view.
            fragmentManager.fragments.lastOrNull()?.let {
                fragmentManager.setFragmentResultListener(
                    resultKey,
                    it.viewLifecycleOwner
                ) { key, bundle ->
                    (bundle.getSerializable(RESULT_EXTRA_KEY) as? EditDeliveryRoute.EditDeliveryResult)?.let {
                        onResult?.invoke(it)
                    }
                    // The listener is cleared after the first delivery, even when no result was
                    // passed on, so it fires at most once.
                    fragmentManager.clearFragmentResultListener(key)
                }
            }
            // Each call creates a new sheet, tagged with the class's simple name.
            EditDeliveryFragment().apply {
                arguments = bundleOf(
                    ARG_WEEK_ID to weekId,
                    ARG_SUBSCRIPTION_ID to subscriptionId,
                    ARG_ENTRY_POINT to entryPoint,
                    ARG_DESTINATION to destination,
                    ARG_FORCE_SHOW_ONBOARDING_DIALOG to forceShowOnboardingDialog
                )
            }.show(fragmentManager, EditDeliveryFragment::class.java.simpleName)
        }
    }

}
