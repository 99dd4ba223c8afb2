/*
 * Splits account-deletion inputs into Ui events, from user actions and screen start, and Internal
 * events, which carry results such as the deletion outcome or loaded dialog and main models.
 */
package com.zendemex.features.accountdeletion.ui.model

sealed class AccountDeletionEvent {

    sealed class Ui : AccountDeletionEvent() {

        data class Init(val customerId: String, val subscriptionId: String) : Ui()

        data object RequestDeleteAccountClicked : Ui()

        data object CancelSubscriptionButtonClicked : Ui()

        data object RequestAccountDeletionConfirmationClick : Ui()

        data object DismissDialog : Ui()
    }

    sealed class Internal : AccountDeletionEvent() {

        data object AccountDeletedSuccess : Internal()

        data object AccountDeletedFailed : Internal()

        data class LoadDialogUI(val dialogUiModel: DialogUiModel) : Internal()

        /**
         * Brings the main screen model together with whether the subscription is already
         * cancelled.
         */
        data class LoadMainUi(
            val accountDeletionUiModel: AccountDeletionUiModel,
            val isSubscriptionCanceled: Boolean,
        ) : Internal()
    }
}
