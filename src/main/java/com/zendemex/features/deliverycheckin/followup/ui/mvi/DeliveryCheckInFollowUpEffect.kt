/*
 * Lists the one-off outcomes of the follow-up screen: dismissing it, opening a chat with an agent,
 * or calling support.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi

import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel

sealed interface DeliveryCheckInFollowUpEffect {
    object Dismiss : DeliveryCheckInFollowUpEffect

    /**
     * Only the ChatWithAgent subtype is accepted here, so no other UI state can be passed.
     */
    data class ChatWithAgent(
        val uiModel: DeliveryCheckInFollowUpUiModel.ChatWithAgent
    ) : DeliveryCheckInFollowUpEffect

    data class CallSupport(
        val contactPhoneNumber: String
    ) : DeliveryCheckInFollowUpEffect
}
