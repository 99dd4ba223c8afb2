/*
 * Lists the commands the negative-flow screen can hand to its middleware. Three are plain objects
 * with no data, and three carry the chosen option, its subscription and week, or a tracking event.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.model

import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ImpossibleToMissTrackingEvent

sealed class NegativeFlowScreenCommand {

    object LoadContactSupportWebpage : NegativeFlowScreenCommand()

    object CheckCertEligibility : NegativeFlowScreenCommand()

    object LoadCustomerCarePhoneNumber : NegativeFlowScreenCommand()

    /**
     * subscriptionId and weekId are passed unchanged to the delivery-date lookup.
     */
    data class LoadNegativeFlowOptionsScreen(
        val selectedOption: NegativeOption,
        val subscriptionId: String,
        val weekId: String
    ) : NegativeFlowScreenCommand()

    data class SendTrackingEvent(val event: ImpossibleToMissTrackingEvent) : NegativeFlowScreenCommand()

    data class LoadChatData(val selectedOption: NegativeOption) : NegativeFlowScreenCommand()
}
