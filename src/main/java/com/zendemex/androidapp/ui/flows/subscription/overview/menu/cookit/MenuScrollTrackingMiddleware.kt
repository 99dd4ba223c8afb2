/*
 * Turns reports of the last completely visible menu item into scroll analytics intents. Repeated
 * reports for the same position are skipped. Otherwise it maps state.uiModels to scroll items, and
 * GetMenuScrollTrackEventsUseCase picks events from those items, the tracking state and the new
 * index. OnNewLastVisibleItemSet follows the events, so state records the position for the next
 * comparison.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackEvent
import com.zendemex.base.presentation.BaseMiddleware

import io.reactivex.rxjava3.core.Observable

class MenuScrollTrackingMiddleware(
    private val getMenuScrollTrackEventsUseCase: GetMenuScrollTrackEventsUseCase,
    private val menuScrollItemMapper: MenuScrollItemMapper
) : BaseMiddleware<CookItIntents.OnItemVisible, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.OnItemVisible::class.java

    override fun processIntent(intent: CookItIntents.OnItemVisible, state: CookItState): Observable<CookItIntents> {
        // A repeated position emits Ignore without calling the use case.
        return if (state.menuScrollTrackingState.lastCompletelyVisibleItem == intent.position) {
            Observable.just(CookItIntents.Ignore)
        } else {
            getMenuScrollTrackEventsUseCase
                .build(
                    GetMenuScrollTrackEventsUseCase.Params(
                        scrollItems = menuScrollItemMapper.apply(state.uiModels),
                        menuScrollTrackingState = state.menuScrollTrackingState,
                        lastCompletelyVisibleItemIndex = intent.position
                    )
                )
                .map { intentEvents ->
                    intentEvents.map {
                        // This when is an expression, so any new MenuScrollTrackEvent value needs
                        // a branch here before this compiles.
                        when (it) {
                            MenuScrollTrackEvent.ALL_MEALS_SHOWN -> CookItIntents.Analytics.TrackAllMealsShown
                            MenuScrollTrackEvent.FIRST_ADDON_SHOWN -> CookItIntents.Analytics.TrackFirstAddonShown
                            MenuScrollTrackEvent.FULL_MENU_SHOWN -> CookItIntents.Analytics.TrackFullMenuShown
                        }
                    }
                }
                .map { it + CookItIntents.OnNewLastVisibleItemSet(intent.position) }
                .flattenAsObservable { it }
        }
    }

    override fun getErrorHandler(throwable: Throwable) = CookItIntents.Error(throwable)
}
