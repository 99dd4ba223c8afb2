/*
 * Connects the no-delivery menu screen to the shared MVI base class. The reducer applies intents
 * to NoDeliveryState, and the effect handler handles NoDeliveryEffect. Seven injected middlewares
 * turn incoming intents into further intents. OpenRecipeMiddleware and SeeUpcomingWeekMiddleware,
 * for example, each filter for a single intent type and emit follow-up intents.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class NoDeliveryViewModel(
    reducer: NoDeliveryReducer,
    effectHandler: NoDeliveryEffectHandler,
    private val loadNoDeliveryRecipesMiddleware: LoadNoDeliveryRecipesMiddleware,
    private val toggleUndeliveredSectionMiddleware: ToggleUndeliveredSectionMiddleware,
    private val openRecipeMiddleware: OpenRecipeMiddleware,
    private val noDeliveryAnalyticsMiddleware: NoDeliveryAnalyticsMiddleware,
    private val menuScrollTrackingMiddleware: MenuScrollTrackingMiddleware,
    private val hideUndeliveredSectionMiddleware: HideUndeliveredSectionMiddleware,
    private val seeUpcomingWeekMiddleware: SeeUpcomingWeekMiddleware,
) : BaseMviViewModel<NoDeliveryIntents, NoDeliveryState, NoDeliveryEffect>(reducer, effectHandler) {
    /**
     * Because this init block belongs to the subclass, the constructor properties are already
     * assigned when initialize() runs. So any call it makes to createMiddlewares() sees the
     * injected middlewares.
     */
    init {
        initialize()
    }

    override fun initialState(): NoDeliveryState = NoDeliveryState.INITIAL_STATE

    /**
     * A middleware added to the constructor has no effect until it is also listed here.
     */
    override fun createMiddlewares(): List<MviMiddleware<NoDeliveryIntents, NoDeliveryState>> =
        listOf(
            loadNoDeliveryRecipesMiddleware,
            toggleUndeliveredSectionMiddleware,
            openRecipeMiddleware,
            noDeliveryAnalyticsMiddleware,
            menuScrollTrackingMiddleware,
            hideUndeliveredSectionMiddleware,
            seeUpcomingWeekMiddleware,
        )
}
