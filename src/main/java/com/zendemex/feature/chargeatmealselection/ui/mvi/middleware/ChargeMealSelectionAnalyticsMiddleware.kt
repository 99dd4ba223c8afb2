/*
 * Turns analytics commands from the meal-selection checkout screen into tracking events. execute
 * reads the shared analytics data once per command and picks an event class by the command's
 * subtype. For drawer commands it also uses the feedback type carried in the command, then hands
 * the event to the tracking processor. The work runs lazily inside a Completable, so nothing is
 * read or tracked until the returned Observable is subscribed. That Observable emits no checkout
 * events at all; it only completes or fails. Each private trigger helper covers one kind of drawer
 * interaction, and the helpers differ in which feedback types they track.
 */
package com.zendemex.feature.chargeatmealselection.ui.mvi.middleware

import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataModel
import com.zendemex.feature.chargeatmealselection.domain.analytics.AnalyticsDataRepository
import com.zendemex.feature.chargeatmealselection.domain.analytics.event.ChargeMeLaterEvent
import com.zendemex.feature.chargeatmealselection.domain.analytics.event.PaymentFailureClickEvent
import com.zendemex.feature.chargeatmealselection.domain.analytics.event.PaymentFailureCloseEvent
import com.zendemex.feature.chargeatmealselection.domain.analytics.event.PaymentFailureShowEvent
import com.zendemex.feature.chargeatmealselection.domain.analytics.event.PaymentSuccessfulDrawerEvent
import com.zendemex.feature.chargeatmealselection.domain.analytics.event.PostSelectionDrawerEvent
import com.zendemex.feature.chargeatmealselection.domain.analytics.event.PostSelectionEvent
import com.zendemex.feature.chargeatmealselection.domain.analytics.event.RefundEvent
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackType
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutCommand
import com.zendemex.feature.chargeatmealselection.ui.mvi.model.CheckoutEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.tracking.events.processor.TrackingEventProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Analytics Middleware class which is responsible for tracking all the analytics events
 * for the Charge Meal Selection screen.
 */
internal class ChargeMealSelectionAnalyticsMiddleware(
    private val trackingEventProcessor: TrackingEventProcessor,
    private val analyticsDataRepository: AnalyticsDataRepository,
) : SimpleMiddleware<CheckoutCommand.Analytics, CheckoutEvent.Internal> {

    /**
     * Because the body is wrapped in fromCallable, the repository read and all tracking happen on
     * subscription. Any exception thrown inside, including the one from
     * triggerOrderHistoryClickedEvent, reaches subscribers as an error instead of being thrown
     * from execute.
     */
    override fun execute(command: CheckoutCommand.Analytics): Observable<CheckoutEvent.Internal> =
        Completable.fromCallable {
            // The data is read before the command is inspected, so the repository is queried even
            // for commands that end up tracking nothing. The same snapshot is passed to whichever
            // event is built.
            val data = analyticsDataRepository.get()

            // Post Selection Events
            when (command) {
                is CheckoutCommand.Analytics.OpenMainDrawerEvent -> trackingEventProcessor.track(
                    PostSelectionDrawerEvent.ShowDrawerPostSelection(
                        data,
                    ),
                )

                is CheckoutCommand.Analytics.PayNowClickedEvent -> trackingEventProcessor.track(
                    PostSelectionEvent.ClickPostSelectionPayNow(
                        data,
                    ),
                )

                is CheckoutCommand.Analytics.ChargeAsUsualClickedEvent -> trackingEventProcessor.track(
                    PostSelectionEvent.ClickPostSelectionPayLater(
                        data,
                    ),
                )

                else -> Unit
            }

            // Feedback Drawer Analytics Events
            if (command is CheckoutCommand.Analytics.OpenFeedBackDrawerEvent) {
                // Drawer commands carry a feedback type, and each helper maps that type to the
                // event for its drawer interaction. A command matched neither by this chain nor by
                // the post-selection when above tracks nothing.
                triggerFeedbackEvent(command.feedbackType, data)
            } else if (command is CheckoutCommand.Analytics.OrderHistoryClickedEvent) {
                triggerOrderHistoryClickedEvent(command.feedbackType, data)
            } else if (command is CheckoutCommand.Analytics.CloseDrawerEvent) {
                triggerCloseDrawerEvent(command.feedbackType, data)
            } else if (command is CheckoutCommand.Analytics.OnUpdatePaymentDetailsEvent) {
                triggerUpdatePaymentDetailsEvent(command.feedbackType, data)
            } else if (command is CheckoutCommand.Analytics.OnGotItClicked) {
                triggerOnGotItEvent(command.feedbackType, data)
            }
            // fromCallable ignores this returned value. The resulting Completable only signals
            // completion, which toObservable turns into an Observable with no items.
            Completable.complete()
        }.toObservable()

    /**
     * Handles only CHARGE_SUCCESS, REFUND and REFUND_ON_PAUSE. For example, a REFUND_ON_PAUSE
     * click tracks ClickGoToOrderHistoryRefundOnPause.
     */
    private fun triggerOrderHistoryClickedEvent(
        feedbackType: FeedbackType,
        data: AnalyticsDataModel,
    ) {
        when (feedbackType) {
            FeedbackType.CHARGE_SUCCESS -> {
                trackingEventProcessor.track(PaymentSuccessfulDrawerEvent.ClickGoToOrderHistoryPaymentSuccessful(data))
            }
            FeedbackType.REFUND -> {
                trackingEventProcessor.track(RefundEvent.ClickGoToOrderHistoryRefund(data))
            }
            FeedbackType.REFUND_ON_PAUSE -> {
                trackingEventProcessor.track(RefundEvent.ClickGoToOrderHistoryRefundOnPause(data))
            }
            else -> {
                // Any other feedback type throws IllegalStateException, which reaches subscribers
                // of execute as an error on the stream.
                error("Unknown feedback type [$feedbackType]")
            }
        }
    }

    /**
     * Tracks only DEFAULT_ERROR, as a generic-error click, and CHARGE_AS_USUAL_SUCCESS, as a
     * post-selection click. Every other feedback type is ignored here, unlike the order-history
     * helper, which throws.
     */
    private fun triggerOnGotItEvent(
        feedbackType: FeedbackType,
        data: AnalyticsDataModel,
    ) {
        if (feedbackType == FeedbackType.DEFAULT_ERROR) {
            trackingEventProcessor.track(PaymentFailureClickEvent.ClickGotItGenericError(data))
        } else if (feedbackType == FeedbackType.CHARGE_AS_USUAL_SUCCESS) {
            trackingEventProcessor.track(PostSelectionEvent.ClickPostSelection(data))
        }
    }

    /**
     * Only HARD_DECLINE_FAILURE and INSUFFICIENT_FUNDS_FAILURE produce an update-payment-details
     * event; SOFT_DECLINE_FAILURE and the remaining types track nothing.
     */
    private fun triggerUpdatePaymentDetailsEvent(
        feedbackType: FeedbackType,
        data: AnalyticsDataModel,
    ) {
        if (feedbackType == FeedbackType.HARD_DECLINE_FAILURE) {
            trackingEventProcessor.track(PaymentFailureClickEvent.ClickUpdatePaymentDetailsHardDecline(data))
        } else if (feedbackType == FeedbackType.INSUFFICIENT_FUNDS_FAILURE) {
            trackingEventProcessor.track(
                PaymentFailureClickEvent.ClickUpdatePaymentDetailsInsufficientFunds(
                    data,
                ),
            )
        }
    }

    /**
     * Maps each of the eight listed feedback types to its show-drawer event, with no else branch.
     * For example, SOFT_DECLINE_FAILURE tracks ShowDrawerSoftDecline.
     */
    private fun triggerFeedbackEvent(
        feedbackType: FeedbackType,
        data: AnalyticsDataModel,
    ) {
        when (feedbackType) {
            FeedbackType.CHARGE_SUCCESS -> {
                trackingEventProcessor.track(PaymentSuccessfulDrawerEvent.ShowDrawerPaymentSuccessful(data))
            }
            FeedbackType.REFUND -> {
                trackingEventProcessor.track(RefundEvent.ShowDrawerRefundSuccessful(data))
            }
            FeedbackType.REFUND_ON_PAUSE -> {
                trackingEventProcessor.track(RefundEvent.ShowDrawerRefundOnPauseSuccessful(data))
            }
            FeedbackType.CHARGE_AS_USUAL_SUCCESS -> {
                trackingEventProcessor.track(ChargeMeLaterEvent.ShowDrawerChargeMeLater(data))
            }
            FeedbackType.SOFT_DECLINE_FAILURE -> {
                trackingEventProcessor.track(PaymentFailureShowEvent.ShowDrawerSoftDecline(data))
            }
            FeedbackType.HARD_DECLINE_FAILURE -> {
                trackingEventProcessor.track(PaymentFailureShowEvent.ShowDrawerHardDecline(data))
            }
            FeedbackType.INSUFFICIENT_FUNDS_FAILURE -> {
                trackingEventProcessor.track(PaymentFailureShowEvent.ShowDrawerInsufficientFunds(data))
            }
            FeedbackType.DEFAULT_ERROR -> {
                trackingEventProcessor.track(PaymentFailureShowEvent.ShowDrawerGenericError(data))
            }
        }
    }

    /**
     * Mirrors triggerFeedbackEvent branch for branch with the matching close events; for example,
     * CHARGE_AS_USUAL_SUCCESS tracks CloseDrawerChargeMeLater. A new feedback type needs a branch
     * in both helpers so that show and close events stay paired.
     */
    private fun triggerCloseDrawerEvent(
        feedbackType: FeedbackType,
        data: AnalyticsDataModel,
    ) {
        when (feedbackType) {
            FeedbackType.CHARGE_SUCCESS -> {
                trackingEventProcessor.track(PaymentSuccessfulDrawerEvent.CloseDrawerPaymentSuccessful(data))
            }
            FeedbackType.REFUND -> {
                trackingEventProcessor.track(RefundEvent.CloseRefundSuccessful(data))
            }
            FeedbackType.REFUND_ON_PAUSE -> {
                trackingEventProcessor.track(RefundEvent.CloseRefundOnPauseSuccessful(data))
            }
            FeedbackType.CHARGE_AS_USUAL_SUCCESS -> {
                trackingEventProcessor.track(ChargeMeLaterEvent.CloseDrawerChargeMeLater(data))
            }
            FeedbackType.SOFT_DECLINE_FAILURE -> {
                trackingEventProcessor.track(PaymentFailureCloseEvent.CloseDrawerSoftDecline(data))
            }
            FeedbackType.HARD_DECLINE_FAILURE -> {
                trackingEventProcessor.track(PaymentFailureCloseEvent.CloseDrawerHardDecline(data))
            }
            FeedbackType.INSUFFICIENT_FUNDS_FAILURE -> {
                trackingEventProcessor.track(PaymentFailureCloseEvent.CloseDrawerInsufficientFunds(data))
            }
            FeedbackType.DEFAULT_ERROR -> {
                trackingEventProcessor.track(PaymentFailureCloseEvent.CloseDrawerGenericError(data))
            }
        }
    }
}
