/*
 * Models the steps of the account deletion screen as a sealed hierarchy. A cancel-subscription
 * step is either still actionable, with a button, or already done; a final deletion step follows.
 * Every step exposes title and text, so any step can be rendered the same way.
 */
package com.zendemex.features.accountdeletion.ui.model

sealed class AccountDeletionStepUiModel {
    abstract val title: String
    abstract val text: String

    sealed class CancelSubscriptionStep : AccountDeletionStepUiModel() {
        data class CancelSubscription(
            override val title: String,
            override val text: String,
            val buttonText: String
        ) : CancelSubscriptionStep()

        /**
         * Unlike CancelSubscription this variant has no buttonText, so the step offers no action
         * once cancelled.
         */
        data class SubscriptionCancelled(
            override val title: String,
            override val text: String
        ) : CancelSubscriptionStep()
    }

    data class AccountDeletionStep(
        override val title: String,
        override val text: String,
        val buttonText: String
    ) : AccountDeletionStepUiModel()
}
