/*
 * Reacts when a delivery date's menu becomes visible by turning that intent into follow-up intents
 * for the undelivered section and scroll tracking.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

// Collapses the expanded undelivered section when the menu of another delivery date becomes visible
class HideUndeliveredSectionMiddleware :
    BaseMiddleware<CookItIntents.OnMenuVisible, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.OnMenuVisible::class.java

    override fun processIntent(intent: CookItIntents.OnMenuVisible, state: CookItState): Observable<CookItIntents> =
        if (intent.deliveryDateId != state.deliveryDateId && state.isExpanded) {
            Observable.just(
                CookItIntents.OnUndeliveredSectionVisibilityClick,
                CookItIntents.ResetMenuScrollTracking
            )
        } else Observable.just(CookItIntents.Ignore)

    override fun getErrorHandler(throwable: Throwable) = CookItIntents.Error(throwable)
}
