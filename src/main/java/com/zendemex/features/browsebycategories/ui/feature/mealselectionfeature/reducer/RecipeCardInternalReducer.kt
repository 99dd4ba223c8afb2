/*
 * Applies recipe card selection results to BrowseState. Each result does nothing, sets one field
 * through copy, or, for MealSelectionAddon, updates confirmOrderInfo and issues a command. State
 * changes go through the caller's state callback, and commands go through the caller's commands
 * builder.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardInternalEvent.SelectionResult
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCustomizationNavigation
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

/**
 * Holds no fields, so one instance can serve every call.
 */
class RecipeCardInternalReducer : BrowseCategoryReducerComponent<RecipeCardInternalEvent, BrowseState, RecipeCardCommand> {

    /**
     * currentState is called inside each state lambda, so each copy starts from whatever
     * BrowseState it returns at that moment.
     */
    override fun reduce(
        event: RecipeCardInternalEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<RecipeCardCommand>.() -> Unit) -> Unit
    ) {
        // DiscardSelection and IgnoreSelection map to Unit, which leaves both state and commands
        // untouched.
        when (event) {
            is SelectionResult.DiscardSelection -> Unit
            is SelectionResult.IgnoreSelection -> Unit
            is SelectionResult.ShowCustomizationDrawer ->
                state { currentState().copy(recipeCustomizationNavigation = RecipeCustomizationNavigation(event.recipeId)) }
            is SelectionResult.ShowSoldOutConfirmation ->
                state { currentState().copy(actionToConfirm = event.actionToConfirm) }
            is SelectionResult.Warning ->
                state { currentState().copy(feedbackBarUiModel = event.feedbackBarUiModel) }
            is SelectionResult.SelectionPerformed ->
                state { currentState().copy(confirmOrderInfo = event.confirmOrderInfo) }
            is SelectionResult.MealSelectionAddon -> {
                // Stores the new list first. For example, an event with two ConfirmOrderInfo
                // entries replaces the previous list with exactly those two.
                state { currentState().copy(confirmOrderInfo = event.confirmOrderInfo) }
                // Then queues one AddonSubscription command with the event's params. The unary
                // plus adds it to the OperationsBuilder.
                commands { +RecipeCardCommand.AddonSubscription(event.addonSubscriptionParams) }
            }
            is SelectionResult.AddonSubscription ->
                state { currentState().copy(addonSubscription = event.addon, subscription = true) }
            is SelectionResult.ShowAddonSubscriptionCheckBoxTooltip ->
                state { currentState().copy(addonSubscriptionCheckBoxTooltipUiModel = event.addonSubscriptionTooltipUiModel) }
            is SelectionResult.ShowUnsubscribeAddonWarningPill ->
                state { currentState().copy(unsubscribedAddonWarningPillUiModel = event.unsubscribedAddonWarningPillUiModel) }
        }
    }
}
