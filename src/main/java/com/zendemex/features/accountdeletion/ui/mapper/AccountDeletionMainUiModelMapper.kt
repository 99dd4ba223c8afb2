/*
 * Builds the main account deletion screen model from a single flag saying whether the subscription
 * is already cancelled. Both outcomes carry the same request-deletion step and differ only in the
 * cancel-subscription step: a cancelled subscription gets an informational step, and an active one
 * gets a step with a cancel button. LoadSubscriptionStateMiddleware supplies the flag from the
 * current subscription.
 */
package com.zendemex.features.accountdeletion.ui.mapper

import com.zendemex.features.accountdeletion.ui.model.AccountDeletionStepUiModel
import com.zendemex.features.accountdeletion.ui.model.AccountDeletionUiModel
import com.zendemex.localisation.StringProvider

class AccountDeletionMainUiModelMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * Example: true yields SubscriptionCancelled plus the deletion step; false yields
     * CancelSubscription with its button text plus the same deletion step.
     */
    fun apply(isSubscriptionCancelled: Boolean): AccountDeletionUiModel = when {
        isSubscriptionCancelled -> {
            createCancelledSubscriptionUiModel()
        }

        else -> {
            createActiveSubscriptionUiModel()
        }
    }

    /**
     * This step variant takes only a title and text, with no button text.
     */
    private fun createCancelledSubscriptionUiModel() = AccountDeletionUiModel(
        cancelSubscriptionStep = AccountDeletionStepUiModel.CancelSubscriptionStep.SubscriptionCancelled(
            title = stringProvider.getString("accountDeletion.accountDeletionProcess.title"),
            text = stringProvider.getString("accountDeletion.accountDeletionProcess.text"),
        ),
        accountDeletionStep = createAccountDeletionStep(),
    )

    private fun createActiveSubscriptionUiModel() = AccountDeletionUiModel(
        cancelSubscriptionStep = AccountDeletionStepUiModel.CancelSubscriptionStep.CancelSubscription(
            title = stringProvider.getString("accountDeletion.cancelSubscription.title"),
            text = stringProvider.getString("accountDeletion.cancelSubscription.text"),
            buttonText = stringProvider.getString("accountDeletion.cancelSubscription.button.text"),
        ),
        accountDeletionStep = createAccountDeletionStep(),
    )

    /**
     * Shared by both variants, so the deletion step's text never depends on the subscription
     * state.
     */
    private fun createAccountDeletionStep() = AccountDeletionStepUiModel.AccountDeletionStep(
        title = stringProvider.getString("accountDeletion.requestDeletion.title"),
        text = stringProvider.getString("accountDeletion.requestDeletion.text"),
        buttonText = stringProvider.getString("accountDeletion.requestDeletion.button.text"),
    )
}
