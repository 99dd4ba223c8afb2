/*
 * Turns a reported payment-method loading error into one failure-dialog event, which is emitted
 * before the stream completes. The dialog texts use the same localisation keys as the load-details
 * middleware, and the provider, type and error reason pass straight through from the command.
 */
package com.zendemex.features.paymentmethods.ui.mvi.middleware

import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class PaymentMethodsErrorMiddleware(
    private val stringProvider: StringProvider
) : SimpleMiddleware<PaymentMethodsCommand.LoadPaymentError, PaymentMethodsEvent.Internal> {
    override fun execute(command: PaymentMethodsCommand.LoadPaymentError): Observable<PaymentMethodsEvent.Internal> {
        // The dialog and its strings are built when execute runs, not at subscription, and each
        // subscriber then receives this same single event.
        return Observable.just(
            PaymentMethodsEvent.Internal.ShowPaymentMethodFailedDialog(
                title = stringProvider.getString("paymentMethodDrawer.error.header"),
                body = stringProvider.getString("paymentMethodDrawer.error.body"),
                ctaText = stringProvider.getString("paymentMethodDrawer.error.buttonText"),
                paymentProvider = command.paymentProvider,
                paymentType = command.paymentMethodType,
                errorDescription = command.errorReason
            )
        )
    }

    companion object
}
