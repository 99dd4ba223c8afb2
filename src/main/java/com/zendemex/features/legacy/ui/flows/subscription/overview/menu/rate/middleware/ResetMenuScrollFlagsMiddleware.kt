package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateState
import io.reactivex.rxjava3.core.Observable

/**
 * Checks which menu is visible and will reset the scroll tracking if needed (another menu is visible)
 */
class ResetMenuScrollFlagsMiddleware : BaseMviMiddleware<RateIntents.OnMenuVisible, RateIntents, RateState>() {

    /**
     * Compares the delivery date in the intent with the one already held in state to decide
     * whether scroll tracking starts over.
     */
    override fun processIntent(intent: RateIntents.OnMenuVisible, state: RateState): Observable<RateIntents> {
        // The same delivery date means the menu shown has not changed, so the scroll flags are
        // kept.
        return if (intent.deliveryDateId == state.deliveryDateId) { // Already visible
            Observable.just(RateIntents.Ignore)
        } else { // Not visible -> reset the scroll tracking
            Observable.just(RateIntents.ResetMenuScrollTracking)
        }
    }

    override fun getErrorHandler(throwable: Throwable) = RateIntents.Error(throwable)

    /**
     * Only OnMenuVisible intents reach this middleware.
     */
    override fun getFilterType() = RateIntents.OnMenuVisible::class.java
}
