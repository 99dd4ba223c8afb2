/*
 * A success callback that passes the DeliveryDate it receives, unchanged, to the presenter's
 * onUndonateSuccess for the presenter to handle.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate

private class UndonateSuccessHandler(
    private val receiver: MyDeliveriesPresenter,
) : (DeliveryDate) -> Unit {
    override fun invoke(deliveryDate: DeliveryDate) {
        receiver.onUndonateSuccess(deliveryDate)
    }
}
