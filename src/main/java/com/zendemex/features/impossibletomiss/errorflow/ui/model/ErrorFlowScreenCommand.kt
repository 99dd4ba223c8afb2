/*
 * Describes the side effects the error-flow screen asks to run, each as its own subclass so a
 * handler can branch on them exhaustively with when. Both screen-data loads are keyed by
 * subscription and week.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.model

import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.ui.analytics.event.ImpossibleToMissTrackingEvent

sealed class ErrorFlowScreenCommand {

    data class LoadCertEligibilityFailedScreenData(
        val subscriptionId: String,
        val weekId: String,
    ) : ErrorFlowScreenCommand()

    data class LoadAgentsOfflineScreenData(
        val subscriptionId: String,
        val weekId: String,
    ) : ErrorFlowScreenCommand()

    /**
     * Carries only the chosen option, with no subscription or week.
     */
    data class LoadChatData(
        val selectedOption: NegativeOption,
    ) : ErrorFlowScreenCommand()

    data class SendTrackingEvent(val event: ImpossibleToMissTrackingEvent) : ErrorFlowScreenCommand()
}
