/*
 * Answers a feedback-model command with exactly one feedback event, built synchronously from the
 * command's order details as the charge-as-usual case. There is no I/O, and the same input always
 * produces the same mapping call.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.middleware

import com.zendemex.feature.chargeatmealselection.ui.mapper.FeedbackModelMapper
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackMappingType
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class FeedbackMiddleware(
    private val feedbackModelMapper: FeedbackModelMapper
) : SimpleMiddleware<CheckoutCommand.LoadFeedbackModel, CheckoutEvent.Internal> {

    /**
     * `Observable.just` emits the event at once and completes, so the store gets a single event
     * for each command.
     */
    override fun execute(command: CheckoutCommand.LoadFeedbackModel): Observable<CheckoutEvent.Internal> =
        Observable.just(
            CheckoutEvent.Internal.LoadFeedbackEvent(
                feedbackModelMapper.toFeedbackUiModel(
                    FeedbackMappingType.ChargeAsUsual(
                        orderDetailsModel = command.orderDetails
                    )
                )
            )
        )
}
