/*
 * Keeps the state of the change delivery date screen and runs the fragment's intents through
 * middlewares, a reducer and an effect handler managed by BaseMviViewModel. Each concern has its
 * own injected middleware: loading options, texts, changing the date, click events and tracking.
 * The reducer and effect handler go straight to the base class, and the model starts in a loading
 * state and sets itself up from its init block.
 */
package com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui

import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.effecthandlers.UltimateUnpauseChangeDeliveryDateEffectHandler
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.ChangeDeliveryDateMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.LoadDateOptionsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.SendCancelClickedEventsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.SendOrderNowClickedEventsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.SetTextsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.TrackingEventsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.middlewares.UnlockMissingDeliveryTrackingEventsMiddleware
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateEffects
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateIntents
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.models.UltimateUnpauseChangeDeliveryDateState
import com.zendemex.features.legacy.features.ultimateunpause.changedeliverydate.ui.reducers.UltimateUnpauseChangeDeliveryDateReducer
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import javax.inject.Inject

/**
 * Middlewares are kept as properties so createMiddlewares can return them later. The reducer and
 * effectHandler stay plain constructor parameters because the base class receives them directly.
 */
class UltimateUnpauseChangeDeliveryDateViewModel @Inject constructor(
    private val loadDateOptionsMiddleware: LoadDateOptionsMiddleware,
    private val setTextsMiddleware: SetTextsMiddleware,
    private val changeDeliveryDateMiddleware: ChangeDeliveryDateMiddleware,
    private val sendOrderNowClickedEventsMiddleware: SendOrderNowClickedEventsMiddleware,
    private val sendCancelClickedEventsMiddleware: SendCancelClickedEventsMiddleware,
    private val trackingEventsMiddleware: TrackingEventsMiddleware,
    private val unlockMissingDeliveryTrackingEventsMiddleware: UnlockMissingDeliveryTrackingEventsMiddleware,
    reducer: UltimateUnpauseChangeDeliveryDateReducer,
    effectHandler: UltimateUnpauseChangeDeliveryDateEffectHandler
) : BaseMviViewModel<
        UltimateUnpauseChangeDeliveryDateIntents,
        UltimateUnpauseChangeDeliveryDateState,
        UltimateUnpauseChangeDeliveryDateEffects>(reducer, effectHandler) {

    /**
     * Constructor properties are assigned before this init block runs, so every middleware field
     * is already set when initialize is called.
     */
    init {
        initialize()
    }

    /**
     * Starts from Empty with isLoading on, so the first render shows progress and skips the empty
     * date model until data arrives.
     */
    override fun initialState(): UltimateUnpauseChangeDeliveryDateState =
        UltimateUnpauseChangeDeliveryDateState.Empty.copy(isLoading = true)

    /**
     * Returns the same seven injected instances in a fixed order. Each call builds a new list, but
     * it reuses the existing middlewares.
     */
    override fun createMiddlewares(): List<
        BaseMviMiddleware<out UltimateUnpauseChangeDeliveryDateIntents,
            UltimateUnpauseChangeDeliveryDateIntents,
            UltimateUnpauseChangeDeliveryDateState>
        > = listOf(
        loadDateOptionsMiddleware,
        setTextsMiddleware,
        changeDeliveryDateMiddleware,
        sendOrderNowClickedEventsMiddleware,
        sendCancelClickedEventsMiddleware,
        trackingEventsMiddleware,
        unlockMissingDeliveryTrackingEventsMiddleware
    )
}
