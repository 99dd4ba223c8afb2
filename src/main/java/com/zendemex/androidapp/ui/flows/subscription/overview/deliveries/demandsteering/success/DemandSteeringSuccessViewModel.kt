/*
 * Wires the demand-steering success screen into the shared MVI base view model. The reducer and
 * effect handler go to the base constructor, while the three injected middlewares are exposed
 * through createMiddlewares. State starts as the empty placeholder and fills in as LoadData and
 * SetTexts are reduced.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.effecthandlers.DemandSteeringSuccessEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.middlewares.GetCloseIntentMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.middlewares.SetTextsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.success.middlewares.TrackingEventsMiddleware
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class DemandSteeringSuccessViewModel(
    reducer: DemandSteeringSuccessReducer,
    effectHandler: DemandSteeringSuccessEffectHandler,
    private val setTextsMiddleware: SetTextsMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    private val getCloseIntentMiddleware: GetCloseIntentMiddleware
) : BaseMviViewModel<DemandSteeringSuccessIntents, DemandSteeringSuccessState, DemandSteeringSuccessEffects>(reducer, effectHandler) {

    /**
     * Constructor properties are assigned before this init block runs. So if initialize() reads
     * createMiddlewares, the three middleware fields are already set rather than null.
     */
    init {
        initialize()
    }

    override fun createMiddlewares(): List<Middleware<DemandSteeringSuccessIntents, DemandSteeringSuccessState>> {
        return listOf(
            setTextsMiddleware,
            trackingEventsMiddleware,
            getCloseIntentMiddleware
        )
    }

    override fun initialState() = DemandSteeringSuccessState.EMPTY
}
