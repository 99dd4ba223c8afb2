/*
 * Builds the payment methods view store from the empty state, the reducer and the middleware
 * delegate, all given by the caller.
 */
package com.zendemex.payment.methods.view.di

import com.zendemex.payment.methods.view.ui.PaymentMethodsViewReducer
import com.zendemex.payment.methods.view.ui.middleware.PaymentMethodsViewMiddlewareDelegate
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewEvent
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewState
import com.zendemex.base.presentation.tea.store.BaseStore
import com.zendemex.base.presentation.tea.store.Store

class PaymentMethodsViewPresentationModule {
    /**
     * Each call returns a new BaseStore, so sharing one store depends on callers keeping this
     * result.
     */
    fun providePaymentMethodsViewStore(
        reducer: PaymentMethodsViewReducer,
        middlewareDelegate: PaymentMethodsViewMiddlewareDelegate
    ): Store<PaymentMethodsViewEvent, Any, PaymentMethodsViewState> = BaseStore(
        PaymentMethodsViewState.EMPTY,
        reducer,
        middlewareDelegate
    )
}
