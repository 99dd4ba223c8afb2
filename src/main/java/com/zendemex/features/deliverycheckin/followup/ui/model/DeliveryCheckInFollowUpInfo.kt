/*
 * Lists the follow-up screens as a closed set, so the mapper's when must cover each case.
 */
package com.zendemex.features.deliverycheckin.followup.ui.model

sealed class DeliveryCheckInFollowUpInfo {
    object Main : DeliveryCheckInFollowUpInfo()
    object Positive : DeliveryCheckInFollowUpInfo()
    object Negative : DeliveryCheckInFollowUpInfo()
    object Feedback : DeliveryCheckInFollowUpInfo()
    object FeedbackConfirmation : DeliveryCheckInFollowUpInfo()
    object AgentOffline : DeliveryCheckInFollowUpInfo()
    /**
     * The only case holding data: the chat page url.
     */
    data class ChatWithAgent(val url: String) : DeliveryCheckInFollowUpInfo()
}
