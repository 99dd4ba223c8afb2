/*
 * Describes the side effects the account-deletion screen asks for: a deletion request, loading
 * subscription state or dialog data, and a tracking event.
 */
package com.zendemex.features.accountdeletion.ui.model

import com.zendemex.features.accountdeletion.ui.analytics.event.model.AccountDeletionTrackingEvent

sealed class AccountDeletionCommand {

    data object RequestAccountDeletion : AccountDeletionCommand()

    data class LoadSubscriptionState(private val subscriptionId: String) : AccountDeletionCommand()

    data class LoadDialogData(
        val type: DialogUiModel.Type,
        val subscriptionCancelled: Boolean,
    ) : AccountDeletionCommand()

    /**
     * Carries both ids with the event, so sending it needs no read of screen state.
     */
    data class SendTrackingEvent(
        val customerId: String,
        val subscriptionId: String,
        val trackingEvent: AccountDeletionTrackingEvent,
    ) : AccountDeletionCommand()
}
