/*
 * Turns item-visibility events into menu scroll analytics. When the reported position differs from
 * the last one stored in state, the ui models are mapped to a scroll list. That list goes to the
 * events use case together with the tracking state and the position. Each returned event becomes
 * an analytics intent, followed by OnNewLastVisibleItemSet so the new position gets recorded. A
 * repeated position yields Ignore.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.RateState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observable.just

class MenuScrollTrackingMiddleware(
    private val getMenuScrollTrackEventsUseCase: GetMenuScrollTrackEventsUseCase,
    private val menuScrollItemMapper: MenuScrollItemMapper
) : BaseMviMiddleware<RateIntents.OnItemVisible, RateIntents, RateState>() {

    override fun processIntent(intent: RateIntents.OnItemVisible, state: RateState): Observable<RateIntents> {
        // The same position reported again does no work, which keeps the same events from being
        // computed twice for one item.
        return if (state.menuScrollTrackingState.lastCompletelyVisibleItem == intent.position) {
            just(RateIntents.Ignore)
        } else {
            getMenuScrollTrackEventsUseCase.get(
                GetMenuScrollTrackEventsUseCase.Params(
                    menuScrollList = menuScrollItemMapper.apply(state.uiModels),
                    menuScrollTrackingState = state.menuScrollTrackingState,
                    position = intent.position
                )
            )
                .map { events: List<MenuScrollTrackEvent> ->
                    events.map { event ->
                        when (event) {
                            MenuScrollTrackEvent.ALL_MEALS_SHOWN -> RateIntents.Analytics.TrackAllMealsShown
                            MenuScrollTrackEvent.FIRST_ADDON_SHOWN -> RateIntents.Analytics.TrackFirstAddonShown
                            MenuScrollTrackEvent.FULL_MENU_SHOWN -> RateIntents.Analytics.TrackFullMenuShown
                        }
                    }
                }
                .map { events: List<RateIntents.Analytics> ->
                    events + RateIntents.OnNewLastVisibleItemSet(intent.position)
                }
                .flattenAsObservable { it }
        }
    }

    /**
     * A failure in mapping or in the use case becomes a generic Error intent.
     */
    override fun getErrorHandler(throwable: Throwable) = RateIntents.Error(throwable)

    override fun getFilterType(): Class<RateIntents.OnItemVisible> = RateIntents.OnItemVisible::class.java
}
