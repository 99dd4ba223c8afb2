/*
 * Turns item-visibility reports from the rate screen into menu scroll analytics. When the reported
 * position differs from the last completely visible item in state, it maps the UI models, asks
 * GetMenuScrollTrackEventsUseCase which events the new position triggers, and converts each event
 * to an analytics intent. It then appends OnNewLastVisibleItemSet so state records the position. A
 * repeated position yields Ignore, and errors become RateIntents.Error.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackEvent
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class MenuScrollTrackingMiddleware(
    private val getMenuScrollTrackEventsUseCase: GetMenuScrollTrackEventsUseCase,
    private val menuScrollItemMapper: MenuScrollItemMapper
) : BaseMiddleware<RateIntents.OnItemVisible, RateIntents, RateState>() {

    override fun processIntent(intent: RateIntents.OnItemVisible, state: RateState): Observable<RateIntents> {
        // Example: with a stored last item of 5, a report of 5 returns Ignore and runs no
        // tracking, while a report of 6 runs the use case.
        return if (state.menuScrollTrackingState.lastCompletelyVisibleItem == intent.position) {
            Observable.just(RateIntents.Ignore)
        } else {
            getMenuScrollTrackEventsUseCase.build(
                GetMenuScrollTrackEventsUseCase.Params(
                    uiModels = menuScrollItemMapper.apply(state.uiModels),
                    menuScrollTrackingState = state.menuScrollTrackingState,
                    newLastCompletelyVisibleItem = intent.position
                )
            )
                .map { events ->
                    events.map { event ->
                        when (event) {
                            MenuScrollTrackEvent.FULL_MENU_SHOWN -> RateIntents.Analytics.TrackFullMenuShown
                            MenuScrollTrackEvent.ALL_MEALS_SHOWN -> RateIntents.Analytics.TrackAllMealsShown
                            MenuScrollTrackEvent.FIRST_ADDON_SHOWN -> RateIntents.Analytics.TrackFirstAddonShown
                        }
                    }
                }
                .map { it + RateIntents.OnNewLastVisibleItemSet(intent.position) }
                .flattenAsObservable { it }
        }
    }

    override fun getErrorHandler(throwable: Throwable) = RateIntents.Error(throwable)

    override fun getFilterType() = RateIntents.OnItemVisible::class.java
}
