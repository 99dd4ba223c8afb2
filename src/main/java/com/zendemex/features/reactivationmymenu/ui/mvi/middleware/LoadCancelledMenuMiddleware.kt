/*
 * Answers a LoadCancelledMenu intent by observing the complete future menu and emitting, for each
 * menu value, a ShowDeactivatedDeliveries intent that pairs that menu with the preset of the
 * subscription carried by the intent. The state argument is not read.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.reactivationmymenu.domain.usecase.GetCompleteFutureMenuUseCase
import com.zendemex.features.reactivationmymenu.ui.model.ReactivationMyMenuState
import com.zendemex.features.reactivationmymenu.ui.mvi.intent.ReactivationMyMenuIntents
import io.reactivex.rxjava3.core.Observable

class LoadCancelledMenuMiddleware(
    private val getCompleteFutureMenuUseCase: GetCompleteFutureMenuUseCase
) : BaseMviMiddleware<
    ReactivationMyMenuIntents.LoadCancelledMenu,
    ReactivationMyMenuIntents,
    ReactivationMyMenuState>() {

    override fun getFilterType() = ReactivationMyMenuIntents.LoadCancelledMenu::class.java

    override fun processIntent(
        intent: ReactivationMyMenuIntents.LoadCancelledMenu,
        state: ReactivationMyMenuState
    ): Observable<ReactivationMyMenuIntents> {
        // observe(Unit) returns a stream, so each new menu value yields another
        // ShowDeactivatedDeliveries intent, and flatMap over a single just acts like a map.
        return getCompleteFutureMenuUseCase.observe(Unit).flatMap {
            Observable.just(
                ReactivationMyMenuIntents.ShowDeactivatedDeliveries(it, intent.subscription.preset)
            )
        }
    }

    override fun getErrorHandler(throwable: Throwable): ReactivationMyMenuIntents =
        ReactivationMyMenuIntents.Error(throwable)
}
