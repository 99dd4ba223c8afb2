/*
 * Builds the view model for the change-delivery-date screen on top of BaseMviViewModel, giving it
 * a reducer, an effect handler and five injected middlewares. The shown middlewares each take one
 * intent class and answer with further intents. The effect handler turns selected intents into
 * one-shot effects such as navigation or an error message. Success navigation reads the options
 * that LoadDateOptionsMiddleware placed in state through its SetDateOptions intent.
 */
package com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui

import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.effects.DemandSteeringChangeDeliveryDateEffectHandler
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.CheckPermanentSwitchMiddleware
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.LoadDateOptionsMiddleware
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.SetTextsMiddleware
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.TrackingEventsMiddleware
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.middlewares.UnskipAndChangeDeliveryDateMiddleware
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.models.DemandSteeringChangeDeliveryDateState
import com.zendemex.features.legacy.features.demandsteering.changedeliverydate.ui.reducers.DemandSteeringChangeDeliveryDateReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

/**
 * The reducer and effect handler go straight to the base class. The middlewares are kept as
 * properties because createMiddlewares() reads them later.
 */
class DemandSteeringChangeDeliveryDateViewModel(
    reducer: DemandSteeringChangeDeliveryDateReducer,
    effectHandler: DemandSteeringChangeDeliveryDateEffectHandler,
    private val setTextsMiddleware: SetTextsMiddleware,
    private val loadDateOptionsMiddleware: LoadDateOptionsMiddleware,
    private val unskipAndChangeDeliveryDateMiddleware: UnskipAndChangeDeliveryDateMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    private val checkPermanentSwitchMiddleware: CheckPermanentSwitchMiddleware
) : BaseMviViewModel<DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects>(
    reducer, effectHandler
) {

    /**
     * Kotlin assigns primary-constructor properties before init blocks run, so the middleware
     * fields are already set when initialize() runs.
     */
    init {
        initialize()
    }

    /**
     * This is the full middleware set for this screen. A new middleware must be injected above and
     * added to this list.
     */
    override fun createMiddlewares(): List<MviMiddleware<DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>> = listOf(
        setTextsMiddleware,
        loadDateOptionsMiddleware,
        unskipAndChangeDeliveryDateMiddleware,
        trackingEventsMiddleware,
        checkPermanentSwitchMiddleware
    )

    /**
     * The screen starts in loading mode. Every other field comes from EMPTY until the intents
     * emitted on LoadInitialData fill them in.
     */
    override fun initialState() = DemandSteeringChangeDeliveryDateState.EMPTY
        .copy(isLoading = true)

}
