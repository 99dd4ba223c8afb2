/*
 * Shows the auto-save discard dialog for a route and connects the dialog's result back to the
 * route's callbacks. navigate shows the dialog first, then registers a fragment result listener on
 * the last fragment in the manager. This order is required because that last fragment is taken to
 * be the dialog. The parcelable action in the result bundle decides which route callback runs.
 */
package com.zendemex.features.food.discard.selection.autosave.navigation

import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager

import com.zendemex.features.food.discard.selection.autosave.ui.AutoSaveDiscardActions
import com.zendemex.features.food.discard.selection.autosave.ui.view.AutoSaveDiscardDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.route.AutoSaveDiscardSelectionRoute

class AutoSaveDiscardSelectionNavigator : FragmentRouteNavigator<AutoSaveDiscardSelectionRoute> {

    override fun navigate(route: AutoSaveDiscardSelectionRoute, fragmentManager: FragmentManager) {
        AutoSaveDiscardDialogFragment.showNow(fragmentManager, route.numberOfCoursesMissing, route.planSize)
        // The route's onDismiss is called for ConfirmDiscard and onSelectCourses for
        // ContinueSelecting.
        fragmentManager.setResultListener(
            route.onDismiss,
            route.onSelectCourses,
        )
    }

    /**
     * With no fragments in the manager, no listener is registered. The listener is bound to the
     * fragment's view lifecycle, so it stops receiving results once that view is destroyed. A
     * missing or unrecognised action in the bundle does nothing.
     */
    private fun FragmentManager.setResultListener(dismissFlow: () -> Unit, scrollToCourses: () -> Unit) {
        fragments.lastOrNull()?.let { fragment ->
            setFragmentResultListener(
                "autoSave_discard_dialog_result_request_key",
                fragment.viewLifecycleOwner,
            ) { _, result ->
                when (
                    BundleCompat.getParcelable(
                        result,
                        "autoSave_discard_dialog_result_key",
                        AutoSaveDiscardActions::class.java,
                    )
                ) {
                    is AutoSaveDiscardActions.ContinueSelecting -> scrollToCourses()
                    is AutoSaveDiscardActions.ConfirmDiscard -> dismissFlow()
                    else -> {}
                }
            }
        }
    }
}
