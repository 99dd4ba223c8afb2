/*
 * Connects the reactivation screen to the shared MVI base class: the reducer computes state from
 * intents, the effect handler receives effects, and eight middlewares are supplied to the base.
 * State starts from the shared ReactivationState.initialState, and setup through initialize() runs
 * when the view model is built.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares.ApplyPromoCodeMiddleware
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares.LoadReactivationDataMiddleware
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares.OptionSelectionAnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares.PriceCalculationMiddleware
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares.ReactivateSubscriptionMiddleware
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares.ReactivationAnalyticsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares.ReloadDeliveryDayOptionsMiddleware
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares.ReloadPlanSizeMiddleWare
import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class ReactivationViewModel(
    reducer: ReactivationStateReducer,
    effectHandler: ReactivationEffectHandler,
    private val applyPromoCodeMiddleware: ApplyPromoCodeMiddleware,
    private val priceCalculationMiddleware: PriceCalculationMiddleware,
    private val loadReactivationDataMiddleware: LoadReactivationDataMiddleware,
    private val optionSelectionAnalyticsMiddleware: OptionSelectionAnalyticsMiddleware,
    private val reloadDeliveryDayOptionsMiddleware: ReloadDeliveryDayOptionsMiddleware,
    private val reloadPlanSizeMiddleWare: ReloadPlanSizeMiddleWare,
    private val analyticsMiddleware: ReactivationAnalyticsMiddleware,
    private val reactivateSubscriptionMiddleware: ReactivateSubscriptionMiddleware
) : BaseMviViewModel<ReactivationIntents, ReactivationState, ReactivationEffect>(
    reducer = reducer,
    effectHandler = effectHandler
) {
    /**
     * Constructor properties are assigned before this init block runs, so the middleware fields
     * are set if initialize() reaches createMiddlewares(); during the base-class constructor they
     * would still be unset.
     */
    init {
        initialize()
    }

    /**
     * Builds a new list on each call, in the order written, from the injected middlewares.
     */
    override fun createMiddlewares(): List<Middleware<ReactivationIntents, ReactivationState>> =
        listOf(
            applyPromoCodeMiddleware,
            priceCalculationMiddleware,
            loadReactivationDataMiddleware,
            optionSelectionAnalyticsMiddleware,
            reloadDeliveryDayOptionsMiddleware,
            reloadPlanSizeMiddleWare,
            analyticsMiddleware,
            reactivateSubscriptionMiddleware
        )

    /**
     * Returns the same companion instance each time; its properties are all vals, so the reducer's
     * copies do not change it.
     */
    override fun initialState(): ReactivationState = ReactivationState.initialState
}
