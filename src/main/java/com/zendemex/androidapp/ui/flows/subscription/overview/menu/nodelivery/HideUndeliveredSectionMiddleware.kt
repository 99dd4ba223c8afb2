/*
 * Reacts to the menu becoming visible. When a different delivery date is shown while the
 * undelivered section is expanded, it emits a section toggle and then a reset of scroll tracking.
 * In every other case it emits Ignore.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class HideUndeliveredSectionMiddleware :
    BaseMiddleware<NoDeliveryIntents.OnMenuVisible, NoDeliveryIntents, NoDeliveryState>() {
    override fun processIntent(
        intent: NoDeliveryIntents.OnMenuVisible,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        // The toggle fires only when the state is expanded, so here it collapses the section. If
        // the date is the same or the section is already collapsed, nothing changes.
        return if (intent.deliveryDateId != state.deliveryDateId && state.isExpanded) {
            Observable.just(
                NoDeliveryIntents.OnUndeliveredSectionToggle,
                NoDeliveryIntents.ResetMenuScrollTracking
            )
        } else Observable.just(NoDeliveryIntents.Ignore)
    }

    override fun getErrorHandler(throwable: Throwable): NoDeliveryIntents.Error =
        NoDeliveryIntents.Error(throwable)

    override fun getFilterType(): Class<NoDeliveryIntents.OnMenuVisible> =
        NoDeliveryIntents.OnMenuVisible::class.java
}
