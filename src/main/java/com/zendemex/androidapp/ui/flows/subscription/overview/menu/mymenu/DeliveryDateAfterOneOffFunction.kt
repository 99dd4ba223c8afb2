/*
 * Binds MyMenuPresenter.onDeliveryDateAfterOneOffLoaded to one presenter as a function of
 * DeliveryDate.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Superclass arguments: arity 1, bound receiver, owner class, method name, JVM signature, flags 0.
 */
internal class DeliveryDateAfterOneOffFunction(presenter: Any?) : FunctionReferenceImpl(
    1,
    presenter,
    MyMenuPresenter::class.java,
    "onDeliveryDateAfterOneOffLoaded",
    "onDeliveryDateAfterOneOffLoaded(Lcom/zendemex/domain/delivery/deliverydate/model/DeliveryDate;)V",
    0
), Function1<DeliveryDate, Unit> {
    /**
     * Invoke casts the receiver, so a presenter argument that is not a MyMenuPresenter throws
     * here.
     */
    override fun invoke(p0: DeliveryDate) = (receiver as MyMenuPresenter).onDeliveryDateAfterOneOffLoaded(p0)
}
