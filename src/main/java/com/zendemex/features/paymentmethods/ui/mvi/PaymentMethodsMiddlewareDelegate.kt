/*
 * Routes each payment-methods command to the middleware that handles it and returns that
 * middleware's stream of internal events unchanged. The five middlewares come in through the
 * constructor. The delegate keeps no state of its own, so the order and timing of the emitted
 * events depend only on the middleware chosen.
 */
package com.zendemex.features.paymentmethods.ui.mvi

import com.zendemex.features.paymentmethods.ui.mvi.middleware.LoadPaymentMethodDetailsMiddleware
import com.zendemex.features.paymentmethods.ui.mvi.middleware.PaymentMethodsAnalyticsMiddleware
import com.zendemex.features.paymentmethods.ui.mvi.middleware.PaymentMethodsErrorMiddleware
import com.zendemex.features.paymentmethods.ui.mvi.middleware.PaymentMethodsLoadInitialDataMiddleware
import com.zendemex.features.paymentmethods.ui.mvi.middleware.SubmitBraintreePaymentDetailsMiddleware
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsCommand
import com.zendemex.features.paymentmethods.ui.mvi.model.PaymentMethodsEvent
import com.zendemex.base.presentation.tea.MiddlewareDelegate
import io.reactivex.rxjava3.core.Observable

class PaymentMethodsMiddlewareDelegate(
    private val loadInitialDataMiddleware: PaymentMethodsLoadInitialDataMiddleware,
    private val loadPaymentMethodDetailsMiddleware: LoadPaymentMethodDetailsMiddleware,
    private val analyticsMiddleware: PaymentMethodsAnalyticsMiddleware,
    private val submitBraintreePaymentDetailsMiddleware: SubmitBraintreePaymentDetailsMiddleware,
    private val errorMiddleware: PaymentMethodsErrorMiddleware
) : MiddlewareDelegate<PaymentMethodsCommand, PaymentMethodsEvent.Internal> {
    override fun processCommands(command: PaymentMethodsCommand): Observable<PaymentMethodsEvent.Internal> {
        // The when is an expression with no else branch, so it compiles only while every command
        // subtype is listed here, and each new command type needs its own branch. Both Braintree
        // submit variants, credit card and PayPal, go to the same middleware.
        return when (command) {
            is PaymentMethodsCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
            is PaymentMethodsCommand.LoadPaymentMethodDetails -> loadPaymentMethodDetailsMiddleware.execute(command)
            is PaymentMethodsCommand.Analytics -> analyticsMiddleware.execute(command)
            is PaymentMethodsCommand.LoadPaymentError -> errorMiddleware.execute(command)
            is PaymentMethodsCommand.SubmitBraintreePaymentDetails.SubmitCreditCardDetails ->
                submitBraintreePaymentDetailsMiddleware.execute(command)
            is PaymentMethodsCommand.SubmitBraintreePaymentDetails.SubmitPayPalDetails ->
                submitBraintreePaymentDetailsMiddleware.execute(command)
        }
    }
}
