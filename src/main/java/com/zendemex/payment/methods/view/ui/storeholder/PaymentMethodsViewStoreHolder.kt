/*
 * Wraps the payment methods view store in a view-model store holder and sends the UI Init event to
 * that store when the holder is constructed.
 */
package com.zendemex.payment.methods.view.ui.storeholder

import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewEvent
import com.zendemex.payment.methods.view.ui.model.PaymentMethodsViewState
import com.zendemex.support.tea.holder.ViewModelStoreHolder
import com.zendemex.base.presentation.tea.store.Store

class PaymentMethodsViewStoreHolder(
    paymentMethodsViewStore: Store<PaymentMethodsViewEvent, Any, PaymentMethodsViewState>
) : ViewModelStoreHolder<PaymentMethodsViewEvent, PaymentMethodsViewState, Any>(paymentMethodsViewStore) {

    init {
        // Sent from init, so the store gets Init once for each holder instance.
        store.accept(PaymentMethodsViewEvent.Ui.Init)
    }
}
