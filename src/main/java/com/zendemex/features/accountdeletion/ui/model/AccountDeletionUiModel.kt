/*
 * Holds the current cancel-subscription step paired with the deletion step, which together
 * describe the whole screen.
 */
package com.zendemex.features.accountdeletion.ui.model

data class AccountDeletionUiModel(
    val cancelSubscriptionStep: AccountDeletionStepUiModel.CancelSubscriptionStep,
    val accountDeletionStep: AccountDeletionStepUiModel.AccountDeletionStep
) {
    companion object {
        /**
         * EMPTY uses the actionable CancelSubscription variant rather than SubscriptionCancelled,
         * and every string in both steps is blank.
         */
        val EMPTY = AccountDeletionUiModel(
            cancelSubscriptionStep = AccountDeletionStepUiModel.CancelSubscriptionStep.CancelSubscription(
                title = "",
                text = "",
                buttonText = ""
            ),
            accountDeletionStep = AccountDeletionStepUiModel.AccountDeletionStep(
                title = "",
                text = "",
                buttonText = ""
            )
        )
    }
}
