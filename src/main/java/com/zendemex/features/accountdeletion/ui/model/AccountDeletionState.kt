/*
 * Holds the whole account-deletion screen state as one immutable value.
 */
package com.zendemex.features.accountdeletion.ui.model

data class AccountDeletionState(
    val customerId: String,
    val subscriptionId: String,
    val uiModel: AccountDeletionUiModel,
    val openCancellationFlow: Boolean,
    val dialogUiModel: DialogUiModel = DialogUiModel.None,
    val isSubscriptionCancelled: Boolean,
) {

    companion object {
        /**
         * Blank ids and the empty ui model, with both flags false and the dialog left at its None
         * default.
         */
        val EMPTY: AccountDeletionState = AccountDeletionState("", "", AccountDeletionUiModel.EMPTY, false, isSubscriptionCancelled = false)
    }
}
