/*
 * Binds MyMenuPresenter.onLoadingDataError to one presenter as a Throwable callback.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadingDataErrorFunction(presenter: Any?) : FunctionReferenceImpl(
    1,
    presenter,
    MyMenuPresenter::class.java,
    "onLoadingDataError",
    "onLoadingDataError(Ljava/lang/Throwable;)V",
    0
), Function1<Throwable, Unit> {
    /**
     * Casts the receiver on each call, so a receiver that is not a MyMenuPresenter throws
     * ClassCastException.
     */
    override fun invoke(p0: Throwable) = (receiver as MyMenuPresenter).onLoadingDataError(p0)
}
