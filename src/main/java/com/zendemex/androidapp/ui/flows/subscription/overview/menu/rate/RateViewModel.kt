/*
 * Wires the rate screen's MVI pieces together. The reducer and effect handler go straight to the
 * BaseMviViewModel constructor, while the initial state and the eight injected middlewares are
 * handed over through the two overrides.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class RateViewModel(
    reducer: RateReducer,
    effectHandler: RateEffectHandler,
    private val loadRateRecipesMiddleware: LoadRateRecipesMiddleware,
    private val openRecipeMiddleware: OpenRecipeMiddleware,
    private val favoriteRecipeMiddleware: FavoriteRecipeMiddleware,
    private val updateRatingMiddleware: UpdateRatingMiddleware,
    private val updateCommentMiddleware: UpdateCommentMiddleware,
    private val rateAnalyticsMiddleware: RateAnalyticsMiddleware,
    private val menuScrollTrackingMiddleware: MenuScrollTrackingMiddleware,
    private val resetMenuScrollFlagsMiddleware: ResetMenuScrollFlagsMiddleware
) : BaseMviViewModel<RateIntents, RateState, RateEffect>(reducer, effectHandler) {

    init {
        // initialize() is called from this subclass's init block, after the constructor properties
        // are assigned, so the middleware fields that createMiddlewares returns are already set by
        // then.
        initialize()
    }

    override fun initialState(): RateState {
        // Every new instance starts from the same shared RateState.INITIAL_STATE constant.
        return RateState.INITIAL_STATE
    }

    override fun createMiddlewares(): List<Middleware<RateIntents, RateState>> {
        // Builds a fresh list on each call, in constructor order; each middleware declares through
        // getFilterType which intent class it handles, as the two shown here do.
        return listOf(
            loadRateRecipesMiddleware,
            openRecipeMiddleware,
            favoriteRecipeMiddleware,
            updateRatingMiddleware,
            updateCommentMiddleware,
            rateAnalyticsMiddleware,
            menuScrollTrackingMiddleware,
            resetMenuScrollFlagsMiddleware
        )
    }
}
