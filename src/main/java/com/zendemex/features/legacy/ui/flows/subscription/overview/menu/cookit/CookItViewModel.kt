/*
 * Runs the Cook It screen as an MVI view model typed on CookItIntents, CookItState and
 * CookItEffect. It passes the injected reducer and effect handler to BaseMviViewModel, and
 * supplies the starting state and the eight injected middlewares through the base class's
 * overrides. It calls initialize() once, from its own init block.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItReducer
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.CookItAnalyticsMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.HideUndeliveredSectionMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.LoadCookItRecipesMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.MenuScrollTrackingMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenCookingStepsMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenNutritionalCardMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.OpenRecipeMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware.ToggleUndeliveredSectionMiddleware
import com.zendemex.base.presentation.mvi.BaseMviViewModel
import com.zendemex.base.presentation.mvi.MviMiddleware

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
        // The call sits in the subclass init block because Kotlin assigns the constructor's
        // private val middleware properties before this block runs. Anything that initialize()
        // reaches, such as createMiddlewares(), therefore sees non-null fields, which a call from
        // the base class constructor would not.
        initialize()
    }

    /**
     * The starting state comes from the shared CookItState.INITIAL_STATE constant, so no state is
     * built per instance.
     */
    override fun initialState(): CookItState = CookItState.INITIAL_STATE

    /**
     * Each call builds a new list with all eight middlewares, in the same order as the constructor
     * parameters. A middleware added to the constructor does nothing here until it is also added
     * to this list.
     */
    override fun createMiddlewares(): List<MviMiddleware<CookItIntents, CookItState>> = listOf(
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
