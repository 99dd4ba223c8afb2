/*
 * Turns each item-visible intent into scroll-analytics intents followed by a record of the new
 * last visible position. The current tracking state, the mapped UI models and the new position go
 * to the use case, which yields a list of track events. Each event is mapped to its matching
 * Analytics intent, and the list is then flattened into separate emissions.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackEvent
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class MenuScrollTrackingMiddleware(
    private val getMenuScrollTrackEventsUseCase: GetMenuScrollTrackEventsUseCase,
    private val menuScrollItemMapper: MenuScrollItemMapper
) : BaseMviMiddleware<
    NoDeliveryIntents.OnItemVisible,
    NoDeliveryIntents,
    NoDeliveryState>() {

    override fun processIntent(
        intent: NoDeliveryIntents.OnItemVisible,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> {
        // Nothing to track when the last completely visible item has not changed
        if (state.menuScrollTrackingState.lastCompletelyVisibleItem == intent.position) {
            return Observable.just(NoDeliveryIntents.Ignore)
        }

        return getMenuScrollTrackEventsUseCase.get(
            GetMenuScrollTrackEventsUseCase.Params(
                menuScrollItemMapper.apply(state.uiModels),
                state.menuScrollTrackingState,
                intent.position
            )
        )
            .map {
                it.map {
                    // The when covers the enum with no else branch, so adding a new track event
                    // will not compile until it is mapped here.
                    when (it) {
                        MenuScrollTrackEvent.ALL_MEALS_SHOWN ->
                            NoDeliveryIntents.Analytics.TrackAllMealsShown
                        MenuScrollTrackEvent.FIRST_ADDON_SHOWN ->
                            NoDeliveryIntents.Analytics.TrackFirstAddonShown
                        MenuScrollTrackEvent.FULL_MENU_SHOWN ->
                            NoDeliveryIntents.Analytics.TrackFullMenuShown
                    }
                }
            }.map {
                // The position intent is appended last, after the analytics intents. For example,
                // [ALL_MEALS_SHOWN] at position 7 emits TrackAllMealsShown, then
                // OnNewLastVisibleItemSet(7). An empty event list still records the position.
                it + NoDeliveryIntents.OnNewLastVisibleItemSet(intent.position)
            }.flattenAsObservable {
                it
            }
    }

    /**
     * An Error intent produced here is turned into a toast by NoDeliveryEffectHandler.
     */
    override fun getErrorHandler(throwable: Throwable) = NoDeliveryIntents.Error(throwable)

    override fun getFilterType() = NoDeliveryIntents.OnItemVisible::class.java
}
