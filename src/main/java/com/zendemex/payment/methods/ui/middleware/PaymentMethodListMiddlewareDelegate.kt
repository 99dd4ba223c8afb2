/*
 * Routes each payment method list command to its middleware and returns that middleware's event
 * stream.
 */
package com.zendemex.payment.methods.ui.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.payment.methods.ui.model.PaymentMethodListCommand
import com.zendemex.payment.methods.ui.model.PaymentMethodListEvent.Internal
import io.reactivex.rxjava3.core.Observable

internal class PaymentMethodListMiddlewareDelegate(
    private val loadInitialDataMiddleware: PaymentMethodListLoadInitialDataMiddleware
) : MiddlewareDelegate<PaymentMethodListCommand, Internal> {
    /**
     * The when is an expression over a sealed class, so adding a command without a branch here
     * fails to compile.
     */
    override fun processCommands(command: PaymentMethodListCommand): Observable<Internal> =
        when (command) {
            is PaymentMethodListCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        }
}
