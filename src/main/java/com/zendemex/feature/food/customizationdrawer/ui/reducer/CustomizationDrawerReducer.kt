/*
 * Turns customization drawer events into state changes and outgoing commands. UI events mostly
 * become meal selector actions paired with analytics commands. Internal events, such as data
 * updates, toast requests and the save result, drive the state between Loaded and
 * DismissedAfterAdding. Once Saved has moved the state to DismissedAfterAdding, later DataUpdate
 * events leave the state unchanged, so the drawer cannot be brought back to Loaded by fresh data.
 */
package com.zendemex.feature.food.customizationdrawer.ui.reducer

import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerCommand
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerEvent
import com.zendemex.feature.food.customizationdrawer.ui.model.CustomizationDrawerState
import com.zendemex.food.menu.api.toWeekId
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingSelectionState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * The Ui and Internal class tokens passed to the base class let it tell which of ui or internal
 * should handle a given event.
 */
class CustomizationDrawerReducer :
    ScreenDslReducer<CustomizationDrawerEvent, CustomizationDrawerEvent.Ui, CustomizationDrawerEvent.Internal, CustomizationDrawerState, Unit, CustomizationDrawerCommand>(
        CustomizationDrawerEvent.Ui::class,
        CustomizationDrawerEvent.Internal::class
    ) {

    /**
     * Every branch returns the result of a commands block except SelectVariation, which returns
     * null when the drawer has not loaded yet.
     */
    override fun Result.ui(
        event: CustomizationDrawerEvent.Ui
    ): Unit? =
        when (event) {
            is CustomizationDrawerEvent.Ui.Init -> commands {
                +CustomizationDrawerCommand.InitMealSelectorObserve(event.recipeId.toWeekId())
                +CustomizationDrawerCommand.LoadInitialData(event.recipeId)
                +CustomizationDrawerCommand.Analytics.Drawer.OnDisplay(recipeId = event.recipeId)
            }

            is CustomizationDrawerEvent.Ui.OnHeaderClicked -> commands {
                +CustomizationDrawerCommand.Analytics.Drawer.OnViewRecipeClicked(recipeId = event.recipeId)
            }

            is CustomizationDrawerEvent.Ui.Add -> handleAddUiEvent(event)

            is CustomizationDrawerEvent.Ui.SelectVariation -> {
                // Switching variation needs the currently shown recipe id as fromRecipeId, and
                // that id exists only in a Loaded state's uiModel; before loading, nothing is
                // emitted.
                val oldState = state as? CustomizationDrawerState.Loaded
                if (oldState != null) {
                    commands {
                        +CustomizationDrawerCommand.MealSelectorAction.SelectVariation(
                            fromRecipeId = oldState.uiModel.recipeId,
                            toRecipeId = event.recipeId.id,
                            weekId = event.recipeId.toWeekId()
                        )
                        +CustomizationDrawerCommand.Analytics.CustomizationCarousel.Click(
                            recipeId = event.recipeId
                        )
                    }
                } else {
                    null
                }
            }

            is CustomizationDrawerEvent.Ui.ToggleAddonPairingSelection -> {
                commands {
                    +CustomizationDrawerCommand.MealSelectorAction.ToggleAddonPairingSelection(
                        recipeId = event.recipeId,
                        state = event.state
                    )
                    // The analytics command follows the new selection state: Selected sends Select
                    // and UnSelected sends Remove, each carrying that state's pairingIndex.
                    when (val state = event.state) {
                        is RecipePairingSelectionState.Selected ->
                            +CustomizationDrawerCommand.Analytics.AddonsCarousel.Select(
                                recipeId = event.recipeId,
                                modularAddonIndex = state.pairingIndex
                            )

                        is RecipePairingSelectionState.UnSelected ->
                            +CustomizationDrawerCommand.Analytics.AddonsCarousel.Remove(
                                recipeId = event.recipeId,
                                modularAddonIndex = state.pairingIndex
                            )
                    }
                }
            }

            is CustomizationDrawerEvent.Ui.OnCancel -> commands {
                +CustomizationDrawerCommand.MealSelectorAction.DiscardCourse(event.recipeId)
                +CustomizationDrawerCommand.Analytics.Drawer.OnClosed(recipeId = event.recipeId)
            }

            is CustomizationDrawerEvent.Ui.OnCustomizationCarouselSwiped -> commands {
                +CustomizationDrawerCommand.Analytics.CustomizationCarousel.Swipe(recipeId = event.recipeId)
            }

            is CustomizationDrawerEvent.Ui.OnAddonsCarouselSwiped -> commands {
                +CustomizationDrawerCommand.Analytics.AddonsCarousel.Swipe(recipeId = event.recipeId)
            }

            is CustomizationDrawerEvent.Ui.OnAddonsPairingTileClicked -> commands {
                +CustomizationDrawerCommand.Analytics.AddonsCarousel.Click(recipeId = event.recipeId)
            }
        }

    override fun Result.internal(
        event: CustomizationDrawerEvent.Internal
    ) {
        // The state is captured before any state block runs, so each check below compares against
        // the state at the moment the event arrived.
        val oldState = state
        when (event) {
            is CustomizationDrawerEvent.Internal.DataUpdate -> {
                // Data updates are ignored once the drawer was dismissed after adding
                if (oldState !is CustomizationDrawerState.DismissedAfterAdding) {
                    state {
                        // The rebuilt Loaded state carries over any confirmation toast from a
                        // previous Loaded state, so a data refresh does not drop a pending toast;
                        // on the first load the toast is null.
                        CustomizationDrawerState.Loaded(
                            isInitiated = true,
                            uiModel = event.uiModel,
                            confirmationToastUiModel = (state as? CustomizationDrawerState.Loaded)?.confirmationToastUiModel,
                        )
                    }
                }
            }

            is CustomizationDrawerEvent.Internal.ShowConfirmationToast -> {
                // A toast request arriving before the drawer is Loaded is dropped rather than
                // queued.
                if (oldState is CustomizationDrawerState.Loaded) {
                    state {
                        oldState.copy(confirmationToastUiModel = event.uiModel)
                    }
                }
            }

            // Saved switches to DismissedAfterAdding from any state; together with the DataUpdate
            // guard above, this makes the dismissal stick.
            CustomizationDrawerEvent.Internal.Saved -> state {
                CustomizationDrawerState.DismissedAfterAdding
            }

            // Ignore changes no state and emits no commands.
            CustomizationDrawerEvent.Internal.Ignore -> Unit
        }
    }

    /**
     * The add action and its two analytics commands are emitted first; the state stays Loaded
     * until a later Saved event dismisses the drawer.
     */
    private fun Result.handleAddUiEvent(event: CustomizationDrawerEvent.Ui.Add) {
        commands {
            +CustomizationDrawerCommand.MealSelectorAction.AddCourse(event.recipeId)
            +CustomizationDrawerCommand.Analytics.Drawer.OnCTAClicked(recipeId = event.recipeId)
            +CustomizationDrawerCommand.Analytics.Drawer.OnCourseAdded
        }

        // Any existing confirmation toast is cleared on add so it is not shown again, while a
        // state that is not Loaded is left untouched even though the commands above are still
        // sent.
        val newState = state as? CustomizationDrawerState.Loaded
        if (newState != null) {
            state {
                newState.copy(confirmationToastUiModel = null)
            }
        }
    }
}
