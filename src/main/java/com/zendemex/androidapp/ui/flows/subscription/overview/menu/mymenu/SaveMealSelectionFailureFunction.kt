/*
 * Binds MyMenuPresenter.onSaveMealSelectionFailure to one presenter as a Throwable callback.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SaveMealSelectionFailureFunction(presenter: Any?) : FunctionReferenceImpl(
    1,
    presenter,
    MyMenuPresenter::class.java,
    "onSaveMealSelectionFailure",
    "onSaveMealSelectionFailure(Ljava/lang/Throwable;)V",
    0
), Function1<Throwable, Unit> {
    /**
     * Throws ClassCastException if the bound receiver is not a MyMenuPresenter.
     */
    override fun invoke(p0: Throwable) = (receiver as MyMenuPresenter).onSaveMealSelectionFailure(p0)
}
