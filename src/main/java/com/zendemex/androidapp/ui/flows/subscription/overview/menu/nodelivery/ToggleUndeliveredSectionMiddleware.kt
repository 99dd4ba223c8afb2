/*
 * Handles a tap on the undelivered section by negating state.isExpanded and fetching the
 * no-delivery info again with the new flag. It then emits ShowNoDeliveryItems, followed by either
 * a tracking intent or Ignore, and ends with ScrollToDeliveredMeals when expanding.
 * ShowRecipesReducer stores the flag from that info, so the next toggle negates it again.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.noDelivery.model.NoDeliveryInfo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource

internal class ToggleUndeliveredSectionMiddleware(
    private val getNoDeliveryInfoUseCase: GetNoDeliveryInfoUseCase
) : BaseMiddleware<NoDeliveryIntents.OnUndeliveredSectionToggle, NoDeliveryIntents, NoDeliveryState>() {

    override fun processIntent(
        intent: NoDeliveryIntents.OnUndeliveredSectionToggle,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        // Example: a collapsed section (false) gives expand = true; an expanded one gives false.
        val expand = !state.isExpanded
        // The click is tracked only when the section is opened; closing it emits Ignore in that
        // slot.
        val trackingIntent = if (!state.isExpanded) {
            NoDeliveryIntents.Analytics.TrackShowUndeliveredSectionClick
        } else {
            NoDeliveryIntents.Ignore
        }
        // The use case result is flattened into the list of intents built by buildIntents; an
        // error goes to getErrorHandler.
        return getNoDeliveryInfoUseCase
            .build(
                GetNoDeliveryInfoUseCase.Params(
                    subscriptionId = state.subscriptionId,
                    deliveryDateId = state.deliveryDateId,
                    isExpanded = expand
                )
            )
            .flatMapObservable {
                buildIntents(trackingIntent, expand, it)
            }
    }

    companion object {
        private fun buildIntents(
            trackingIntent: NoDeliveryIntents,
            expand: Boolean,
            info: NoDeliveryInfo
        ): ObservableSource<NoDeliveryIntents> {
            // The items intent always comes first and the tracking intent (or Ignore) second.
            val intents = mutableListOf<NoDeliveryIntents>(
                NoDeliveryIntents.ShowNoDeliveryItems(info),
                trackingIntent
            )
            // The scroll intent is added only when expanding and always comes after the items
            // intent.
            if (expand) {
                intents.add(NoDeliveryIntents.ScrollToDeliveredMeals)
            }
            return Observable.fromIterable(intents)
        }
    }

    /**
     * A failed fetch becomes an Error intent, and no ShowNoDeliveryItems is emitted.
     */
    override fun getErrorHandler(throwable: Throwable) = NoDeliveryIntents.Error(throwable)

    override fun getFilterType(): Class<NoDeliveryIntents.OnUndeliveredSectionToggle> {
        return NoDeliveryIntents.OnUndeliveredSectionToggle::class.java
    }
}
