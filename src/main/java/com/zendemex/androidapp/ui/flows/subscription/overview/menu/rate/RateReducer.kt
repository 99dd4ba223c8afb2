/*
 * Computes the rate screen's state transitions: each RateIntents value turns the old RateState
 * into a new one without side effects here. Loading starts on initial load and on a rate click.
 * Loading clears on errors, the rate dialog, scroll updates and the analytics-shown intents.
 * Recipe lists are handled by ShowRecipesReducer and error placeholders by ErrorPlaceholderMapper.
 * Many intents return the old state unchanged.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.Reducer

/**
 * Both collaborators are called as functions. showRecipesReducer receives the whole old state for
 * ShowRecipes. errorPlaceholderMapper turns the intent's placeholder type into a model.
 */
class RateReducer(
    private val showRecipesReducer: ShowRecipesReducer,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper
) : Reducer<RateState, RateIntents> {

    /**
     * The when has no else branch, so a new intent type needs its own branch here. LoadInitialData
     * stores the new ids and resets the error placeholder to EMPTY, so a retry hides the previous
     * error while loading.
     */
    override fun invoke(old: RateState, intent: RateIntents): RateState = when (intent) {
        RateIntents.Ignore -> old

        is RateIntents.LoadInitialData -> old.copy(
            subscriptionId = intent.subscriptionId,
            deliveryDateId = intent.deliveryDateId,
            isLoading = true,
            errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY
        )
        is RateIntents.ShowLoadInitialDataError ->
            old.copy(
                isLoading = false,
                errorPlaceholderUiModel = errorPlaceholderMapper(
                    intent.errorPlaceholderType
                )
            )
        is RateIntents.Error -> old.copy(isLoading = false)

        is RateIntents.ShowRecipes -> showRecipesReducer(old, intent)

        is RateIntents.OnRecipeClick,
        is RateIntents.ShowRecipePreview -> old

        is RateIntents.OnRateClick -> old.copy(isLoading = true)
        is RateIntents.ShowRateDialog,
        is RateIntents.ShowRatingError -> old.copy(isLoading = false)

        is RateIntents.OnCommentClick -> old

        is RateIntents.OnFavoriteClick -> old
        is RateIntents.ShowFavoriteError -> old

        is RateIntents.OnNewLastVisibleItemSet -> old.copy(
            isLoading = false,
            menuScrollTrackingState = old.menuScrollTrackingState.copy(
                position = intent.position
            )
        )

        is RateIntents.OnMenuVisible -> old
        is RateIntents.OnItemVisible -> old

        // Replaces the whole tracking state, position and shown flags included, with
        // MenuScrollTrackingState.INITIAL_STATE.
        RateIntents.ResetMenuScrollTracking -> old.copy(
            isLoading = false,
            menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE
        )

        is RateIntents.Analytics.TrackRateRecipe,
        is RateIntents.Analytics.TrackFavoriteRecipe,
        is RateIntents.Analytics.TrackUnfavoriteRecipe -> old

        // The three shown intents each set one flag and keep the position and the other flags
        // through copy. For example, TrackAllMealsShown after OnNewLastVisibleItemSet keeps that
        // position.
        RateIntents.Analytics.TrackAllMealsShown -> old.copy(
            isLoading = false,
            menuScrollTrackingState = old.menuScrollTrackingState.copy(isAllMealsShown = true)
        )

        // Only isFirstAddonShown changes here. The loading flag is also cleared.
        RateIntents.Analytics.TrackFirstAddonShown -> old.copy(
            isLoading = false,
            menuScrollTrackingState = old.menuScrollTrackingState.copy(isFirstAddonShown = true)
        )

        // Only isFullMenuShown changes here. As with the other shown intents, a repeat leaves the
        // flag true.
        RateIntents.Analytics.TrackFullMenuShown -> old.copy(
            isLoading = false,
            menuScrollTrackingState = old.menuScrollTrackingState.copy(isFullMenuShown = true)
        )
    }
}
