/*
 * Decides which scroll analytics to fire when a menu item becomes completely visible. A position
 * already recorded as the last visible item yields only Ignore, without calling the use case.
 * Otherwise the use case takes the mapped UI models, the stored tracking state and the new
 * position. Each returned event becomes an Analytics intent, and an OnNewLastVisibleItemSet intent
 * with the position follows them.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Ignore
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackEvent
import io.reactivex.rxjava3.core.Observable

class MenuScrollTrackingMiddleware(
    private val getMenuScrollTrackEventsUseCase: GetMenuScrollTrackEventsUseCase,
    private val menuScrollItemMapper: MenuScrollItemMapper
) : BaseMviMiddleware<CookItIntents.OnItemVisible, CookItIntents, CookItState>() {

    override fun getFilterType() = CookItIntents.OnItemVisible::class.java

    override fun processIntent(intent: CookItIntents.OnItemVisible, state: CookItState): Observable<CookItIntents> {
        // This guard stops repeated callbacks for the same position from re-running event
        // detection.
        return if (state.menuScrollTrackingState.lastCompletelyVisibleItem != intent.position) {
            // Example: if position 5 yields [ALL_MEALS_SHOWN], the emitted intents are
            // TrackAllMealsShown then OnNewLastVisibleItemSet(5). An empty list still emits
            // OnNewLastVisibleItemSet(5).
            getMenuScrollTrackEventsUseCase
                .get(GetMenuScrollTrackEventsUseCase.Params(menuScrollItemMapper.apply(state.uiModels), state.menuScrollTrackingState, intent.position))
                .map { trackEvents ->
                    trackEvents.map {
                        // Used as an expression over the enum, so adding a MenuScrollTrackEvent
                        // value requires a new branch here.
                        when (it) {
                            MenuScrollTrackEvent.ALL_MEALS_SHOWN -> CookItIntents.Analytics.TrackAllMealsShown
                            MenuScrollTrackEvent.FIRST_ADDON_SHOWN -> CookItIntents.Analytics.TrackFirstAddonShown
                            MenuScrollTrackEvent.FULL_MENU_SHOWN -> CookItIntents.Analytics.TrackFullMenuShown
                        }
                    }
                }
                .map { it + CookItIntents.OnNewLastVisibleItemSet(intent.position) }
                .flattenAsObservable { it }
        } else {
            Observable.just(Ignore)
        }
    }

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)
}
