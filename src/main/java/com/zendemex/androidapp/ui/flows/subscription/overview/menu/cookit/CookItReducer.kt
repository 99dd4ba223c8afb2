/*
 * Computes the next CookItState from the current state and an intent. Loading, error and nutrition
 * intents switch isLoading and the error placeholder, and ShowRecipes is handed whole to
 * ShowRecipesReducer. Scroll intents and three analytics intents update MenuScrollTrackingState,
 * where the analytics intents set flags recording that an event was tracked. Every other intent
 * returns the incoming state unchanged, leaving any work it triggers to code outside this reducer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.ShowRecipesReducer
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.mvi.Reducer

class CookItReducer(
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
    private val showRecipesReducer: ShowRecipesReducer
) : Reducer<CookItState, CookItIntents> {

    /**
     * The when has no else branch, so adding a CookItIntents subtype stops compiling until it is
     * handled here; LoadInitialData stores both ids, turns loading on and resets any earlier error
     * placeholder to EMPTY.
     */
    override fun invoke(state: CookItState, intents: CookItIntents): CookItState = when (intents) {
        is CookItIntents.LoadInitialData -> state.copy(
            subscriptionId = intents.subscriptionId,
            deliveryDateId = intents.deliveryDateId,
            isLoading = true,
            errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY
        )

        is CookItIntents.ShowRecipes -> showRecipesReducer.invoke(state, intents)

        // These intents need no state change here, so the same state object is returned.
        CookItIntents.Ignore,
        is CookItIntents.OnRecipeClick,
        is CookItIntents.ShowRecipePreview,
        is CookItIntents.OnCookItClick,
        is CookItIntents.OnUndeliveredSectionVisibilityClick,
        is CookItIntents.OnMenuVisible -> state

        is CookItIntents.ResetMenuScrollTracking -> state.copy(
            menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE
        )

        is CookItIntents.OnItemVisible -> state

        is CookItIntents.OnNewLastVisibleItemSet -> state.copy(
            menuScrollTrackingState = state.menuScrollTrackingState.copy(
                lastCompletelyVisibleItem = intents.position
            )
        )

        is CookItIntents.Analytics.TrackCookItClick -> state
        is CookItIntents.Analytics.TrackNutritionClick -> state

        is CookItIntents.OnNutritionButtonClick -> state.copy(isLoading = true)
        is CookItIntents.ShowNutritionalCard -> state.copy(isLoading = false)
        CookItIntents.Analytics.TrackRateRecipes -> state
        CookItIntents.Analytics.TrackShowUndeliveredSectionClick -> state

        // Unlike the analytics intents above, these three set their flag in the scroll tracking
        // state and keep every other tracking field as it was.
        CookItIntents.Analytics.TrackAllMealsShown -> state.copy(
            menuScrollTrackingState = state.menuScrollTrackingState.copy(
                isAllMealsShownEventTracked = true
            )
        )

        CookItIntents.Analytics.TrackFirstAddonShown -> state.copy(
            menuScrollTrackingState = state.menuScrollTrackingState.copy(
                isFirstAddonShownEventTracked = true
            )
        )

        CookItIntents.Analytics.TrackFullMenuShown -> state.copy(
            menuScrollTrackingState = state.menuScrollTrackingState.copy(
                isFullMenuShownEventTracked = true
            )
        )

        is CookItIntents.ShowLoadInitialDataError -> state.copy(
            isLoading = false,
            errorPlaceholderUiModel = errorPlaceholderMapper.apply(intents.errorPlaceholderType)
        )

        is CookItIntents.Error -> state.copy(isLoading = false)
        // ShowLoadInitialDataError maps the placeholder type through ErrorPlaceholderMapper, while
        // Error only stops loading and keeps the current placeholder.
        CookItIntents.ScrollToItem -> state
    }
}
