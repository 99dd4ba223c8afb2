/*
 * Wraps Timber.Forest.e as a Throwable callback; the presenter argument must be a Timber.Forest,
 * since invoke casts the receiver to that type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal class SaveMyMenuErrorLogger(presenter: Any?) : FunctionReferenceImpl(
    1,
    presenter,
    Timber.Forest::class.java,
    "e",
    "e(Ljava/lang/Throwable;)V",
    0
), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = (receiver as Timber.Forest).e(e)
}
