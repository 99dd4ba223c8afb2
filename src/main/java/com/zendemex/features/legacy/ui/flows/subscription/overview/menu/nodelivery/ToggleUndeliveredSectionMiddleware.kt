/*
 * Reacts to an undelivered-section toggle by flipping the expansion flag read from the current
 * state. It then fetches fresh no-delivery info built for that new flag and emits a short sequence
 * of intents for the reducers. The sequence is ShowNoDeliveryItems first, then an analytics
 * intent, then ScrollToDeliveredMeals only when opening. Failures are turned into an Error intent
 * carrying the throwable.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryIntents.Analytics.TrackShowUndeliveredSectionClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryIntents.Ignore
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryIntents.OnUndeliveredSectionToggle
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryIntents.ScrollToDeliveredMeals
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryIntents.ShowNoDeliveryItems
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase.GetNoDeliveryInfoUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class ToggleUndeliveredSectionMiddleware(
    private val getNoDeliveryInfoUseCase: GetNoDeliveryInfoUseCase
) : BaseMviMiddleware<OnUndeliveredSectionToggle, NoDeliveryIntents, NoDeliveryState>() {
    override fun getFilterType(): Class<out OnUndeliveredSectionToggle> = OnUndeliveredSectionToggle::class.java

    override fun processIntent(
        intent: OnUndeliveredSectionToggle,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        // Example: with isExpanded false, newExpand is true, analytics becomes
        // TrackShowUndeliveredSectionClick, and the scroll intent is added.
        val newExpand = !state.isExpanded
        // The choice is made from the old value, so only opening the section is tracked; closing
        // emits Ignore.
        val analytics: NoDeliveryIntents = if (state.isExpanded) Ignore else TrackShowUndeliveredSectionClick
        // The use case gets the new flag, so the returned info already carries it, and
        // ShowRecipesReducer copies that flag into state.
        return getNoDeliveryInfoUseCase.get(
            params = GetNoDeliveryInfoUseCase.Params(
                subscriptionId = state.subscriptionId,
                deliveryDateId = state.deliveryDateId,
                isExpanded = newExpand
            )
        )
            .flatMapObservable {
                val intentList = mutableListOf<NoDeliveryIntents>()
                with(intentList) {
                    add(ShowNoDeliveryItems(noDeliveryInfo = it))
                    add(analytics)
                    if (newExpand) add(ScrollToDeliveredMeals)
                }
                // fromIterable emits in list order, so the new items are shown before the
                // analytics and scroll intents arrive.
                Observable.fromIterable(intentList)
            }
    }

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)
}
