/*
 * Handles only OnMenuVisible intents. When the visible delivery date differs from the one in
 * state, it collapses the expanded undelivered section, and it turns any failure into an Error
 * intent.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.base.presentation.mvi.BaseMviMiddleware

import io.reactivex.rxjava3.core.Observable

public class HideUndeliveredSectionMiddleware :
    BaseMviMiddleware<NoDeliveryIntents.OnMenuVisible, NoDeliveryIntents, NoDeliveryState>() {

    override fun getFilterType(): Class<NoDeliveryIntents.OnMenuVisible> {
        return NoDeliveryIntents.OnMenuVisible::class.java
    }

    override fun getErrorHandler(throwable: Throwable): NoDeliveryIntents.Error {
        return NoDeliveryIntents.Error(throwable)
    }

    override fun processIntent(
        intent: NoDeliveryIntents.OnMenuVisible,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        // For example, if state holds date A and is expanded and the intent carries date B, this
        // emits OnUndeliveredSectionToggle and then ResetMenuScrollTracking. If the dates match or
        // the section is not expanded, it emits only Ignore.
        val differentDeliveryDateId = intent.deliveryDateId != state.deliveryDateId
        return if (differentDeliveryDateId && state.isExpanded) {
            Observable.just(
                NoDeliveryIntents.OnUndeliveredSectionToggle,
                NoDeliveryIntents.ResetMenuScrollTracking
            )
        } else {
            Observable.just(NoDeliveryIntents.Ignore)
        }
    }
}
