/*
 * Connects the rate screen's MVI parts. It passes RateReducer and RateEffectHandler to
 * BaseMviViewModel, and supplies the starting state and the list of middlewares. All eight
 * injected middlewares are held as private properties only so that createMiddlewares can return
 * them. Intent handling, state storage and effect dispatch all come from the base class.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware.FavoriteRecipeMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware.LoadRateRecipesMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware.MenuScrollTrackingMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware.OpenRecipeMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware.RateAnalyticsMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware.ResetMenuScrollFlagsMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware.UpdateCommentMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate.middleware.UpdateRatingMiddleware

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
    private val resetMenuScrollFlagsMiddleware: ResetMenuScrollFlagsMiddleware,
) : BaseMviViewModel<RateIntents, RateState, RateEffect>(reducer, effectHandler) {

    /**
     * This runs in the subclass's init, after Kotlin has assigned the constructor properties. So
     * if initialize reads initialState or createMiddlewares, the middleware fields are already
     * set. A call from the base constructor would run before that assignment.
     */
    init {
        initialize()
    }

    override fun initialState(): RateState {
        return RateState.INITIAL_STATE
    }

    /**
     * Each injected middleware appears exactly once. A new middleware has to be added both to the
     * constructor and to this list, or it is never handed to the base class.
     */
    override fun createMiddlewares(): List<MviMiddleware<RateIntents, RateState>> =
        listOf(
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
