/*
 * Wires the no-delivery screen's MVI view model, passing the reducer and effect handler to the
 * base class and supplying seven middlewares through createMiddlewares. Each middleware shown in
 * this package reacts to one intent type and emits further intents. Those emitted intents, such as
 * ShowNoDeliveryItems, are then turned into state changes by reducers like ShowRecipesReducer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

internal class NoDeliveryViewModel(
    reducer: NoDeliveryReducer,
    effectHandler: NoDeliveryEffectHandler,
    private val loadNoDeliveryRecipesMiddleware: LoadNoDeliveryRecipesMiddleware,
    private val toggleUndeliveredSectionMiddleware: ToggleUndeliveredSectionMiddleware,
    private val openRecipeMiddleware: OpenRecipeMiddleware,
    private val noDeliveryAnalyticsMiddleware: NoDeliveryAnalyticsMiddleware,
    private val menuScrollTrackingMiddleware: MenuScrollTrackingMiddleware,
    private val hideUndeliveredSectionMiddleware: HideUndeliveredSectionMiddleware,
    private val seeUpcomingWeekMiddleware: SeeUpcomingWeekMiddleware
) : BaseMviViewModel<
    NoDeliveryIntents,
    NoDeliveryState,
    NoDeliveryEffect>(reducer, effectHandler) {

    init {
        // Constructor properties are already assigned when this init block runs, so initialState
        // and createMiddlewares see them set if initialize calls into them.
        initialize()
    }

    /**
     * Every new instance starts from the shared INITIAL_STATE constant, not from a value built
     * here.
     */
    override fun initialState(): NoDeliveryState = NoDeliveryState.INITIAL_STATE

    /**
     * Returns the seven injected middlewares in a fixed list and creates none of them here.
     */
    override fun createMiddlewares(): List<Middleware<NoDeliveryIntents, NoDeliveryState>> {
        return listOf(
            loadNoDeliveryRecipesMiddleware,
            toggleUndeliveredSectionMiddleware,
            openRecipeMiddleware,
            noDeliveryAnalyticsMiddleware,
            menuScrollTrackingMiddleware,
            hideUndeliveredSectionMiddleware,
            seeUpcomingWeekMiddleware
        )
    }
}
