/*
 * Builds the warning screen's MVI view model from a reducer, an effect handler and three
 * middlewares. The middlewares cover loading initial data, resuming delivery and tracking. The
 * fragment sends intents here, and the base class runs them through these parts and emits states
 * and effects.
 */
package com.zendemex.features.legacy.features.demandsteering.warning.ui

import com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares.LoadInitialDataMiddleware
import com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares.ResumeDeliveryMiddleware
import com.zendemex.features.legacy.features.demandsteering.warning.ui.middlewares.TrackingEventsMiddleware
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningEffects
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningIntents
import com.zendemex.features.legacy.features.demandsteering.warning.ui.models.DemandSteeringWarningState
import com.zendemex.features.legacy.features.demandsteering.warning.ui.reducers.DemandSteeringWarningReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class DemandSteeringWarningViewModel(
    reducer: DemandSteeringWarningReducer,
    effectHandler: DemandSteeringWarningEffectHandler,
    private val loadInitialDataMiddleware: LoadInitialDataMiddleware,
    private val resumeDeliveryMiddleware: ResumeDeliveryMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware
) : BaseMviViewModel<DemandSteeringWarningIntents, DemandSteeringWarningState, DemandSteeringWarningEffects>(
    reducer, effectHandler
) {

    init {
        // Constructor properties are assigned before this init block runs, so the middleware
        // fields are already set when initialize() is called.
        initialize()
    }

    /**
     * Returns a new list on each call, holding the same three injected middleware instances.
     */
    override fun createMiddlewares(): List<MviMiddleware<DemandSteeringWarningIntents, DemandSteeringWarningState>> = listOf(
        loadInitialDataMiddleware,
        resumeDeliveryMiddleware,
        trackingEventsMiddleware
    )

    override fun initialState(): DemandSteeringWarningState {
        // Starts from EMPTY with isLoading set to true, so the first render shows the progress
        // indicator before any data is loaded.
        return DemandSteeringWarningState.EMPTY.copy(isLoading = true)
    }
}
