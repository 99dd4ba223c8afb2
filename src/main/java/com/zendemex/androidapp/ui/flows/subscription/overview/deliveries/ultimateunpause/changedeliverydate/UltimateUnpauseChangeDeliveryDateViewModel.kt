/*
 * Screen model for changing a delivery date after an unpause. It wires four injected middlewares,
 * a reducer and an effect handler into the shared MVI base class. The initial state shows the
 * shimmer until the other parts fill in content.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.effecthandlers.UltimateUnpauseChangeDeliveryDateEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares.ChangeDeliveryDateMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares.LoadDateOptionsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares.SetTextsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.middlewares.TrackingEventsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.ultimateunpause.changedeliverydate.reducers.UltimateUnpauseChangeDeliveryDateReducer
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.base.presentation.BaseMviViewModel

class UltimateUnpauseChangeDeliveryDateViewModel(
    private val loadDateOptionsMiddleware: LoadDateOptionsMiddleware,
    private val setTextsMiddleware: SetTextsMiddleware,
    private val changeDeliveryDateMiddleware: ChangeDeliveryDateMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    reducer: UltimateUnpauseChangeDeliveryDateReducer,
    effectHandler: UltimateUnpauseChangeDeliveryDateEffectHandler
) : BaseMviViewModel<UltimateUnpauseChangeDeliveryDateIntents, UltimateUnpauseChangeDeliveryDateState, UltimateUnpauseChangeDeliveryDateEffects>(
    reducer, effectHandler
) {
    /**
     * Kotlin assigns the constructor-declared middleware properties before any init block runs, so
     * they are already set when initialize() is called here and when createMiddlewares is reached
     * from it.
     */
    init {
        initialize()
    }

    /**
     * Each call builds a new list holding the same four injected instances in this fixed order.
     */
    override fun createMiddlewares(): List<BaseMiddleware<
        out UltimateUnpauseChangeDeliveryDateIntents,
        UltimateUnpauseChangeDeliveryDateIntents,
        UltimateUnpauseChangeDeliveryDateState
        >> = listOf(
        loadDateOptionsMiddleware,
        setTextsMiddleware,
        changeDeliveryDateMiddleware,
        trackingEventsMiddleware
    )

    /**
     * Starts from the empty state with only shimmerVisible switched on, so the first rendered
     * state is the shimmer placeholder rather than a blank screen.
     */
    override fun initialState() = UltimateUnpauseChangeDeliveryDateState.empty.copy(shimmerVisible = true)
}
