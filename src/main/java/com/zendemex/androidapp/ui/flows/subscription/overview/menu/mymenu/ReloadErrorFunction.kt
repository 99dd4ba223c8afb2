/*
 * Binds MyMenuPresenter.onError to one presenter as a Throwable callback, the same target as
 * AddonsFlowErrorFunction but kept as its own type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReloadErrorFunction(presenter: Any?) : FunctionReferenceImpl(
    1,
    presenter,
    MyMenuPresenter::class.java,
    "onError",
    "onError(Ljava/lang/Throwable;)V",
    0
), Function1<Throwable, Unit> {
    override fun invoke(p0: Throwable) = (receiver as MyMenuPresenter).onError(p0)
}
