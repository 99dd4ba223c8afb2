/*
 * Passes payment-method check events from the shared deliveries publisher on to the editable menu
 * view. When the component is bound, it subscribes to the publisher's checkPaymentMethodSubject
 * through withDefaultSchedulers. The subscription is registered with subscribeToDisposeLater.
 */
package com.zendemex.features.legacy.features.menu.editable.ui.component

import com.zendemex.features.legacy.features.menu.editable.ui.MyMenuContract
import com.zendemex.features.legacy.features.menu.editable.ui.base.BaseEditableMenuAssociate
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesPublisher
import com.zendemex.food.menu.api.WeekId
import com.zendemex.rx.extensions.withDefaultSchedulers

class CheckPaymentMethodComponent(
    private val myDeliveriesPublisher: MyDeliveriesPublisher
) : BaseEditableMenuAssociate(), MyMenuContract.PaymentMethodCheck.Internal {

    override fun onBind() {
        super.onBind()
        observePaymentMethodSubject()
    }

    private fun observePaymentMethodSubject() {
        myDeliveriesPublisher.checkPaymentMethodSubject
            .withDefaultSchedulers()
            .subscribeToDisposeLater {
                // The view is nullable, so a value that arrives while no view is attached is
                // dropped rather than kept for later.
                view?.showPaymentMethodUpdate(it)
            }
    }
}
