/*
 * Wraps MyMenuPresenter.onError, bound to one presenter, as a one-argument function, so a
 * Throwable passed to invoke reaches that presenter.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddonsFlowErrorFunction(presenter: Any?) : FunctionReferenceImpl(
    1,
    presenter,
    MyMenuPresenter::class.java,
    "onError",
    "onError(Ljava/lang/Throwable;)V",
    0
), Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) = (receiver as MyMenuPresenter).onError(p0)
}
