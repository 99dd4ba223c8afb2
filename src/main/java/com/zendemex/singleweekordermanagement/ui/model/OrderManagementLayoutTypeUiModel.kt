package com.zendemex.singleweekordermanagement.ui.model

/**
 * This sealed interface handles the different type of UI layout pertaining to single week order management feature
 */
sealed interface OrderManagementLayoutTypeUiModel {
    /**
     * Layout for an active upcoming week, carrying already localised texts and whether delivery
     * edits are allowed.
     */
    data class ActiveWeek(
        val changeMealText: String,
        val rescheduleDeliveryText: String,
        val skipDeliveryText: String,
        val isEditDeliveryActionsAllowed: Boolean
    ) : OrderManagementLayoutTypeUiModel

    data class PausedWeek(
        val unskipText: String,
        val rescheduleDeliveryText: String,
        val changeOrderSizeText: String,
        val unskipMessageDisclaimerText: String
    ) : OrderManagementLayoutTypeUiModel

    /**
     * Used whenever single week order management is disabled, so it carries no texts.
     */
    data object Default : OrderManagementLayoutTypeUiModel
}
