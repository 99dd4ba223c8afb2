/*
 * Turns a BlockedMessage into display text. None maps straight to the hidden UI state. Visible
 * always loads the billing-problem message and adds an action label only when a url exists.
 */
package com.zendemex.features.legacy.ui.flows.subscription.settings

import com.zendemex.localisation.StringProvider

class BlockedMessageMapper(
    private val stringProvider: StringProvider
) {
    fun apply(item: BlockedMessage): BlockedMessageUiModel {
        return when (item) {
            is BlockedMessage.None -> BlockedMessageUiModel.None
            is BlockedMessage.Visible -> {
                val message = stringProvider.getString("blockedCustomer.currentBillingProblem.message")
                getVisibleBlockedMessageUiModel(item, message)
            }
        }
    }

    private fun getVisibleBlockedMessageUiModel(item: BlockedMessage.Visible, message: String): BlockedMessageUiModel {
        // An empty url gives a message without a call to action, e.g. Visible("") becomes NoCta.
        return if (item.url.isNotEmpty()) {
            BlockedMessageUiModel.Visible.WithCta(message, stringProvider.getString("blockedCustomer.currentBillingProblem.action"))
        } else {
            BlockedMessageUiModel.Visible.NoCta(message)
        }
    }
}
