/*
 * Runs the change-delivery-date screen on the shared MVI base class. The reducer, the effect
 * handler and five middlewares are injected, and the middlewares go to the base through
 * createMiddlewares. The shown middlewares each handle one intent type and answer with further
 * intents. LoadInitialData leads to SetDefaultDeliveryDate, SetDateOptions and SelectDate.
 * OnCtaClicked leads to either ShowPermanentSwitch or ChangeDeliveryDate. The effect handler turns
 * DateChanged, ShowPermanentSwitch and Error into one-off effects.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.effecthandlers.DemandSteeringChangeDeliveryDateEffectHandler
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares.CheckPermanentSwitchMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares.LoadDateOptionsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares.SetTextsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares.TrackingEventsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares.UnskipAndChangeDeliveryDateMiddleware
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.reducers.DemandSteeringChangeDeliveryDateReducer
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class DemandSteeringChangeDeliveryDateViewModel(
    reducer: DemandSteeringChangeDeliveryDateReducer,
    effectHandler: DemandSteeringChangeDeliveryDateEffectHandler,
    private val setTextsMiddleware: SetTextsMiddleware,
    private val loadDateOptionsMiddleware: LoadDateOptionsMiddleware,
    private val unskipAndChangeDeliveryDateMiddleware: UnskipAndChangeDeliveryDateMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    private val checkPermanentSwitchMiddleware: CheckPermanentSwitchMiddleware
) : BaseMviViewModel<DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState, DemandSteeringChangeDeliveryDateEffects>(reducer, effectHandler) {

    /**
     * The base class constructor runs before this class assigns its constructor properties, so
     * initialize is called here instead. If initialize reads the middleware fields through
     * createMiddlewares, they are already set at this point.
     */
    init {
        initialize()
    }

    /**
     * The list holds the injected instances in this fixed order. Adding a middleware means adding
     * both a constructor parameter and an entry here.
     */
    override fun createMiddlewares(): List<Middleware<DemandSteeringChangeDeliveryDateIntents, DemandSteeringChangeDeliveryDateState>> {
        return listOf(
            setTextsMiddleware,
            loadDateOptionsMiddleware,
            unskipAndChangeDeliveryDateMiddleware,
            trackingEventsMiddleware,
            checkPermanentSwitchMiddleware
        )
    }

    /**
     * copy returns a new state with initialLoading set, so the shared EMPTY instance is left
     * unchanged and the screen starts out in its loading state.
     */
    override fun initialState(): DemandSteeringChangeDeliveryDateState {
        return DemandSteeringChangeDeliveryDateState.EMPTY.copy(initialLoading = true)
    }
}
