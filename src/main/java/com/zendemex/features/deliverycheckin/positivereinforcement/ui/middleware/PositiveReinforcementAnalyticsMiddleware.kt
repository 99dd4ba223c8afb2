/*
 * Sends positive-reinforcement analytics through DeliveryCheckInTrackingHelper when the delegate
 * routes an Analytics command here. It covers two cases, a dismissal and a feedback submission.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware

import com.zendemex.features.deliverycheckin.domain.DeliveryCheckInTrackingHelper
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementCommand
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class PositiveReinforcementAnalyticsMiddleware(
    private val trackingHelper: DeliveryCheckInTrackingHelper
) : SimpleMiddleware<PositiveReinforcementCommand.Analytics, PositiveReinforcementEvent.Internal> {

    /**
     * fromAction runs the tracking call on subscription and completes without emitting, so
     * analytics never feed an event back, and a throw from the helper surfaces as onError. A null
     * menuWeek is sent as an empty string. Selected option texts are joined with commas, so ["A",
     * "B"] gives "A,B", and an empty selection gives an empty string.
     */
    override fun execute(command: PositiveReinforcementCommand.Analytics) = Observable.fromAction<PositiveReinforcementEvent.Internal> {
        when (command) {
            is PositiveReinforcementCommand.Analytics.LogDismissEvent -> trackingHelper
                .sendPositiveReinforcementDismissedEvent(
                    deliveryDateId = command.menuWeek.orEmpty(),
                    accessFlow = command.entryPoint
                )

            is PositiveReinforcementCommand.Analytics.LogFeedback -> trackingHelper
                .sendPositiveReinforcementFeedback(
                    deliveryDateId = command.menuWeek.orEmpty(),
                    feedBackOptions = command.data.map { it.text }.ifEmpty { null }?.joinToString(separator = ",").orEmpty(),
                    accessFlow = command.entryPoint,
                    extraFeedback = command.extraInfo
                )
        }
    }
}
