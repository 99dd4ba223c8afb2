/*
 * Turns list visibility reports into scroll analytics for the cook-it menu. When an item becomes
 * visible, processIntent passes three things to GetMenuScrollTrackEventsUseCase: the mapped menu
 * items, the current scroll tracking state and the new position. It converts each returned event
 * into an analytics intent and then emits OnNewLastVisibleItemSet, so the stored last position
 * moves forward. A report for the position already stored short-circuits to Ignore without calling
 * the use case.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackAllMealsShown
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackFirstAddonShown
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Analytics.TrackFullMenuShown
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Ignore
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnItemVisible
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnNewLastVisibleItemSet
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackEvent
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class MenuScrollTrackingMiddleware(
    private val getMenuScrollTrackEventsUseCase: GetMenuScrollTrackEventsUseCase,
    private val menuScrollItemMapper: MenuScrollItemMapper
) : BaseMviMiddleware<CookItIntents.OnItemVisible, CookItIntents, CookItState>() {

    override fun processIntent(
        intent: OnItemVisible,
        state: CookItState
    ): Observable<CookItIntents> {
        // When the position matches the stored one, emitting Ignore keeps the use case from
        // re-running and stops events from being tracked twice for the same position.
        if (state.menuScrollTrackingState.lastCompletelyVisibleItem == intent.position) {
            return Observable.just(Ignore)
        }
        // The position intent is appended after the analytics intents. For events
        // [ALL_MEALS_SHOWN, FULL_MENU_SHOWN] at position 7 the output is TrackAllMealsShown,
        // TrackFullMenuShown, OnNewLastVisibleItemSet(7). An empty event list still emits
        // OnNewLastVisibleItemSet(7).
        return getMenuScrollTrackEventsUseCase.get(
            GetMenuScrollTrackEventsUseCase.Params(
                menuScrollItemMapper.apply(state.uiModels),
                state.menuScrollTrackingState,
                intent.position
            )
        ).map { trackEvents ->
            trackEvents.map {
                // The when is the lambda's result and has no else branch, so a new
                // MenuScrollTrackEvent value needs a matching branch here.
                when (it) {
                    MenuScrollTrackEvent.ALL_MEALS_SHOWN -> TrackAllMealsShown
                    MenuScrollTrackEvent.FIRST_ADDON_SHOWN -> TrackFirstAddonShown
                    MenuScrollTrackEvent.FULL_MENU_SHOWN -> TrackFullMenuShown
                }
            }
        }.map { it + OnNewLastVisibleItemSet(intent.position) }
            .flattenAsObservable { it }
    }

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun getFilterType() = OnItemVisible::class.java
}
