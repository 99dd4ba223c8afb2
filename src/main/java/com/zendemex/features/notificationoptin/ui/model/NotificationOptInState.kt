package com.zendemex.features.notificationoptin.ui.model

/**
 * State class for managing the overall state of the Notification Opt-In
 *
 * @property notificationOptIn The details of the Notification Opt-In
 * @property shouldDismissDialog Indicates whether the dialog should be dismissed.
 */
data class NotificationOptInState(
    val notificationOptIn: NotificationOptInUiModel,

    val shouldDismissDialog: Boolean = false,
) {
    /**
     * EMPTY serves as the starting state, with blank UI text and shouldDismissDialog left false
     * until ShouldDismissDialog arrives.
     */
    companion object {
        val EMPTY = NotificationOptInState(notificationOptIn = NotificationOptInUiModel.EMPTY)
    }
}
