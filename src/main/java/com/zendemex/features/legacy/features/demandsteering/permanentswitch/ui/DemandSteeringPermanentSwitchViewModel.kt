/*
 * Wires the permanent-switch screen into the shared MVI base. The reducer and effect handler go to
 * the base constructor, the two middlewares are supplied when the base asks for them, and the
 * screen starts from the EMPTY state. BaseMviViewModel decides how intents pass through these
 * parts.
 */
package com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui

import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.middlewares.ChangeDeliveryDateMiddleware
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.middlewares.TrackingEventsMiddleware
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchEffects
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchIntents
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.models.DemandSteeringPermanentSwitchState
import com.zendemex.features.legacy.features.demandsteering.permanentswitch.ui.reducers.DemandSteeringPermanentSwitchReducer
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

class DemandSteeringPermanentSwitchViewModel(
    reducer: DemandSteeringPermanentSwitchReducer,
    effectHandler: DemandSteeringPermanentSwitchEffectHandler,
    private val changeDeliveryDateMiddleware: ChangeDeliveryDateMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware
) : BaseMviViewModel<
    DemandSteeringPermanentSwitchIntents,
    DemandSteeringPermanentSwitchState,
    DemandSteeringPermanentSwitchEffects
    >(
    reducer,
    effectHandler
) {

    // initialize is called from this init block, which runs after the constructor properties are
    // set. If it reaches the createMiddlewares override, both middlewares are already assigned,
    // whereas the base constructor runs before that point.
    init {
        initialize()
    }

    // Builds a new list on each call, with the change-delivery-date middleware first and the
    // tracking middleware second.
    override fun createMiddlewares(): List<MviMiddleware<DemandSteeringPermanentSwitchIntents, DemandSteeringPermanentSwitchState>> {
        return listOf(changeDeliveryDateMiddleware, trackingEventsMiddleware)
    }

    // Every new instance begins from EMPTY, until intents move it on.
    override fun initialState(): DemandSteeringPermanentSwitchState = DemandSteeringPermanentSwitchState.EMPTY
}
