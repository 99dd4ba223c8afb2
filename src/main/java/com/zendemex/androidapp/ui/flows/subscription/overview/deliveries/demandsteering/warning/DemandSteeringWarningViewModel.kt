/*
 * Connects the delivery-delay warning screen to the shared MVI base class. It hands the reducer
 * and effect handler to the base class, starts from EMPTY with loading turned on, and registers
 * three middlewares: one loads the dialog data, one resumes the delivery and one handles tracking.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.effecthandlers.DemandSteeringWarningEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.middlewares.LoadInitialDataMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.middlewares.ResumeDeliveryMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.middlewares.TrackingEventsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.warning.reducer.DemandSteeringWarningReducer
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class DemandSteeringWarningViewModel(
    reducer: DemandSteeringWarningReducer,
    effectHandler: DemandSteeringWarningEffectHandler,
    private val loadInitialDataMiddleware: LoadInitialDataMiddleware,
    private val resumeDeliveryMiddleware: ResumeDeliveryMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware
) : BaseMviViewModel<
    DemandSteeringWarningIntents,
        DemandSteeringWarningState,
        DemandSteeringWarningEffects>(reducer, effectHandler) {

    /**
     * Runs after the constructor properties are assigned, so the three middleware fields are
     * already set when initialize() is called.
     */
    init {
        initialize()
    }

    override fun initialState(): DemandSteeringWarningState {
        // Loading starts as true; LoadInitialDataMiddleware emits SetLoading(false) only after the
        // old date and the texts are ready.
        return DemandSteeringWarningState.EMPTY.copy(isLoading = true)
    }

    override fun createMiddlewares(): List<Middleware<DemandSteeringWarningIntents, DemandSteeringWarningState>> {
        // The list holds the three injected middlewares in a fixed order.
        return listOf(
            loadInitialDataMiddleware,
            resumeDeliveryMiddleware,
            trackingEventsMiddleware
        )
    }
}
