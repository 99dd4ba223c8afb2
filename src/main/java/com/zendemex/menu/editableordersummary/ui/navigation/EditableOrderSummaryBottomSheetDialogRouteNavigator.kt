/*
 * Shows the editable order summary bottom sheet for a route, then connects the sheet's results
 * back to the route's callbacks. The route's launcher step, week id and subscription id are handed
 * to the dialog fragment. A result listener is then registered on the fragment manager under a
 * fixed request key, tied to the view lifecycle of the last fragment in the manager's list. Each
 * parcelable action the sheet posts is turned into a call to the matching route callback.
 */
package com.zendemex.menu.editableordersummary.ui.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute
import com.zendemex.menu.editableordersummary.ui.EditableOrderSummaryActions
import com.zendemex.menu.editableordersummary.ui.screen.EditableOrderSummaryBottomSheetDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator

class EditableOrderSummaryBottomSheetDialogRouteNavigator :
    FragmentRouteNavigator<EditableOrderSummaryBottomSheetDialogRoute> {

    override fun navigate(
        route: EditableOrderSummaryBottomSheetDialogRoute,
        fragmentManager: FragmentManager
    ) {
        EditableOrderSummaryBottomSheetDialogFragment.show(
            fragmentManager,
            route.launcherStep,
            route.weekId,
            route.subscriptionId
        )

        // The listener is registered only after the sheet is shown; if the manager holds no
        // fragments at that point, no listener is set and none of the three callbacks can fire.
        fragmentManager.setResultListener(route.onAddCourseClicked, route.onAddAddonsClicked, route.clickOnCTAButton)
    }

    /**
     * Sets a fragment result listener to handle specific actions from the EditableOrderSummaryBottomSheetDialogFragment.
     *
     * @param scrollToCourses callback of ScrollToUnselectedMeals
     * @param scrollToAddons callback of ScrollToAddons
     * @see [EditableOrderSummaryActions]
     */
    private fun FragmentManager.setResultListener(scrollToCourses: () -> Unit, scrollToAddons: () -> Unit, clickOnCTAButton: () -> Unit) {
        // The lifecycle owner is the last fragment's view, so the listener stops delivering once
        // that view is destroyed.
        fragments.lastOrNull()?.let { fragment ->
            setFragmentResultListener(
                "editable_order_summary_result_request_key",
                fragment.viewLifecycleOwner
            ) { requestKey, bundle ->
                val action = bundle.getParcelable<EditableOrderSummaryActions>(
                    "editable_order_summary_result_key"
                ) ?: return@setFragmentResultListener

                // A bundle without an action returns early and leaves the listener in place. Both
                // scroll actions clear the listener after their callback, so each fires at most
                // once. The CTA action keeps it, so every later CTA click still reaches its
                // callback.
                when (action) {
                    is EditableOrderSummaryActions.ScrollToAddons -> {
                        scrollToAddons.invoke()
                        clearFragmentResultListener(requestKey)
                    }

                    is EditableOrderSummaryActions.ScrollToUnselectedMeals -> {
                        scrollToCourses.invoke()
                        clearFragmentResultListener(requestKey)
                    }

                    is EditableOrderSummaryActions.ClickCTAButton -> {
                        clickOnCTAButton.invoke()
                    }
                }
            }
        }
    }
}
