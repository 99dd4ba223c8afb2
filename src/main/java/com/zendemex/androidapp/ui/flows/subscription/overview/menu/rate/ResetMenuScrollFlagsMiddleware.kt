/*
 * Turns every OnMenuVisible intent into exactly one follow-up intent, so scroll tracking flags are
 * reset only when the visible menu's delivery date differs from the state's.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class ResetMenuScrollFlagsMiddleware : BaseMiddleware<RateIntents.OnMenuVisible, RateIntents, RateState>() {

    override fun processIntent(intent: RateIntents.OnMenuVisible, state: RateState): Observable<RateIntents> =
        if (intent.deliveryDateId == state.deliveryDateId) {
            Observable.just(RateIntents.Ignore)
        } else{
        Observable.just(RateIntents.ResetMenuScrollTracking)
    }
    override fun getErrorHandler(throwable: Throwable) = RateIntents.Error(throwable)

    override fun getFilterType() = RateIntents.OnMenuVisible::class.java

}
