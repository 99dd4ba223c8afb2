/*
 * Sealed set of requests to act on: load data for one screen kind, or log a dismissal or submitted
 * feedback. Both analytics variants carry the entry flow and a nullable menu week.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.model

import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel.FeedbackOption
import com.zendemex.route.DeliveryCheckInRoute.DeliveryCheckInAccessFlow

sealed interface PositiveReinforcementCommand {

    data class LoadUiData(val positiveReinforcementInfo: PositiveReinforcementInfo) :
        PositiveReinforcementCommand

    sealed class Analytics : PositiveReinforcementCommand {
        data class LogDismissEvent(
            val entryPoint: DeliveryCheckInAccessFlow,
            val menuWeek: String?
        ) : Analytics()

        /**
         * Carries the chosen options and the free-text extra info together, the same payload as
         * the SendFeedback UI event.
         */
        data class LogFeedback(
            val entryPoint: DeliveryCheckInAccessFlow,
            val menuWeek: String?,
            val data: List<FeedbackOption>,
            val extraInfo: String
        ) : Analytics()
    }
}
