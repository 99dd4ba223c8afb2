/*
 * Computes the rate screen's next state from the old RateState and an intent. It always returns
 * old itself or a copy, and never mutates old. Loading runs as a pair of steps: LoadInitialData,
 * or OnRateClick for the rating flow, sets isLoading, and a result or error intent clears it.
 * ShowRecipes is passed entirely to showRecipesReducer. The three tracked-event flags in
 * menuScrollTrackingState only ever become true here, and they stay true until
 * ResetMenuScrollTracking restores the initial tracking state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.rate

import com.zendemex.base.presentation.mvi.Reducer
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState

class RateReducer(
    private val showRecipesReducer: ShowRecipesReducer,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
) : Reducer<RateState, RateIntents> {
    /**
     * The when is the return expression and has no else branch, so every intent type has to be
     * listed. An intent that should not touch state must still appear, returning old.
     */
    override fun invoke(
        old: RateState,
        intent: RateIntents
    ): RateState = when (intent) {
        // Returns the same instance, so the old and new states are identical.
        RateIntents.Ignore -> old
        is RateIntents.ShowLoadInitialDataError ->
            old.copy(
                isLoading = false,
                errorPlaceholderUiModel =
                    errorPlaceholderMapper.apply(
                        intent.errorPlaceholderType,
                    )
            )

        is RateIntents.Error -> old.copy(isLoading = false)
        is RateIntents.ShowRatingError -> old.copy(isLoading = false)
        is RateIntents.ShowFavoriteError -> old // No change
        is RateIntents.LoadInitialData ->
            old.copy(
                subscriptionId = intent.subscriptionId,
                deliveryDateId = intent.deliveryDateId,
                isLoading = true,
                errorPlaceholderUiModel =
                    ErrorPlaceholderUiModel.EMPTY // Reset on every load start
            )

        is RateIntents.ShowRecipes -> showRecipesReducer(old, intent)
        is RateIntents.OnRecipeClick,
        is RateIntents.ShowRecipePreview -> old // No change

        is RateIntents.OnRateClick -> old.copy(isLoading = true)
        is RateIntents.ShowRateDialog -> old.copy(isLoading = false)
        is RateIntents.ShowRateDialogWithSocialShare -> old.copy(isLoading = false)
        is RateIntents.OnCommentClick,
        is RateIntents.OnFavoriteClick -> old // No change

        is RateIntents.OnMenuVisible -> old // No change
        // Clears the last visible position and all tracked-event flags together, by replacing the
        // whole tracking state instead of copying it.
        RateIntents.ResetMenuScrollTracking ->
            old.copy(
                menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE
            )

        is RateIntents.OnItemVisible -> old // No change
        is RateIntents.OnNewLastVisibleItemSet ->
            old.copy(
                menuScrollTrackingState =
                    old.menuScrollTrackingState.copy(lastCompletelyVisibleItem = intent.position)
            )

        is RateIntents.Analytics.TrackRateRecipe,
        is RateIntents.Analytics.TrackFavoriteRecipe,
        is RateIntents.Analytics.TrackUnfavoriteRecipe -> old

        // Marks this event as tracked so the flag shows it was already sent. Only
        // ResetMenuScrollTracking turns it back to false.
        RateIntents.Analytics.TrackAllMealsShown ->
            old.copy(
                menuScrollTrackingState = old.menuScrollTrackingState.copy(isAllMealsShownEventTracked = true)
            )

        // Sets only the first-addon flag. The other tracking fields, including
        // lastCompletelyVisibleItem, are carried over by copy.
        RateIntents.Analytics.TrackFirstAddonShown ->
            old.copy(
                menuScrollTrackingState = old.menuScrollTrackingState.copy(isFirstAddonShownEventTracked = true)
            )

        // Like the two branches above, this flips a single flag and keeps the rest of the tracking
        // state.
        RateIntents.Analytics.TrackFullMenuShown ->
            old.copy(
                menuScrollTrackingState = old.menuScrollTrackingState.copy(isFullMenuShownEventTracked = true)
            )

        is RateIntents.Analytics.TrackCommentClick -> old
    }
}
