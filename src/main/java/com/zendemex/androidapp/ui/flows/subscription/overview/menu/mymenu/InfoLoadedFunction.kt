/*
 * Binds MyMenuPresenter.onInfoLoaded to one presenter as a function taking FullMyMenuInfo.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.model.FullMyMenuInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The JVM signature names the FullMyMenuInfo parameter and a void return, matching the presenter's
 * onInfoLoaded.
 */
internal class InfoLoadedFunction(presenter: Any?) : FunctionReferenceImpl(
    1,
    presenter,
    MyMenuPresenter::class.java,
    "onInfoLoaded",
    "onInfoLoaded(Lcom/zendemex/androidapp/ui/flows/subscription/overview/menu/model/FullMyMenuInfo;)V",
    0
), Function1<FullMyMenuInfo, Unit> {
    override fun invoke(p0: FullMyMenuInfo) = (receiver as MyMenuPresenter).onInfoLoaded(p0)
}
