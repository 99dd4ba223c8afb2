/*
 * Sets up the Cook It screen's MVI view model. The reducer and effect handler go to the base
 * class, and the eight injected middlewares are returned through createMiddlewares. Each
 * middleware takes the intent type it declares. The intents it emits then pass on through the base
 * class, starting from CookItState.INITIAL_STATE.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.base.presentation.BaseMviViewModel
import com.zendemex.base.presentation.Middleware

class CookItViewModel(
    reducer: CookItReducer,
    effectHandler: CookItEffectHandler,
    private val loadRecipesMiddleware: LoadCookItRecipesMiddleware,
    private val toggleUndeliveredSectionMiddleware: ToggleUndeliveredSectionMiddleware,
    private val openRecipeMiddleware: OpenRecipeMiddleware,
    private val openCookingStepsMiddleware: OpenCookingStepsMiddleware,
    private val openNutritionalCardMiddleware: OpenNutritionalCardMiddleware,
    private val menuScrollTrackingMiddleware: MenuScrollTrackingMiddleware,
    private val analyticsMiddleware: CookItAnalyticsMiddleware,
    private val hideUndeliveredSectionMiddleware: HideUndeliveredSectionMiddleware
) : BaseMviViewModel<CookItIntents, CookItState, CookItEffect>(reducer, effectHandler) {

    init {
        // This runs in init, after the constructor's middleware properties are already assigned,
        // so createMiddlewares returns non-null middlewares if initialize reaches it.
        initialize()
    }

    override fun initialState() = CookItState.INITIAL_STATE

    override fun createMiddlewares(): List<Middleware<CookItIntents, CookItState>> {
        return listOf(
            loadRecipesMiddleware,
            toggleUndeliveredSectionMiddleware,
            openRecipeMiddleware,
            openCookingStepsMiddleware,
            openNutritionalCardMiddleware,
            menuScrollTrackingMiddleware,
            analyticsMiddleware,
            hideUndeliveredSectionMiddleware
        )
    }
}
