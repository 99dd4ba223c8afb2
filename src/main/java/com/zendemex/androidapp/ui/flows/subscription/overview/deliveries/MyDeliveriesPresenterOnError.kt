/*
 * Wraps a MyDeliveriesPresenter receiver as a one-argument function that passes each Throwable to
 * the presenter's onError, so it can serve as an error callback.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MyDeliveriesPresenterOnError(receiver: Any?) : FunctionReferenceImpl(1, receiver, MyDeliveriesPresenter::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = (this.receiver as MyDeliveriesPresenter).onError(p1)
}
