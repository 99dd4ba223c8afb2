/*
 * Picks the edit-delivery actions shown for one week from the layout model's type and passes the
 * caller's click callbacks on to them. Active weeks get the change meal, reschedule and skip
 * actions. Paused weeks get unskip, reschedule and order-size actions plus a disclaimer text. Both
 * branches apply the same start, end and bottom padding, and tag the wrapper with the week id so
 * tests can find each week's component. Display texts come from the layout model, while the icons
 * are fixed drawable resources.
 */
package com.zendemex.singleweekordermanagement.ui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.weekordermanagment.R
import com.zendemex.singleweekordermanagement.ui.model.OrderManagementLayoutTypeUiModel

/**
 * Callers pass all five callbacks whatever the layout. Each branch wires only the ones its
 * component takes, so the rest go unused for that week.
 */
@Composable
fun OrderManagementEditDelivery(
    orderManagementLayout: OrderManagementLayoutTypeUiModel,
    weekId: String,
    changeMealClicked: () -> Unit,
    rescheduleDeliveryClicked: () -> Unit,
    skipDeliveryClicked: () -> Unit,
    unskipDeliveryClicked: () -> Unit,
    changeOrderSizeClicked: () -> Unit,
) {
    // Only the ActiveWeek and PausedWeek subtypes render anything. Default and any other type emit
    // nothing, so no padding or test tag ends up in the tree.
    when (orderManagementLayout) {
        is OrderManagementLayoutTypeUiModel.ActiveWeek -> {
            // isEditDeliveryActionsAllowed is passed through unchanged. This function does not
            // itself hold back any callback based on it.
            OrderManagementActiveEditBrokenDown(
                modifier =
                    Modifier
                        .padding(
                            start = ZestSpacing.small_2,
                            end = ZestSpacing.small_2,
                            bottom = ZestSpacing.small_2,
                        )
                        .testTag(OrderManagementActiveEditBrokenDownTestTags.wrapper(weekId)),
                changeMealText = orderManagementLayout.changeMealText,
                rescheduleDeliveryIcon = R.drawable.ic_reschedule_delivery,
                rescheduleDeliveryText = orderManagementLayout.rescheduleDeliveryText,
                skipDeliveryIcon = R.drawable.ic_skip_delivery,
                skipDeliveryText = orderManagementLayout.skipDeliveryText,
                changeMealClicked = changeMealClicked,
                rescheduleDeliveryClicked = rescheduleDeliveryClicked,
                skipDeliveryClicked = skipDeliveryClicked,
                isEditDeliveryActionsAllowed = orderManagementLayout.isEditDeliveryActionsAllowed,
            )
        }

        is OrderManagementLayoutTypeUiModel.PausedWeek -> {
            // Reschedule gets the same callback as in the active branch, so one handler serves
            // both week states.
            OrderManagementPausedEditBrokenDown(
                modifier =
                    Modifier
                        .padding(
                            start = ZestSpacing.small_2,
                            end = ZestSpacing.small_2,
                            bottom = ZestSpacing.small_2,
                        )
                        .testTag(OrderManagementPausedEditBrokenDownTestTags.wrapper(weekId)),
                unskipDeliveryText = orderManagementLayout.unskipText,
                unskipDeliveryIcon = R.drawable.ic_reschedule_delivery,
                rescheduleDeliveryText = orderManagementLayout.rescheduleDeliveryText,
                changeOrderSizeIcon = R.drawable.ic_resize_delivery,
                changeOrderSizeText = orderManagementLayout.changeOrderSizeText,
                unskipMessageDisclaimerText = orderManagementLayout.unskipMessageDisclaimerText,
                unskipDeliveryClicked = unskipDeliveryClicked,
                rescheduleDeliveryClicked = rescheduleDeliveryClicked,
                changeOrderSizeClicked = changeOrderSizeClicked,
            )
        }

        // Default is listed apart from else but renders the same empty result.
        OrderManagementLayoutTypeUiModel.Default -> { /* Do nothing  */ }

        else -> { /* Do nothing  */ }
    }
}
