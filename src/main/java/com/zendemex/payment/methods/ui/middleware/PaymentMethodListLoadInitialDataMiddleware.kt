/*
 * Turns the load-initial-data command into one InitialDataLoaded event holding a default
 * PaymentMethodListUiModel; Observable.just emits that single event and then completes, with no
 * other work.
 */
package com.zendemex.payment.methods.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.payment.methods.ui.model.PaymentMethodListCommand.LoadInitialData
import com.zendemex.payment.methods.ui.model.PaymentMethodListEvent.Internal
import com.zendemex.payment.methods.ui.model.PaymentMethodListUiModel
import io.reactivex.rxjava3.core.Observable

internal class PaymentMethodListLoadInitialDataMiddleware : SimpleMiddleware<LoadInitialData, Internal> {
    override fun execute(command: LoadInitialData): Observable<Internal> =
        Observable.just(Internal.InitialDataLoaded(PaymentMethodListUiModel()))
}
