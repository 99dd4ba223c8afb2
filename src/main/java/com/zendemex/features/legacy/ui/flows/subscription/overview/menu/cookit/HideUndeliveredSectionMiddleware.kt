/*
 * Watches OnMenuVisible intents and collapses the undelivered section when the visible week
 * changes. It compares the intent's delivery date with the state's and checks the expanded flag.
 * Both conditions must hold before it emits anything other than Ignore.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Ignore
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnUndeliveredSectionVisibilityClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.ResetMenuScrollTracking
import io.reactivex.rxjava3.core.Observable

class HideUndeliveredSectionMiddleware :
    BaseMviMiddleware<CookItIntents.OnMenuVisible, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.OnMenuVisible::class.java

    // Collapses the expanded undelivered section when another week's menu becomes visible
    override fun processIntent(intent: CookItIntents.OnMenuVisible, state: CookItState): Observable<CookItIntents> =
        if (intent.deliveryDateId != state.deliveryDateId && state.isExpanded) {
            // Emitted in this order: the visibility toggle first, then the scroll-tracking reset.
            // For example, with week A expanded and week B becoming visible, both intents are
            // emitted.
            Observable.just(
                OnUndeliveredSectionVisibilityClick,
                ResetMenuScrollTracking
            )
        } else {
            // The same week, or a collapsed section, leaves state alone.
            Observable.just(Ignore)
        }

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)
}
