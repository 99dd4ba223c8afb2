/*
 * Answers the load-initial-data command with one InitialDataLoaded event holding
 * PaymentMethodsViewUiModel.EMPTY, then completes.
 */
package com.zendemex.payment.methods.view.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewCommand.LoadInitialData
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewEvent.Internal
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewUiModel
import io.reactivex.rxjava3.core.Observable

class PaymentMethodsViewLoadInitialDataMiddleware : SimpleMiddleware<LoadInitialData, Internal> {
    /**
     * EMPTY is a single shared instance, so every call hands out the same model object.
     */
    override fun execute(command: LoadInitialData): Observable<Internal> =
        Observable.just(Internal.InitialDataLoaded(PaymentMethodsViewUiModel.EMPTY))
}
