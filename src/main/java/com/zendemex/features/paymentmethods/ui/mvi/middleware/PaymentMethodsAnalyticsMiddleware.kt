/*
 * Turns each analytics command into one tracking call and emits no events back. execute wraps that
 * call in a Completable converted to an Observable, so subscribers see only completion or the
 * error thrown by the tracking call. The flow type comes from the entry point given at
 * construction. Every branch passes it to the helper along with the command's own fields.
 */
package com.zendemex.features.paymentmethods.ui.mvi.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.paymentmethods.domain.tracking.PaymentMethodTrackingUtils
import com.zendemex.features.paymentmethods.domain.tracking.PaymentMethodsTrackingHelper
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand.Analytics
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.route.PaymentMethodsRoute
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class PaymentMethodsAnalyticsMiddleware(
    private val entryPoint: PaymentMethodsRoute.EntryPoint,
    private val trackingHelper: PaymentMethodsTrackingHelper,
    private val trackingUtils: PaymentMethodTrackingUtils
) : SimpleMiddleware<Analytics, PaymentMethodsEvent.Internal> {

    /**
     * The action runs on each subscription rather than when execute is called, so subscribing
     * twice sends the event twice.
     */
    override fun execute(command: Analytics): Observable<PaymentMethodsEvent.Internal> =
        Observable.fromCompletable(Completable.fromAction {
            // The flow is recomputed on every run for the fixed entryPoint, so it reflects
            // whatever trackingUtils returns at that moment.
            val flow = trackingUtils.getTrackingFlowType(entryPoint)
            // The drawers-shown and error-submit commands send only the flow. The error-drawer and
            // tokenization-failed commands also pass a reason or error, and the rest pass provider
            // and type.
            when (command) {
                is Analytics.SelectPaymentMethodEvent ->
                    trackingHelper.sendPaymentMethodSelectedEvent(command.provider, command.type, flow)
                is Analytics.SendNativeDialogDismissEvent ->
                    trackingHelper.sendNativeDialogDismissEvent(command.provider, command.type, flow)
                is Analytics.ShowErrorDrawerEvent ->
                    trackingHelper.sendErrorDrawerShownEvent(command.provider, command.type, command.errorReason, flow)
                is Analytics.ShowPaymentMethodDetailsDrawerEvent ->
                    trackingHelper.sendPaymentMethodDetailDrawerShownEvent(command.provider, command.type, flow)
                is Analytics.ShowPaymentMethodsDrawerEvent -> trackingHelper.sendPaymentMethodsDrawerShownEvent(flow)
                is Analytics.SubmitErrorDrawerEvent -> trackingHelper.sendErrorDrawerSubmitEvent(flow)
                is Analytics.TokenizationFailedEvent ->
                    trackingHelper.sendTokenizationFailedEvent(command.provider, command.type, command.error, flow)
                is Analytics.TokenizationSuccessEvent ->
                    trackingHelper.sendTokenizationSuccessEvent(command.provider, command.type, flow)
            }
        })
}
