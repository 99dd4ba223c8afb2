/*
 * Turns item-visibility events into analytics intents. When the visible position differs from the
 * last one recorded, it maps the current UI models to scroll items and asks
 * GetMenuScrollTrackEventsUseCase which events that position triggers. It then emits one analytics
 * intent per event and finishes with OnNewLastVisibleItemSet, so the state records the position. A
 * repeat of the recorded position emits only Ignore.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.GetMenuScrollTrackEventsUseCase
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollItemMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackEvent
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable

class MenuScrollTrackingMiddleware(
    private val getMenuScrollTrackEventsUseCase: GetMenuScrollTrackEventsUseCase,
    private val menuScrollItemMapper: MenuScrollItemMapper
) : BaseMiddleware<NoDeliveryIntents.OnItemVisible, NoDeliveryIntents, NoDeliveryState>() {
    override fun processIntent(
        intent: NoDeliveryIntents.OnItemVisible,
        state: NoDeliveryState
    ): Observable<NoDeliveryIntents> = if (state.menuScrollTrackingState.lastCompletelyVisibleItem == intent.position) {
        Observable.just(NoDeliveryIntents.Ignore)
    } else getMenuScrollTrackEventsUseCase.build(
        GetMenuScrollTrackEventsUseCase.Params(
            menuScrollItemMapper.apply(state.uiModels),
            state.menuScrollTrackingState,
            intent.position
        )
    ).map { trackEvents: List<MenuScrollTrackEvent> ->
        trackEvents.map {
            // This when is used as a value without an else branch, so every MenuScrollTrackEvent
            // constant needs a branch here.
            when (it) {
                MenuScrollTrackEvent.ALL_MEALS_SHOWN -> NoDeliveryIntents.Analytics.TrackAllMealsShown
                MenuScrollTrackEvent.FIRST_ADDON_SHOWN -> NoDeliveryIntents.Analytics.TrackFirstAddonShown
                MenuScrollTrackEvent.FULL_MENU_SHOWN -> NoDeliveryIntents.Analytics.TrackFullMenuShown
            }
        }
    }.map<List<NoDeliveryIntents>> {
        // The position update is appended last, so analytics intents are emitted before it. With
        // no events, for example position 5 with no milestones, only OnNewLastVisibleItemSet(5) is
        // emitted.
        it + NoDeliveryIntents.OnNewLastVisibleItemSet(intent.position)
    }.flattenAsObservable { it }

    override fun getErrorHandler(throwable: Throwable): NoDeliveryIntents.Error =
        NoDeliveryIntents.Error(throwable)

    override fun getFilterType(): Class<NoDeliveryIntents.OnItemVisible> =
        NoDeliveryIntents.OnItemVisible::class.java
}
