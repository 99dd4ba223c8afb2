/*
 * Watches menu visibility. When the shown delivery date differs from the one in state while
 * state.isExpanded is true, it emits a visibility-click intent and then a scroll-tracking reset.
 * Otherwise it emits Ignore.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Ignore
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnMenuVisible
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnUndeliveredSectionVisibilityClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.ResetMenuScrollTracking
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

class HideUndeliveredSectionMiddleware : BaseMviMiddleware<OnMenuVisible, CookItIntents, CookItState>() {

    override fun getFilterType(): Class<OnMenuVisible> = OnMenuVisible::class.java

    override fun processIntent(
        intent: OnMenuVisible,
        state: CookItState
    ): Observable<CookItIntents> =
        if (intent.deliveryDateId != state.deliveryDateId && state.isExpanded)
            Observable.just(OnUndeliveredSectionVisibilityClick, ResetMenuScrollTracking)
        else
            Observable.just(Ignore)

    /**
     * Any failure becomes an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): CookItIntents.Error =
        CookItIntents.Error(throwable)
}
