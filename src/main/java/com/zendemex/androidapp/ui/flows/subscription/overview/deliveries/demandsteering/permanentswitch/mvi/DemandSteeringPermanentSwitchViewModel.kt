/*
 * Builds the permanent switch screen's view model from injected parts. The reducer and effect
 * handler go straight to BaseMviViewModel, and this class supplies three middlewares and the EMPTY
 * starting state through its overrides.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.effecthandlers.DemandSteeringPermanentSwitchEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.middlewares.ChangeDeliveryDateMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.middlewares.SetTextsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.permanentswitch.mvi.middlewares.TrackingEventsMiddleware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class DemandSteeringPermanentSwitchViewModel constructor(
    reducer: DemandSteeringPermanentSwitchReducer,
    effectHandler: DemandSteeringPermanentSwitchEffectHandler,
    private val setTextsMiddleware: SetTextsMiddleware,
    private val changeDeliveryDateMiddleware: ChangeDeliveryDateMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware
) : BaseMviViewModel<
    DemandSteeringPermanentSwitchIntents,
    DemandSteeringPermanentSwitchState,
    DemandSteeringPermanentSwitchEffects>(reducer, effectHandler) {

    /**
     * This runs in the subclass init, after the constructor properties are assigned, so the
     * middleware fields are already set if initialize reads createMiddlewares.
     */
    init {
        initialize()
    }

    /**
     * Each call builds a new list holding the three injected middlewares in a fixed order.
     */
    override fun createMiddlewares(): List<Middleware<DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState>> =
        listOf(
            setTextsMiddleware,
            changeDeliveryDateMiddleware,
            trackingEventsMiddleware
        )

    override fun initialState(): DemandSteeringPermanentSwitchState = DemandSteeringPermanentSwitchState.EMPTY
}
