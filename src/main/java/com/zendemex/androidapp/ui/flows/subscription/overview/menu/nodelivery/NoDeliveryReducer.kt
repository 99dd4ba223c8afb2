/*
 * Computes the next no-delivery menu state from the previous state and one intent, with no side
 * effects. Loading intents set isLoading and the error placeholder, and ShowNoDeliveryItems is
 * handed to ShowRecipesReducer. Scroll-tracking intents update fields inside
 * MenuScrollTrackingState. Navigation, click and most analytics intents return the old state
 * unchanged, so their effects have to happen outside this reducer.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.nodelivery

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderMapper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.error.ErrorPlaceholderUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.NoDeliveryState
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.ShowRecipesReducer
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.scroll.MenuScrollTrackingState
import com.zendemex.base.presentation.mvi.Reducer

class NoDeliveryReducer(
    private val showRecipesReducer: ShowRecipesReducer,
    private val errorPlaceholderMapper: ErrorPlaceholderMapper,
) : Reducer<NoDeliveryState, NoDeliveryIntents> {

    /**
     * Starting a load records both ids and clears any earlier error placeholder. A load error maps
     * its placeholder type through ErrorPlaceholderMapper, while a plain Error only clears
     * isLoading and keeps the current placeholder.
     */
    override fun invoke(old: NoDeliveryState, intent: NoDeliveryIntents) =
        when (intent) {
            is NoDeliveryIntents.Ignore -> old
            is NoDeliveryIntents.LoadInitialData -> old.copy(
                subscriptionId = intent.subscriptionId,
                deliveryDateId = intent.deliveryDateId,
                errorPlaceholderUiModel = ErrorPlaceholderUiModel.EMPTY,
                isLoading = true,
            )
            is NoDeliveryIntents.ShowLoadInitialDataError -> old.copy(
                errorPlaceholderUiModel = errorPlaceholderMapper.apply(intent.errorPlaceholderType),
                isLoading = false,
            )
            is NoDeliveryIntents.Error -> old.copy(isLoading = false)
            is NoDeliveryIntents.ShowNoDeliveryItems -> showRecipesReducer(old, intent)
            is NoDeliveryIntents.OnRecipeClick -> old

            // These intents change nothing, and returning old hands back the same state instance.
            NoDeliveryIntents.OnSeeUpcomingDeliveryClick,
            is NoDeliveryIntents.OnUndeliveredSectionToggle,
            is NoDeliveryIntents.OnMenuVisible,
            is NoDeliveryIntents.OnItemVisible,
            -> old

            // Resetting swaps in MenuScrollTrackingState.INITIAL_STATE as a whole, which clears
            // the tracked flags that the analytics branches below set to true.
            NoDeliveryIntents.ResetMenuScrollTracking ->
                old.copy(menuScrollTrackingState = MenuScrollTrackingState.INITIAL_STATE)

            is NoDeliveryIntents.OnNewLastVisibleItemSet -> old.copy(
                menuScrollTrackingState = old.menuScrollTrackingState.copy(
                    lastCompletelyVisibleItem = intent.position,
                ),
            )
            is NoDeliveryIntents.Analytics.TrackSeeComingWeek,
            NoDeliveryIntents.Analytics.TrackShowUndeliveredSectionClick,
            -> old

            // Each of these three branches sets only its own flag to true. The rest of the
            // tracking state, such as lastCompletelyVisibleItem, is left as it was, and the flag
            // stays true until ResetMenuScrollTracking.
            NoDeliveryIntents.Analytics.TrackAllMealsShown -> old
                .copy(
                    menuScrollTrackingState = old.menuScrollTrackingState.copy(
                        isAllMealsShownEventTracked = true,
                    ),
                )
            NoDeliveryIntents.Analytics.TrackFirstAddonShown -> old
                .copy(
                    menuScrollTrackingState = old.menuScrollTrackingState.copy(
                        isFirstAddonShownEventTracked = true,
                    ),
                )
            NoDeliveryIntents.Analytics.TrackFullMenuShown -> old
                .copy(
                    menuScrollTrackingState = old.menuScrollTrackingState.copy(
                        isFullMenuShownEventTracked = true,
                    ),
                )

            NoDeliveryIntents.NavigateToUpcomingWeek,
            is NoDeliveryIntents.ShowRecipePreview,
            NoDeliveryIntents.ScrollToDeliveredMeals,
            -> old
        }
}
