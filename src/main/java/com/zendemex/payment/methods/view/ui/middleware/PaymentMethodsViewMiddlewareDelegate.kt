/*
 * Routes each payments view command to its middleware and returns that middleware's event stream.
 */
package com.zendemex.payment.methods.view.ui.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewCommand
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewEvent.Internal
import io.reactivex.rxjava3.core.Observable

class PaymentMethodsViewMiddlewareDelegate(
    private val loadInitialDataMiddleware: PaymentMethodsViewLoadInitialDataMiddleware
) : MiddlewareDelegate<PaymentMethodsViewCommand, Internal> {
    /**
     * Because this when is an expression over a sealed class, a new command type without a branch
     * here is a compile error.
     */
    override fun processCommands(command: PaymentMethodsViewCommand): Observable<Internal> =
        when (command) {
            is PaymentMethodsViewCommand.LoadInitialData -> loadInitialDataMiddleware.execute(command)
        }
}
