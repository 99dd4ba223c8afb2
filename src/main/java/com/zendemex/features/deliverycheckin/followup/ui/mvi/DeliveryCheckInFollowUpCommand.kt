/*
 * Defines the closed set of commands for the delivery check-in follow-up screen. The commands
 * cover loading content, support info and the chat URL, sending a seen notice, submitting
 * feedback, and a nested group of analytics events. Because the interface is sealed, any
 * exhaustive when over these commands must be updated whenever a case is added.
 */
package com.zendemex.features.deliverycheckin.followup.ui.mvi

import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpInfo
import com.zendemex.features.deliverycheckin.followup.ui.model.DeliveryCheckInFollowUpUiModel

sealed interface DeliveryCheckInFollowUpCommand {
    /**
     * This is the only load command that carries input; the other load commands take no arguments.
     */
    data class LoadContent(
        val deliveryCheckInFollowUpInfo: DeliveryCheckInFollowUpInfo
    ) : DeliveryCheckInFollowUpCommand

    object LoadSupportInfo : DeliveryCheckInFollowUpCommand

    object LoadChatURLInfo : DeliveryCheckInFollowUpCommand

    object SendDeliveryCheckInFollowUpSeen : DeliveryCheckInFollowUpCommand

    object SubmitFeedback : DeliveryCheckInFollowUpCommand

    /**
     * Nesting the analytics events under their own sealed interface lets them be matched as one
     * group while each still counts as a command.
     */
    sealed interface Analytics : DeliveryCheckInFollowUpCommand {
        object LogFollowUpOpened : Analytics

        object LogOnThumbsUpClicked : Analytics

        object LogOnThumbsDownClicked : Analytics

        object LogOnShareFeedback : Analytics

        object LogOnChatClicked : Analytics

        object LogOnCallUsClicked : Analytics

        object LogGoBackToNegative : Analytics

        data class LogFeedback(
            val data: String
        ) : Analytics

        /**
         * This carries the UI model that was present when the screen closed.
         */
        data class LogFollowUpClosed(
            val uiModel: DeliveryCheckInFollowUpUiModel
        ) : Analytics
    }
}
