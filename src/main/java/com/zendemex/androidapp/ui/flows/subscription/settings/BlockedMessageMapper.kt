/*
 * Maps a BlockedMessage to its UI model, resolving localized text through the string provider. The
 * message key is looked up for any Visible input, and the URL itself is not passed on to the UI
 * model.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings

import com.zendemex.i18n.StringProvider

class BlockedMessageMapper(
    private val stringProvider: StringProvider
) {

    fun apply(item: BlockedMessage): BlockedMessageUiModel {
        return if (item is BlockedMessage.Visible) {
            val message = stringProvider.getString("blockedCustomer.currentBillingProblem.message")
            getVisibleBlockedMessageUiModel(item, message)
        } else {
            BlockedMessageUiModel.None
        }
    }

    /**
     * An empty URL gives NoCta with only the message. Any other URL also looks up the action label
     * and gives WithCta.
     */
    private fun getVisibleBlockedMessageUiModel(
        blockedMessage: BlockedMessage.Visible,
        message: String
    ): BlockedMessageUiModel = if (blockedMessage.url.isEmpty()) {
        BlockedMessageUiModel.Visible.NoCta(message)
    } else {
        val actionText = stringProvider.getString("blockedCustomer.currentBillingProblem.action")
        BlockedMessageUiModel.Visible.WithCta(message, actionText)
    }
}
