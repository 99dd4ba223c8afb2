/*
 * Turns recipe card UI events into either commands or BrowseState changes, never both for one
 * event. Events carrying a week or recipe id are passed on unchanged as commands, so effects such
 * as meal selection changes and subscriptions happen wherever those commands are handled. Events
 * saying the screen has shown or hidden something clear the matching BrowseState field, so that
 * field works as a one-shot signal the UI consumes once.
 */
package com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.reducer

import com.zendemex.features.browsebycategories.ui.browsebycategory.BrowseCategoryReducerComponent
import com.zendemex.features.browsebycategories.ui.browsebycategory.model.BrowseState
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardCommand
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipeCardUiEvent
import com.zendemex.features.browsebycategories.ui.feature.mealselectionfeature.model.RecipePreviewNavigation
import com.zendemex.base.presentation.tea.dslreducer.OperationsBuilder

/**
 * Accepts only RecipeCardUiEvent input and emits only RecipeCardCommand output, working on the
 * BrowseState type used by BrowseCategoryReducerComponent.
 */
class RecipeCardUiReducer : BrowseCategoryReducerComponent<RecipeCardUiEvent, BrowseState, RecipeCardCommand> {

    /**
     * Nothing is returned; state receives a transform applied to BrowseState, and commands
     * receives a block in which each unary plus adds one command.
     */
    override fun reduce(
        event: RecipeCardUiEvent,
        currentState: () -> BrowseState,
        state: (BrowseState.() -> BrowseState) -> Unit,
        commands: (OperationsBuilder<RecipeCardCommand>.() -> Unit) -> Unit
    ) {
        // Every branch makes exactly one call to state or commands, so each event yields one state
        // transform or one command.
        when (event) {
            is RecipeCardUiEvent.Init -> commands {
                +RecipeCardCommand.SubscribeToMealSelectionUpdates(event.weekId)
            }

            is RecipeCardUiEvent.RecipeCard.Add -> commands {
                +RecipeCardCommand.MealSelection.Add(weekId = event.weekId, recipeId = event.recipeId, addonSubscriptionUiModel = event.addonSubscriptionUiModel)
            }

            is RecipeCardUiEvent.RecipeCard.Decrease -> commands {
                +RecipeCardCommand.MealSelection.Decrease(weekId = event.weekId, recipeId = event.recipeId, addonSubscriptionUiModel = event.addonSubscriptionUiModel)
            }

            is RecipeCardUiEvent.RecipeCard.Increase -> commands {
                +RecipeCardCommand.MealSelection.Increase(weekId = event.weekId, recipeId = event.recipeId, addonSubscriptionUiModel = event.addonSubscriptionUiModel)
            }

            // Matched by equality rather than by type, since this event is used as a value with no
            // payload.
            RecipeCardUiEvent.MealSelectionActionConfirmationShown -> state {
                // Copies the latest state rather than the receiver.
                currentState().copy(
                    actionToConfirm = null
                )
            }

            is RecipeCardUiEvent.MealSelectionActionConfirmed -> commands {
                +RecipeCardCommand.ConfirmAction(weekId = event.weekId, action = event.action)
            }

            is RecipeCardUiEvent.AddonsPairingSelection -> commands {
                +RecipeCardCommand.AddonsPairingSelection(
                    recipeId = event.recipeId,
                    weekId = event.weekId,
                    state = event.state
                )
            }

            is RecipeCardUiEvent.SubscribeToAddonSubscriptionConsumerEvents -> commands {
                +RecipeCardCommand.SubscribeToAddonSubscriptionConsumerEvents(
                    source = event.origin.name
                )
            }

            is RecipeCardUiEvent.OnHideAddonSubscriptionCheckboxTooltip -> state {
                // Setting the tooltip model to null removes the tooltip; copy here runs on the
                // receiver the transform is applied to.
                copy(
                    addonSubscriptionCheckBoxTooltipUiModel = null
                )
            }

            is RecipeCardUiEvent.OnHideUnsubscribedAddonWarningPillUiModel -> state {
                copy(
                    unsubscribedAddonWarningPillUiModel = null
                )
            }

            is RecipeCardUiEvent.ShowRecipePreview -> state {
                // Holds the preview request for event.recipeId until RecipePreviewShown clears it
                // below.
                copy(recipePreviewNavigation = RecipePreviewNavigation(event.recipeId))
            }

            is RecipeCardUiEvent.RecipePreviewShown -> state {
                // Clearing after the preview is shown keeps the same request from being acted on
                // again.
                copy(recipePreviewNavigation = null)
            }

            is RecipeCardUiEvent.RecipeCustomizationShown -> state {
                // This reducer only clears recipeCustomizationNavigation and never sets it.
                copy(recipeCustomizationNavigation = null)
            }

            is RecipeCardUiEvent.ResetSubscription -> state {
                // Unlike the fields above, subscription is reset to false rather than null.
                copy(
                    subscription = false
                )
            }
        }
    }
}
