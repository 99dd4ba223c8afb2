/*
 * Display state for the blocked message: hidden, text only, or text plus an action label.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

sealed class BlockedMessageUiModel {

    object None : BlockedMessageUiModel()

    sealed class Visible(val message: String) : BlockedMessageUiModel() {

        class NoCta(message: String) : Visible(message)

        class WithCta(message: String, val actionText: String) : Visible(message)
    }
}
