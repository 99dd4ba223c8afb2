/*
 * Charges the customer for a selected week and turns the outcome into a feedback event for the
 * checkout screen. execute builds the payment parameters from the command's order details. It maps
 * a successful status, or a specific decline reason, to a feedback model through the mapper. Any
 * upstream error is replaced with the default failure feedback, so the caller receives a feedback
 * event instead of an error.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.middleware

import com.zendemex.domain.payment.PerformPaymentUseCase
import com.zendemex.domain.payment.repository.model.PayNowStatus
import com.zendemex.feature.chargeatmealselection.ui.mapper.FeedbackModelMapper
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackMappingType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

/**
 * Perform payments to the gateway via [PerformPaymentUseCase] and
 * return the appropriate feedback to be shown back to the UI.
 */
internal class ChargeMealSelectionMiddleware(
    private val postChargeMealSelectionUseCase: PerformPaymentUseCase,
    private val feedbackModelMapper: FeedbackModelMapper,
) : SimpleMiddleware<CheckoutCommand.ChargeMealSelection, CheckoutEvent.Internal> {

    /**
     * Both payment parameters are taken from the same orderDetails.weekId, so the charge targets
     * the week the command was built for.
     */
    override fun execute(command: CheckoutCommand.ChargeMealSelection): Observable<CheckoutEvent.Internal> =
        postChargeMealSelectionUseCase.get(
            PerformPaymentUseCase.Params(
                subscriptionId = command.orderDetails.weekId.subscriptionId,
                hfWeek = command.orderDetails.weekId.id,
            ),
        )
            .flatMapObservable<CheckoutEvent.Internal> { status ->
                when (status) {
                    is PayNowStatus.PaymentSuccessful ->
                        Observable.just(
                            CheckoutEvent.Internal.LoadFeedbackEvent(
                                feedbackModelMapper.toFeedbackUiModel(
                                    FeedbackMappingType.ChargeSuccess(
                                        command.orderDetails,
                                    ),
                                ),
                            ),
                        )

                    is PayNowStatus.PaymentFailed ->
                        Observable.just(
                            CheckoutEvent.Internal.LoadFeedbackEvent(loadFeedback(status.error)),
                        )
                }
            }
            .onErrorReturn {
                // Any error raised upstream, whether from the use case or from the mapper, becomes
                // the same DefaultFailure feedback that an UNKNOWN decline produces. The UI
                // therefore cannot tell a use-case error apart from an unrecognised decline.
                CheckoutEvent.Internal.LoadFeedbackEvent(
                    feedbackModelMapper.toFeedbackUiModel(
                        FeedbackMappingType.DefaultFailure,
                    ),
                )
            }

    /**
     * Resolve the corresponding feedback UI Model using the error sent by the BE.
     */
    private fun loadFeedback(error: PayNowStatus.PaymentFailed.PaymentError): FeedbackUiModel =
        when (error) {
            // Example: a SOFT_DECLINE status yields the SoftDeclineFailure feedback. Each known
            // decline code gets its own mapping type, while UNKNOWN falls back to DefaultFailure.
            PayNowStatus.PaymentFailed.PaymentError.SOFT_DECLINE ->
                feedbackModelMapper.toFeedbackUiModel(
                    FeedbackMappingType.SoftDeclineFailure,
                )
            PayNowStatus.PaymentFailed.PaymentError.HARD_DECLINE ->
                feedbackModelMapper.toFeedbackUiModel(
                    FeedbackMappingType.HardDeclineFailure,
                )
            PayNowStatus.PaymentFailed.PaymentError.FUNDS_DECLINE ->
                feedbackModelMapper.toFeedbackUiModel(
                    FeedbackMappingType.InsufficientFundsFailure,
                )
            PayNowStatus.PaymentFailed.PaymentError.UNKNOWN ->
                feedbackModelMapper.toFeedbackUiModel(
                    FeedbackMappingType.DefaultFailure,
                )
        }
}
