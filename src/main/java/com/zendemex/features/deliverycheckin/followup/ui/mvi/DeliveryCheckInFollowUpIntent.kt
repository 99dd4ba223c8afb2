/*
 * Models every input to the follow-up screen as a sealed hierarchy split in two. Ui intents cover
 * the initial Init and each button or cancel action. Internal intents carry results back, either
 * as UI models or as a support phone number. Exhaustive when expressions must handle each subtype.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi

import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel

sealed interface DeliveryCheckInFollowUpIntent {
    sealed interface Ui : DeliveryCheckInFollowUpIntent {
        object Init : Ui

        object OnThumbsUpClicked : Ui

        object OnThumbsDownClicked : Ui

        object OnGoBackToNegativeClicked : Ui

        object OnShareFeedbackClicked : Ui

        /**
         * This carries the typed feedback text, whereas OnConfirmFeedbackClicked carries nothing.
         */
        data class OnSubmitFeedbackClicked(
            val feedback: String
        ) : Ui

        object OnConfirmFeedbackClicked : Ui

        object OnChatClicked : Ui

        object OnCallSupportClicked : Ui

        object OnSuccessClicked : Ui

        data class OnFollowUpCanceled(
            val uiModel: DeliveryCheckInFollowUpUiModel
        ) : Ui
    }

    /**
     * Most of these results narrow the UI model to a single subtype, so the compiler rejects a
     * mismatched state.
     */
    sealed interface Internal : DeliveryCheckInFollowUpIntent {
        data class ContentLoaded(
            val uiModel: DeliveryCheckInFollowUpUiModel
        ) : Internal

        data class ShowAgentsOffline(
            val uiModel: DeliveryCheckInFollowUpUiModel.AgentsOffline
        ) : Internal

        data class ChatUrlLoaded(
            val uiModel: DeliveryCheckInFollowUpUiModel.ChatWithAgent
        ) : Internal

        data class FeedbackSubmitted(
            val uiModel: DeliveryCheckInFollowUpUiModel.FeedbackConfirmation
        ) : Internal

        /**
         * This carries only the phone number, matching the single field of the CallSupport effect.
         */
        data class SupportInfoLoaded(
            val contactPhoneNumber: String
        ) : Internal
    }
}
