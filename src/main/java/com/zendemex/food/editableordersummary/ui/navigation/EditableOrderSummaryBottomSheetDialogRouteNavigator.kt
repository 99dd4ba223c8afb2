/*
 * Opens the editable order summary bottom sheet for a route and connects the actions the sheet
 * reports back to the route's callbacks. navigate first shows the sheet with the route's launcher
 * step, week id and subscription id, then registers a fragment result listener. The sheet's result
 * arrives as a parcelable action under a fixed key and is turned into exactly one callback.
 * Showing comes before registering, so the fragment list that setResultListener reads already
 * includes whatever the show step added.
 */
package com.zendemex.food.editableordersummary.ui.navigation

import androidx.fragment.app.FragmentManager
import com.zendemex.food.editableordersummary.ui.EditableOrderSummaryActions
import com.zendemex.food.editableordersummary.ui.screen.EditableOrderSummaryBottomSheetDialogFragment
import com.zendemex.navigation.navigator.FragmentRouteNavigator
import com.zendemex.base.navigation.route.EditableOrderSummaryBottomSheetDialogRoute

class EditableOrderSummaryBottomSheetDialogRouteNavigator :
    FragmentRouteNavigator<EditableOrderSummaryBottomSheetDialogRoute> {

    override fun navigate(route: EditableOrderSummaryBottomSheetDialogRoute, fragmentManager: FragmentManager) {
        EditableOrderSummaryBottomSheetDialogFragment.showNow(
            fragmentManager,
            route.launcherStep,
            route.weekId,
            route.subscriptionId
        )

        setResultListener(
            fragmentManager,
            route.onAddCourseClicked,
            route.onAddAddonsClicked,
            route.clickOnCTAButton,
            route.onOpenBrowseByCategories,
            route.onDiscardChanges
        )
    }

    private fun setResultListener(
        fragmentManager: FragmentManager,
        scrollToCourses: () -> Unit,
        scrollToAddons: () -> Unit,
        clickOnCTAButton: () -> Unit,
        openBrowseByCategories: () -> Unit,
        discardChanges: () -> Unit
    ) {
        // If the manager holds no fragments, no listener is registered and every action from the
        // sheet is dropped. The listener is tied to that fragment's viewLifecycleOwner, so it is
        // removed when that view is destroyed, and reading viewLifecycleOwner throws if the
        // fragment has no view yet.
        fragmentManager.fragments.lastOrNull()
            ?.let { fragment ->
                fragmentManager.setFragmentResultListener(
                    "editable_order_summary_result_request_key",
                    fragment.viewLifecycleOwner
                ) { _, bundle ->

                    val result =
                        bundle.getParcelable<EditableOrderSummaryActions>("editable_order_summary_result_key")
                            ?: return@setFragmentResultListener

                    // A missing payload returns early above, so each delivered action runs exactly
                    // one callback. ScrollToUnselectedMeals goes to the add-course callback, and
                    // ScrollToAddons goes to the add-add-ons callback.
                    when (result) {
                        is EditableOrderSummaryActions.ScrollToAddons -> scrollToAddons.invoke()
                        is EditableOrderSummaryActions.ScrollToUnselectedMeals -> scrollToCourses.invoke()
                        is EditableOrderSummaryActions.OpenBrowseByCategories -> openBrowseByCategories.invoke()
                        is EditableOrderSummaryActions.ClickCTAButton -> clickOnCTAButton.invoke()
                        is EditableOrderSummaryActions.DiscardChanges -> discardChanges.invoke()
                    }
                }
            }
    }
}
